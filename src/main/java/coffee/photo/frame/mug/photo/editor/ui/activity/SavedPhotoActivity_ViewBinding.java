/*
 * Binds SavedPhotoActivity's annotated view fields to views in its layout and can clear them
 * again. The one-argument constructor uses the window's decor view as the root, so it needs the
 * content view already set. The two-argument form looks up each id under the given root. unbind
 * nulls the fields and the stored target, so a second call throws IllegalStateException.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

/**
 * Each instance serves one activity, and target keeps that activity only until unbind.
 */
public class SavedPhotoActivity_ViewBinding implements Unbinder {
  private SavedPhotoActivity target;

  @UiThread
  public SavedPhotoActivity_ViewBinding(SavedPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavedPhotoActivity_ViewBinding(SavedPhotoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", LinearLayout.class);
    target.btnHome = Utils.findRequiredViewAsType(source, R.id.btnHome, "field 'btnHome'", ImageView.class);
    target.btnShareFacebook = Utils.findRequiredViewAsType(source, R.id.btnShareFacebook, "field 'btnShareFacebook'", FrameLayout.class);
    target.btnShareGooglePlus = Utils.findRequiredViewAsType(source, R.id.btnShareGooglePlus, "field 'btnShareGooglePlus'", FrameLayout.class);
    target.btnShareInstagram = Utils.findRequiredViewAsType(source, R.id.btnShareInstagram, "field 'btnShareInstagram'", FrameLayout.class);
    target.btnShareMessageDefault = Utils.findRequiredViewAsType(source, R.id.btnShareMessageDefault, "field 'btnShareMessageDefault'", FrameLayout.class);
    target.btnShareMessageFacebook = Utils.findRequiredViewAsType(source, R.id.btnShareMessageFacebook, "field 'btnShareMessageFacebook'", FrameLayout.class);
    target.btnShareMessageMore = Utils.findRequiredViewAsType(source, R.id.btnShareMessageMore, "field 'btnShareMessageMore'", FrameLayout.class);
    target.btnShareTwitter = Utils.findRequiredViewAsType(source, R.id.btnShareTwitter, "field 'btnShareTwitter'", FrameLayout.class);
    target.iconShareFacebook = Utils.findRequiredViewAsType(source, R.id.iconShareFacebook, "field 'iconShareFacebook'", ImageView.class);
    target.iconShareGooglePlus = Utils.findRequiredViewAsType(source, R.id.iconShareGooglePlus, "field 'iconShareGooglePlus'", ImageView.class);
    target.iconShareInstagram = Utils.findRequiredViewAsType(source, R.id.iconShareInstagram, "field 'iconShareInstagram'", ImageView.class);
    target.iconShareMessageDefault = Utils.findRequiredViewAsType(source, R.id.iconShareMessageDefault, "field 'iconShareMessageDefault'", ImageView.class);
    target.iconShareMessageFacebook = Utils.findRequiredViewAsType(source, R.id.iconShareMessageFacebook, "field 'iconShareMessageFacebook'", ImageView.class);
    target.iconShareMessageMore = Utils.findRequiredViewAsType(source, R.id.iconShareMessageMore, "field 'iconShareMessageMore'", ImageView.class);
    target.iconShareTwitter = Utils.findRequiredViewAsType(source, R.id.iconShareTwitter, "field 'iconShareTwitter'", ImageView.class);
    target.imagePhotoSaved = Utils.findRequiredViewAsType(source, R.id.image_photo_saved, "field 'imagePhotoSaved'", ImageView.class);
    target.layoutAdRecommendedSave = Utils.findRequiredViewAsType(source, R.id.layoutAdRecommendedSave, "field 'layoutAdRecommendedSave'", LinearLayout.class);
    target.layoutPhotoRecommended = Utils.findRequiredViewAsType(source, R.id.layoutPhotoRecommended, "field 'layoutPhotoRecommended'", LinearLayout.class);
    target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'mLayoutAd'", LinearLayout.class);
    target.mainViewSavePhoto = Utils.findRequiredViewAsType(source, R.id.mainViewSavePhoto, "field 'mainViewSavePhoto'", LinearLayout.class);
    target.textPhotoPath = Utils.findRequiredViewAsType(source, R.id.text_save_path, "field 'textPhotoPath'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_action_bar_title, "field 'textTitle'", TextView.class);
    // viewShadowTop is declared as a plain View, so no cast check is needed and findRequiredView
    // is enough.
    target.viewShadowTop = Utils.findRequiredView(source, R.id.view_shadow_top_common, "field 'viewShadowTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SavedPhotoActivity target = this.target;
    // A null target means unbind already ran, and this guard makes a repeat call fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding stops referencing the activity.
    this.target = null;

    // Nulling each field lets the views be released; after this, any use of these fields in the
    // activity throws NullPointerException.
    target.btnBack = null;
    target.btnHome = null;
    target.btnShareFacebook = null;
    target.btnShareGooglePlus = null;
    target.btnShareInstagram = null;
    target.btnShareMessageDefault = null;
    target.btnShareMessageFacebook = null;
    target.btnShareMessageMore = null;
    target.btnShareTwitter = null;
    target.iconShareFacebook = null;
    target.iconShareGooglePlus = null;
    target.iconShareInstagram = null;
    target.iconShareMessageDefault = null;
    target.iconShareMessageFacebook = null;
    target.iconShareMessageMore = null;
    target.iconShareTwitter = null;
    target.imagePhotoSaved = null;
    target.layoutAdRecommendedSave = null;
    target.layoutPhotoRecommended = null;
    target.mLayoutAd = null;
    target.mainViewSavePhoto = null;
    target.textPhotoPath = null;
    target.textTitle = null;
    target.viewShadowTop = null;
  }
}
