/*
 * Connects ToolsBottom's annotated view fields to the views under a given root and later releases
 * them. The constructor looks up each of the 19 fields by resource id and casts it to the field's
 * type, and unbind sets them all back to null. ToolsBottom.findID creates an instance through
 * ButterKnife.bind with the decor view, so the lookups cover the whole activity window.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ToolsBottom_ViewBinding implements Unbinder {
  /**
   * The bound object. It is null after unbind, which is how a second unbind is detected.
   */
  private ToolsBottom target;

  /**
   * Must run on the UI thread. Each lookup throws an exception naming the field when the id is
   * absent from source or the view has another type, so a layout lacking any of these ids makes
   * ToolsBottom construction fail.
   */
  @UiThread
  public ToolsBottom_ViewBinding(ToolsBottom target, View source) {
    this.target = target;

    target.btnChangePhoto = Utils.findRequiredViewAsType(source, R.id.btnChangePhoto, "field 'btnChangePhoto'", LinearLayout.class);
    target.btnFlipH = Utils.findRequiredViewAsType(source, R.id.btnFlipH, "field 'btnFlipH'", LinearLayout.class);
    target.btnFlipV = Utils.findRequiredViewAsType(source, R.id.btnFlipV, "field 'btnFlipV'", LinearLayout.class);
    target.btnRotate360 = Utils.findRequiredViewAsType(source, R.id.btnRotate360, "field 'btnRotate360'", LinearLayout.class);
    target.btnRotateL = Utils.findRequiredViewAsType(source, R.id.btnRotateL, "field 'btnRotateL'", LinearLayout.class);
    target.btnRotateR = Utils.findRequiredViewAsType(source, R.id.btnRotateR, "field 'btnRotateR'", LinearLayout.class);
    target.btnZoomIn = Utils.findRequiredViewAsType(source, R.id.btnZoomIn, "field 'btnZoomIn'", LinearLayout.class);
    target.btnZoomOut = Utils.findRequiredViewAsType(source, R.id.btnZoomOut, "field 'btnZoomOut'", LinearLayout.class);
    target.iconChangePhoto = Utils.findRequiredViewAsType(source, R.id.iconChangePhoto, "field 'iconChangePhoto'", ImageView.class);
    target.iconFlipH = Utils.findRequiredViewAsType(source, R.id.iconFlipH, "field 'iconFlipH'", ImageView.class);
    target.iconFlipV = Utils.findRequiredViewAsType(source, R.id.iconFlipV, "field 'iconFlipV'", ImageView.class);
    target.iconRotateL = Utils.findRequiredViewAsType(source, R.id.iconRotateL, "field 'iconRotateL'", ImageView.class);
    target.iconRotateR = Utils.findRequiredViewAsType(source, R.id.iconRotateR, "field 'iconRotateR'", ImageView.class);
    target.iconZoomIn = Utils.findRequiredViewAsType(source, R.id.iconZoomIn, "field 'iconZoomIn'", ImageView.class);
    target.iconZoomOut = Utils.findRequiredViewAsType(source, R.id.iconZoomOut, "field 'iconZoomOut'", ImageView.class);
    target.layoutTools = Utils.findRequiredViewAsType(source, R.id.layoutTools, "field 'layoutTools'", RelativeLayout.class);
    target.layoutToolsClick = Utils.findRequiredViewAsType(source, R.id.layoutToolsClick, "field 'layoutToolsClick'", LinearLayout.class);
    target.toolsApply = Utils.findRequiredViewAsType(source, R.id.toolsApply, "field 'toolsApply'", ImageView.class);
    target.toolsCancel = Utils.findRequiredViewAsType(source, R.id.toolsCancel, "field 'toolsCancel'", ImageView.class);
  }

  /**
   * May be called only once: the target is cleared first so that a repeat call throws
   * IllegalStateException. Every field is then nulled, so any later ToolsBottom method that
   * touches a view gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ToolsBottom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnChangePhoto = null;
    target.btnFlipH = null;
    target.btnFlipV = null;
    target.btnRotate360 = null;
    target.btnRotateL = null;
    target.btnRotateR = null;
    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.iconChangePhoto = null;
    target.iconFlipH = null;
    target.iconFlipV = null;
    target.iconRotateL = null;
    target.iconRotateR = null;
    target.iconZoomIn = null;
    target.iconZoomOut = null;
    target.layoutTools = null;
    target.layoutToolsClick = null;
    target.toolsApply = null;
    target.toolsCancel = null;
  }
}
