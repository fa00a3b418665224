/*
 * Connects DialogInputText's four view fields to views in its layout by resource ID, and clears
 * them again through unbind. Each lookup goes through Butter Knife's required-view helpers. The
 * string passed with each lookup names the field, and it is used in the error raised when a view
 * is missing or has the wrong type.
 */
package coffee.photo.frame.mug.photo.editor.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import coffee.photo.frame.mug.photo.editor.R;

public class DialogInputText_ViewBinding implements Unbinder {
  private DialogInputText target;

  /**
   * Searches the dialog window's decor view, so the dialog's content view must already be set
   * before this constructor runs.
   */
  @UiThread
  public DialogInputText_ViewBinding(DialogInputText target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogInputText_ViewBinding(DialogInputText target, View source) {
    this.target = target;

    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edit_txt_dialog_text, "field 'edtInput'", EditText.class);
    target.listFont = Utils.findRequiredViewAsType(source, R.id.list_font, "field 'listFont'", ListView.class);
    // viewColor is bound as a plain View, so no type check is applied to it, unlike the other
    // three fields.
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.linear_ad = Utils.findRequiredViewAsType(source, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInputText target = this.target;
    // A target of null means unbind already ran; a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtInput = null;
    target.listFont = null;
    target.viewColor = null;
    target.linear_ad = null;
  }
}
