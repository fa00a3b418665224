/*
 * Static helpers that each build a cancelable support-library AlertDialog and show it at once,
 * keeping no reference to it. Callers pick an overload by the message they hold: a string resource
 * ID with an Activity, or a ready String with any Context. Button labels come in as Strings, and
 * click handlers come from the caller.
 */
package coffee.photo.frame.mug.photo.editor.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import coffee.photo.frame.mug.photo.editor.R;

public class CommonDialog {

    /**
     * Shows a one-button notice. The null listener means a tap only closes the dialog, because
     * AlertDialog buttons dismiss it on their own.
     */
    public static void netWorkNotConnect(Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setCancelable(true);
        builder.setMessage(R.string.pc_message_not_connect_network);
        builder.setPositiveButton(R.string.pc_text_button_yes, null);
        builder.create().show();
    }

    /**
     * Two-button confirm whose message is a string resource ID; either listener may be null, in
     * which case that button just closes the dialog.
     */
    public static void showDialogConfirm(Activity act, int resourceID, String Yes, String No, DialogInterface.OnClickListener yesOnClick, DialogInterface.OnClickListener NoOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setCancelable(true);
        builder.setMessage(resourceID);
        builder.setPositiveButton(Yes, yesOnClick);
        builder.setNegativeButton(No, NoOnClick);
        builder.create().show();
    }

    /**
     * Same as the resource-ID overload, but it takes a literal message and a plain Context, so it
     * can be called from outside an Activity.
     */
    public static void showDialogConfirm(Context context , String message, String Yes, String No, DialogInterface.OnClickListener yesOnClick, DialogInterface.OnClickListener NoOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(Yes, yesOnClick);
        builder.setNegativeButton(No, NoOnClick);
        builder.create().show();
    }

    /**
     * One-button variant of the resource-ID confirm, for messages that need only acknowledgement.
     */
    public static void showInfoDialog(Activity act, int resourceID, String Yes, DialogInterface.OnClickListener yesOnClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setCancelable(true);
        builder.setMessage(resourceID);
        builder.setPositiveButton(Yes, yesOnClick);
        builder.create().show();
    }

}
