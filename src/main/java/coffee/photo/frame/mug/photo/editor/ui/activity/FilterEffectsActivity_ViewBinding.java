/*
 * Binds FilterEffectsActivity's view fields to the views with matching ids in its layout, as
 * ButterKnife.bind does when the activity calls it in onCreate. unbind clears those fields again.
 * Each lookup fails with an exception if a view is absent or of another type, so the layout must
 * contain every id listed here with a matching view type.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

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

import com.wang.avi.AVLoadingIndicatorView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FilterEffectsActivity_ViewBinding implements Unbinder {
  private FilterEffectsActivity target;

  @UiThread
  public FilterEffectsActivity_ViewBinding(FilterEffectsActivity target) {
    // The window's decor view is the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterEffectsActivity_ViewBinding(FilterEffectsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field from the quoted description when
    // the id is missing or the view has another type. Binding then stops at that field.
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.gpuImage = Utils.findRequiredViewAsType(source, R.id.gpu_image_photo, "field 'gpuImage'", GPUImageView.class);
    target.imageApply = Utils.findRequiredViewAsType(source, R.id.effectApply, "field 'imageApply'", ImageView.class);
    target.imageCancel = Utils.findRequiredViewAsType(source, R.id.effectCancel, "field 'imageCancel'", ImageView.class);
    target.imageOrigin = Utils.findRequiredViewAsType(source, R.id.imageOriginEffect, "field 'imageOrigin'", ImageView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.linear_loading, "field 'layoutLoading'", LinearLayout.class);
    target.layoutSeerBar = Utils.findRequiredViewAsType(source, R.id.layoutSeekBar, "field 'layoutSeerBar'", LinearLayout.class);
    target.linearListEffects = Utils.findRequiredViewAsType(source, R.id.listEffect, "field 'linearListEffects'", LinearLayout.class);
    target.loadingEffect = Utils.findRequiredViewAsType(source, R.id.loadingListEffect, "field 'loadingEffect'", ProgressBar.class);
    target.relativeOriginal = Utils.findRequiredViewAsType(source, R.id.relative_original, "field 'relativeOriginal'", RelativeLayout.class);
    target.seekBarAdjuster = Utils.findRequiredViewAsType(source, R.id.seekBarAdjusterEffect, "field 'seekBarAdjuster'", SeekBar.class);
    target.textPercent = Utils.findRequiredViewAsType(source, R.id.txtPercentageAdjuster, "field 'textPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterEffectsActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field is null, so the activity must not touch these views afterwards.
    target.aviLoading = null;
    target.gpuImage = null;
    target.imageApply = null;
    target.imageCancel = null;
    target.imageOrigin = null;
    target.layoutLoading = null;
    target.layoutSeerBar = null;
    target.linearListEffects = null;
    target.loadingEffect = null;
    target.relativeOriginal = null;
    target.seekBarAdjuster = null;
    target.textPercent = null;
  }
}
