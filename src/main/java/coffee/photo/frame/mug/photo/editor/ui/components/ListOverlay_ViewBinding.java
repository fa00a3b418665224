/*
 * Fills ListOverlay's @BindView fields by looking up each id under the source view, which
 * ButterKnife.bind in findID passes as the activity's decor view. Each lookup throws if the view
 * is missing or has another type, so every one of these ids must exist in that layout. unbind
 * hands the fields back to null.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ListOverlay_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ListOverlay target;

  @UiThread
  public ListOverlay_ViewBinding(ListOverlay target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the lookup fails.
    target.bgOriginOverlay = Utils.findRequiredViewAsType(source, R.id.bgOriginOverlay, "field 'bgOriginOverlay'", ImageView.class);
    target.overlayApply = Utils.findRequiredViewAsType(source, R.id.OverlayApply, "field 'overlayApply'", ImageView.class);
    target.txtoverlay = Utils.findRequiredViewAsType(source, R.id.txtoverlay, "field 'txtoverlay'", TextView.class);
    target.overlayCancel = Utils.findRequiredViewAsType(source, R.id.OverlayCancel, "field 'overlayCancel'", ImageView.class);
    target.overlayOriginal = Utils.findRequiredViewAsType(source, R.id.OverlayOriginal, "field 'overlayOriginal'", RelativeLayout.class);
    target.layoutListOverlay = Utils.findRequiredViewAsType(source, R.id.layoutListOverlay, "field 'layoutListOverlay'", RelativeLayout.class);
    target.listOverlay = Utils.findRequiredViewAsType(source, R.id.listOverlay, "field 'listOverlay'", LinearLayout.class);
    target.loadingListOverlay = Utils.findRequiredViewAsType(source, R.id.loadingListOverlay, "field 'loadingListOverlay'", ProgressBar.class);
    target.seekBarAlphaOverlay = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaOverlay, "field 'seekBarAlphaOverlay'", SeekBar.class);
    target.txtAlphaOverlay = Utils.findRequiredViewAsType(source, R.id.txtAlphaOverlay, "field 'txtAlphaOverlay'", TextView.class);
    target.txtTitleAlphaOverlay = Utils.findRequiredViewAsType(source, R.id.txtTitleAlphaOverlay, "field 'txtTitleAlphaOverlay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOverlay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call throws IllegalStateException
    // instead of running twice.
    this.target = null;

    // After this point any ListOverlay method that touches these views throws a
    // NullPointerException, apart from setVisibleLayout, which checks layoutListOverlay.
    target.bgOriginOverlay = null;
    target.overlayApply = null;
    target.txtoverlay = null;
    target.overlayCancel = null;
    target.overlayOriginal = null;
    target.layoutListOverlay = null;
    target.listOverlay = null;
    target.loadingListOverlay = null;
    target.seekBarAlphaOverlay = null;
    target.txtAlphaOverlay = null;
    target.txtTitleAlphaOverlay = null;
  }
}
