/*
 * Fills each view field of a ListFilter by looking up its id in a source view, and clears those
 * fields again in unbind. Each lookup fails with an exception naming the field when the id is
 * absent or the view has another type. The target is kept only until unbind, and a second unbind
 * throws IllegalStateException.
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

public class ListFilter_ViewBinding implements Unbinder {
  private ListFilter target;

  @UiThread
  public ListFilter_ViewBinding(ListFilter target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field description in the
    // message, when the view is missing or not of the given class, so construction stops at the
    // first bad id.
    target.bgOriginFilter = Utils.findRequiredViewAsType(source, R.id.bgOriginFilter, "field 'bgOriginFilter'", ImageView.class);
    target.filterApply = Utils.findRequiredViewAsType(source, R.id.filterApply, "field 'filterApply'", ImageView.class);
    target.txtfilter = Utils.findRequiredViewAsType(source, R.id.txtfilter, "field 'txtfilter'", TextView.class);
    target.filterCancel = Utils.findRequiredViewAsType(source, R.id.filterCancel, "field 'filterCancel'", ImageView.class);
    target.filterOriginal = Utils.findRequiredViewAsType(source, R.id.filterOriginal, "field 'filterOriginal'", RelativeLayout.class);
    target.layoutListFilter = Utils.findRequiredViewAsType(source, R.id.layoutListFilter, "field 'layoutListFilter'", RelativeLayout.class);
    target.listFilter = Utils.findRequiredViewAsType(source, R.id.listFilter, "field 'listFilter'", LinearLayout.class);
    target.loadingListFilter = Utils.findRequiredViewAsType(source, R.id.loadingListFilter, "field 'loadingListFilter'", ProgressBar.class);
    target.seekBarAlphaFilter = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaFilter, "field 'seekBarAlphaFilter'", SeekBar.class);
    target.txtAlphaFilter = Utils.findRequiredViewAsType(source, R.id.txtAlphaFilter, "field 'txtAlphaFilter'", TextView.class);
    target.txtTitleAlphaFilter = Utils.findRequiredViewAsType(source, R.id.txtTitleAlphaFilter, "field 'txtTitleAlphaFilter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so any later unbind fails the null check above.
    this.target = null;

    // Once these fields are null, setVisibleLayout's null check makes it return early.
    target.bgOriginFilter = null;
    target.filterApply = null;
    target.txtfilter = null;
    target.filterCancel = null;
    target.filterOriginal = null;
    target.layoutListFilter = null;
    target.listFilter = null;
    target.loadingListFilter = null;
    target.seekBarAlphaFilter = null;
    target.txtAlphaFilter = null;
    target.txtTitleAlphaFilter = null;
  }
}
