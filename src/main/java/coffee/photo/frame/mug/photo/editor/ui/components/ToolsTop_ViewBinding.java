/*
 * Looks up the top bar and its back and save buttons by id for a ToolsTop and nulls them on
 * unbind; ButterKnife.bind in ToolsTop creates it.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ToolsTop_ViewBinding implements Unbinder {
  private ToolsTop target;

  @UiThread
  public ToolsTop_ViewBinding(ToolsTop target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_top_back, "field 'btnBack'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_top_save, "field 'btnSave'", ImageView.class);
    target.layoutTopPhotoEditor = Utils.findRequiredViewAsType(source, R.id.layoutTopPhotoEditor, "field 'layoutTopPhotoEditor'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolsTop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnSave = null;
    target.layoutTopPhotoEditor = null;
  }
}
