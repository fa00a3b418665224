/*
 * Connects PhotoGalleryActivity's annotated view fields and its back-image click handler to the
 * inflated layout, and later releases them. The one-argument constructor searches from the
 * window's decor view. The two-argument constructor fills each field, fails if a view is missing
 * or has the wrong type, and keeps the clicked view so its listener can be removed. unbind can run
 * once and clears every field it set.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class PhotoGalleryActivity_ViewBinding implements Unbinder {
  private PhotoGalleryActivity target;

  private View view2131362038;

  @UiThread
  public PhotoGalleryActivity_ViewBinding(PhotoGalleryActivity target) {
    // Uses the decor view as the root, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGalleryActivity_ViewBinding(final PhotoGalleryActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent or the view has another type, so the layout must contain all
    // six views.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", ImageView.class);
    target.gridPhoto = Utils.findRequiredViewAsType(source, R.id.grid_gallery_photo, "field 'gridPhoto'", RecyclerView.class);
    target.linear_ad = Utils.findRequiredViewAsType(source, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
    target.relative_no_photo = Utils.findRequiredViewAsType(source, R.id.relative_no_photo, "field 'relative_no_photo'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_action_bar_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onClick'");
    // Kept so unbind can detach the listener later.
    view2131362038 = view;
    // The debouncing listener filters out rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryActivity target = this.target;
    // The first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.btnHome = null;
    target.gridPhoto = null;
    target.linear_ad = null;
    target.relative_no_photo = null;
    target.textTitle = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
  }
}
