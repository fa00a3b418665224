/*
 * Fills BorderLayout's seven view fields by resource id from a source view, and unbind sets them
 * all back to null. ButterKnife.bind(target, view) creates this class by name, so its field names
 * must match BorderLayout's bound fields.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class BorderLayout_ViewBinding implements Unbinder {
  private BorderLayout target;

  @UiThread
  public BorderLayout_ViewBinding(BorderLayout target, View source) {
    this.target = target;

    // Throws IllegalStateException, quoting the field description, if the id is absent or the view
    // has another type.
    target.borderApply = Utils.findRequiredViewAsType(source, R.id.borderApply, "field 'borderApply'", ImageView.class);
    target.borderCancel = Utils.findRequiredViewAsType(source, R.id.borderCancel, "field 'borderCancel'", ImageView.class);
    target.layoutBorder = Utils.findRequiredViewAsType(source, R.id.layoutBorder, "field 'layoutBorder'", RelativeLayout.class);
    target.layoutBorderCorner = Utils.findRequiredViewAsType(source, R.id.layoutBorderCorner, "field 'layoutBorderCorner'", LinearLayout.class);
    target.seekBarCornerBorder = Utils.findRequiredViewAsType(source, R.id.seekBarCornerBorder, "field 'seekBarCornerBorder'", SeekBar.class);
    target.seekBarSizeBorder = Utils.findRequiredViewAsType(source, R.id.seekBarSizeBorder, "field 'seekBarSizeBorder'", SeekBar.class);
    target.seekBarSpaceBorder = Utils.findRequiredViewAsType(source, R.id.seekBarSpaceBorder, "field 'seekBarSpaceBorder'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorderLayout target = this.target;
    // A second unbind fails here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the target first, so any later unbind call hits the check above.
    this.target = null;

    target.borderApply = null;
    target.borderCancel = null;
    target.layoutBorder = null;
    target.layoutBorderCorner = null;
    target.seekBarCornerBorder = null;
    target.seekBarSizeBorder = null;
    target.seekBarSpaceBorder = null;
  }
}
