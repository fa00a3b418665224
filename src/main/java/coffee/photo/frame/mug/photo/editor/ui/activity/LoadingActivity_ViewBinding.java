/*
 * Binds LoadingActivity's three @BindView fields in the way Butter Knife does. The constructor
 * finds each view by id in the given view, which by default is the window's decor view. unbind
 * nulls those fields and the stored target.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has the wrong view type, naming the
    // quoted field in its message.
    target.connection = Utils.findRequiredViewAsType(source, R.id.connection, "field 'connection'", RelativeLayout.class);
    target.imgsplash = Utils.findRequiredViewAsType(source, R.id.imgsplash, "field 'imgsplash'", ImageView.class);
    target.btn_reload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'btn_reload'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    // Works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connection = null;
    target.imgsplash = null;
    target.btn_reload = null;
  }
}
