/*
 * Connects a ListLayout to its views. The constructor assigns each bound field from the source
 * view by resource ID, and unbind nulls the fields so the views can be released.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ListLayout_ViewBinding implements Unbinder {
  private ListLayout target;

  @UiThread
  public ListLayout_ViewBinding(ListLayout target, View source) {
    this.target = target;

    // Each lookup throws when the ID is absent from source or the view is of another type.
    target.layoutApply = Utils.findRequiredViewAsType(source, R.id.layoutApply, "field 'layoutApply'", ImageView.class);
    target.layoutBottomLayout = Utils.findRequiredViewAsType(source, R.id.layoutBottomLayout, "field 'layoutBottomLayout'", LinearLayout.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.layoutCancel, "field 'layoutCancel'", ImageView.class);
    target.layoutListLayout = Utils.findRequiredViewAsType(source, R.id.layoutListLayout, "field 'layoutListLayout'", RelativeLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.loadingListLayout = Utils.findRequiredViewAsType(source, R.id.loadingListLayout, "field 'loadingListLayout'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListLayout target = this.target;
    // Guards against unbinding twice, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutApply = null;
    target.layoutBottomLayout = null;
    target.layoutCancel = null;
    target.layoutListLayout = null;
    target.listLayout = null;
    target.loadingListLayout = null;
  }
}
