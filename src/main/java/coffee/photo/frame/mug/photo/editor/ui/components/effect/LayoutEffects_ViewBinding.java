/*
 * Binds the four child views of a LayoutEffects to its fields by resource id and clears them again
 * on unbind. Each lookup is required, so a missing id or a view of the wrong type throws during
 * binding.
 */
package coffee.photo.frame.mug.photo.editor.ui.components.effect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class LayoutEffects_ViewBinding implements Unbinder {
  private LayoutEffects target;

  @UiThread
  public LayoutEffects_ViewBinding(LayoutEffects target) {
    // Searches the target itself for its children, which works because LayoutEffects inflates its
    // item layout into itself.
    this(target, target);
  }

  @UiThread
  public LayoutEffects_ViewBinding(LayoutEffects target, View source) {
    this.target = target;

    target.gpuImage = Utils.findRequiredViewAsType(source, R.id.gpu_image_filter, "field 'gpuImage'", ImageView.class);
    target.relativeRoot = Utils.findRequiredViewAsType(source, R.id.relative_root_item_effects, "field 'relativeRoot'", RelativeLayout.class);
    target.textTitleFilter = Utils.findRequiredViewAsType(source, R.id.text_item_effects, "field 'textTitleFilter'", TextView.class);
    target.viewSelected = Utils.findRequiredView(source, R.id.viewEffectSelected, "field 'viewSelected'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutEffects target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpuImage = null;
    target.relativeRoot = null;
    target.textTitleFilter = null;
    target.viewSelected = null;
  }
}
