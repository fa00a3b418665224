/*
 * Builds and shows the save, discard or cancel prompt for PhotoEditorActivity as soon as it is
 * constructed, so creating an instance is what displays it. The layout gets a native ad slot,
 * custom fonts from assets and touch animations on its three buttons. Save hands off to the
 * activity's OnSaveClick. Discard leaves through finish or gotoMenuScreen depending on the
 * activity's editor type. The nested DialogInterface listeners carry the same menu, save and
 * dismiss actions in a form that fits AlertDialog buttons.
 */
package coffee.photo.frame.mug.photo.editor.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.Facebook_Custom_Ad;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.util.UtilLib;

public class DialogConfirm {

    private PhotoEditorActivity editorActivity;

    /**
     * A value of -1 means no caller style was given, and setUpDialog then falls back to
     * ThemeWithCorners.
     */
    private int styleDialog = -1;
    private AlertDialog mDialog;
    /**
     * The dialog actually shown, assigned in setUpDialog; the cancel and discard handlers dismiss
     * it.
     */
    Dialog dialog;

    public DialogConfirm(PhotoEditorActivity editorActivity) {
        super();
        this.editorActivity = editorActivity;
        styleDialog = -1;
        setUpDialog();
    }

    /**
     * The style is a theme resource ID passed to the Dialog constructor; passing -1 behaves like
     * the one-argument constructor.
     */
    public DialogConfirm(PhotoEditorActivity editorActivity, int style) {
        super();
        this.editorActivity = editorActivity;
        styleDialog = style;
        setUpDialog();
    }

    /**
     * Runs once from each constructor and ends with dialog.show(), so by the time the constructor
     * returns the prompt is on screen.
     */
    private void setUpDialog() {

        if (styleDialog != -1) {
            dialog = new Dialog(editorActivity, styleDialog);
        } else {
            dialog = new Dialog(editorActivity, R.style.ThemeWithCorners);
        }
        // The content view must be set before any findViewById call below, or those lookups would
        // find nothing.
        dialog.setContentView(R.layout.pf_dialog);
        dialog.setCancelable(true);

        // The window animation is set before show() so that it applies to the opening transition.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;

        LinearLayout linear_ads = (LinearLayout) dialog.findViewById(R.id.linear_ads);
        Facebook_Custom_Ad.load_facebook_native_ad_200dp(editorActivity, editorActivity.getResources().getString(R.string.KEY_FACEBOOK_NATIVE), linear_ads);

        final TextView txtmsg = (TextView) dialog.findViewById(R.id.txtmsg);
        txtmsg.setText(editorActivity.getResources().getString(R.string.pc_message_confirm_save));

        Button btncancel = (Button) dialog.findViewById(R.id.btncancel);
        Button btndiscard = (Button) dialog.findViewById(R.id.btndiscard);
        Button btnsave = (Button) dialog.findViewById(R.id.btnsave);
        UtilLib.touchAnimation(editorActivity, btncancel);
        UtilLib.touchAnimation(editorActivity, btndiscard);
        UtilLib.touchAnimation(editorActivity, btnsave);
        // The message uses FONT1 and the buttons use FONT. Each call reads the typeface from
        // assets again, which makes four loads per dialog.
        txtmsg.setTypeface(Typeface.createFromAsset(editorActivity.getAssets(), AppConst.FONT1));
        btncancel.setTypeface(Typeface.createFromAsset(editorActivity.getAssets(), AppConst.FONT));
        btndiscard.setTypeface(Typeface.createFromAsset(editorActivity.getAssets(), AppConst.FONT));
        btnsave.setTypeface(Typeface.createFromAsset(editorActivity.getAssets(), AppConst.FONT));

        btncancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Discard never calls OnSaveClick. The dialog closes first; then a plain photo edit closes
        // the activity, while collage and frame return to the menu screen.
        btndiscard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (editorActivity.typePhotoEditor == TypePhotoEditor.PHOTO_EDITOR) {
                    editorActivity.finish();
                } else {
                    editorActivity.gotoMenuScreen();
                }
            }
        });

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is not dismissed here; whether it closes after saving depends on
                // OnSaveClick.
                editorActivity.OnSaveClick();

            }
        });

        dialog.show();
    }

    public AlertDialog getDialog() {
        return mDialog;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /**
     * AlertDialog-style menu action: it dismisses the dialog, then goes to the menu only if
     * dialogConfirm's activity is non-null.
     */
    class GotoMenuClickListener implements DialogInterface.OnClickListener {
        DialogConfirm dialogConfirm;

        @Override
        public void onClick(DialogInterface di, int which) {
            di.dismiss();
            if (dialogConfirm.editorActivity != null) {
                dialogConfirm.editorActivity.gotoMenuScreen();
            }
        }
    }

    /**
     * AlertDialog-style save action: it dismisses first, then calls OnSaveClick when the activity
     * reference is non-null.
     */
    class SaveClickListener implements DialogInterface.OnClickListener {
        DialogConfirm dialogConfirm;

        @Override
        public void onClick(DialogInterface di, int which) {
            di.dismiss();
            if (dialogConfirm.editorActivity != null) {
                dialogConfirm.editorActivity.OnSaveClick();
            }
        }
    }

    class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface di, int which) {
            di.dismiss();
        }
    }
}
