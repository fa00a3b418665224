/*
 * Connects a background-list row holder to its image view with ButterKnife. The constructor looks
 * up the required image view in the row and stores it on the holder. unbind clears that reference
 * along with the stored target.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class ListBackground$ListBackgroundAdapter$Holder_ViewBinding implements Unbinder {
  private ListBackground.ListBackgroundAdapter.Holder target;

  @UiThread
  public ListBackground$ListBackgroundAdapter$Holder_ViewBinding(
      ListBackground.ListBackgroundAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not an ImageView, so a layout
    // without it fails when the row is bound.
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'imgBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListBackground.ListBackgroundAdapter.Holder target = this.target;
    // The target is nulled on the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBackground = null;
  }
}
