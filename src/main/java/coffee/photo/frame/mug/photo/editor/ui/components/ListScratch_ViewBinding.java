/*
 * Assigns each @BindView field of ListScratch from a view tree and clears them again. The
 * constructor resolves the eleven ids under source. Utils.findRequiredViewAsType throws when an id
 * is missing or its view has another type, so a layout that drops one fails at bind time and not
 * at first use. unbind nulls every field and the target, so ListScratch no longer holds the views,
 * and a second call throws.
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

public class ListScratch_ViewBinding implements Unbinder {
  private ListScratch target;

  @UiThread
  public ListScratch_ViewBinding(ListScratch target, View source) {
    this.target = target;

    // The description string names the field in the exception message, so a failure shows which
    // binding broke.
    target.bgOriginScratch = Utils.findRequiredViewAsType(source, R.id.bgOriginScratch, "field 'bgOriginScratch'", ImageView.class);
    target.scratchApply = Utils.findRequiredViewAsType(source, R.id.ScratchApply, "field 'scratchApply'", ImageView.class);
    target.txtscratches = Utils.findRequiredViewAsType(source, R.id.txtscratches, "field 'txtscratches'", TextView.class);
    target.scratchCancel = Utils.findRequiredViewAsType(source, R.id.ScratchCancel, "field 'scratchCancel'", ImageView.class);
    target.scratchOriginal = Utils.findRequiredViewAsType(source, R.id.ScratchOriginal, "field 'scratchOriginal'", RelativeLayout.class);
    target.layoutListScratch = Utils.findRequiredViewAsType(source, R.id.layoutListScratch, "field 'layoutListScratch'", RelativeLayout.class);
    target.listScratch = Utils.findRequiredViewAsType(source, R.id.listScratch, "field 'listScratch'", LinearLayout.class);
    target.loadingListScratch = Utils.findRequiredViewAsType(source, R.id.loadingListScratch, "field 'loadingListScratch'", ProgressBar.class);
    target.seekBarAlphaScratch = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaScratch, "field 'seekBarAlphaScratch'", SeekBar.class);
    target.txtAlphaScratch = Utils.findRequiredViewAsType(source, R.id.txtAlphaScratch, "field 'txtAlphaScratch'", TextView.class);
    target.txtTitleAlphaScratch = Utils.findRequiredViewAsType(source, R.id.txtTitleAlphaScratch, "field 'txtTitleAlphaScratch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListScratch target = this.target;
    // The target field doubles as the bound flag: it is null only after unbind, so calling unbind
    // twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so a new @BindView needs a line in both
    // places.
    target.bgOriginScratch = null;
    target.scratchApply = null;
    target.txtscratches = null;
    target.scratchCancel = null;
    target.scratchOriginal = null;
    target.layoutListScratch = null;
    target.listScratch = null;
    target.loadingListScratch = null;
    target.seekBarAlphaScratch = null;
    target.txtAlphaScratch = null;
    target.txtTitleAlphaScratch = null;
  }
}
