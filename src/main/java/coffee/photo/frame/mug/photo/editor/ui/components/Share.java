package coffee.photo.frame.mug.photo.editor.ui.components;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.provider.Telephony;
import android.widget.Toast;

import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.util.DebugLog;
import coffee.util.ToastUtils;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import java.io.File;
import java.lang.reflect.Method;

public class Share {

    /**
     * Log tag passed to DebugLog by the methods that log the shared path.
     */
    public final String TAG = "Share";

    /**
     * Returns the default SMS app's package. From API 19 on it asks the Telephony provider; before
     * that it reads the secure setting and resolves that package's launch activity.
     */
    private String getDefaultSmsPackage(Context context) {
        String name;
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.KITKAT) {
            name = Telephony.Sms.getDefaultSmsPackage(context);
        } else {
            name = Settings.Secure.getString(context.getContentResolver(),
                    "sms_default_application");
            // The package read from the setting is run through PackageManager resolution, and the
            // result is the package of whichever activity resolves its launch intent.
            PackageManager pm = context.getApplicationContext().getPackageManager();
            Intent intent = pm.getLaunchIntentForPackage(name);
            ResolveInfo info = pm.resolveActivity(intent, 0);
            name = info.activityInfo.packageName;
        }
        return name;
    }

    public void disableExposure(){
        if (ExtraUtils.getCurrentSdkVersion() >= Build.VERSION_CODES.N){
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Shares the image to a single target package with the locale-dependent caption; the caption
     * always ends with the store page built from this app's package name.
     */
    public void shareFacebook(Activity activity, String path) {
        disableExposure();
        try {
            String urlApp = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            File f = new File(path);
            Intent intentFb = new Intent(Intent.ACTION_SEND);
            intentFb.setType("image/*");
            intentFb.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
            intentFb.putExtra(Intent.EXTRA_TEXT, AppUtils.isLocaleVn() ? "\u1ea2nh \u0111\u01b0\u1ee3c t\u1ea1o b\u1edfi: " + urlApp : "Photo create by: " + urlApp);
            // setPackage restricts resolution to that one app, and the catch below turns an
            // ActivityNotFoundException into an install prompt toast.
            intentFb.setPackage("com.facebook.katana");
            activity.startActivity(Intent.createChooser(intentFb, "Share photo to Facebook"));

        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("Please install Facebook app to use this function!");
        }

    }

    /**
     * Same flow as shareFacebook, but with the fixed "Created by" caption, a log line with the
     * path, and FLAG_ACTIVITY_NEW_TASK on the inner intent.
     */
    public void shareGooglePlus(Activity activity, String path) {
        disableExposure();
        try {
            DebugLog.errorTagged(TAG, "PATH FILE: " + path);

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage("com.google.android.apps.plus");
            intent.putExtra(Intent.EXTRA_TEXT, "Created by " + activity.getString(R.string.app_name) + " :https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            intent.setType("image/*");
            // setFlags replaces any flags already on the intent rather than adding to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(intent, "Share photo to Google+"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("Please install Google+ to use this function!");
        }

    }

    /**
     * Same as shareFacebook, including the locale-dependent caption, with a different target
     * package; no task flag is set.
     */
    public void shareInstagram(Activity activity, String path) {
        disableExposure();
        try {

            String urlApp = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
            File f = new File(path);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
            shareIntent.putExtra(Intent.EXTRA_TEXT, AppUtils.isLocaleVn() ? "\u1ea2nh \u0111\u01b0\u1ee3c t\u1ea1o b\u1edfi: " + urlApp : "Photo create by: " + urlApp);
            shareIntent.setPackage("com.instagram.android");
            activity.startActivity(Intent.createChooser(shareIntent, "Share photo to Instagram"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("Please install Instagram app to use this function!");
        }

    }

    /**
     * Mirrors shareGooglePlus with another target package and chooser title: fixed caption, logged
     * path and NEW_TASK flag.
     */
    public void shareMessages(Activity activity, String path) {
        disableExposure();
        try {
            File file = new File(path);
            DebugLog.errorTagged(TAG, "PATH FILE: " + path);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.facebook.orca");
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + activity.getString(R.string.app_name) + " :https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(share, "Share photo to Facebook Messenger"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("Please install FB Messenger to use this function!");
        }

    }

    /**
     * Hands the generic share to UtilLib.shareImageAndText with the app name as title and the
     * locale-dependent caption. Unlike the other methods, it does not call disableExposure itself.
     */
    public void shareMore(Activity activity, String path) {

        String urlApp = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        UtilLib.getInstance().shareImageAndText(activity, path, activity.getString(R.string.app_name), AppUtils.isLocaleVn() ? "\u1ea2nh \u0111\u01b0\u1ee3c t\u1ea1o b\u1edfi: " + urlApp : "Photo create by: " + urlApp);
    }


    /**
     * Identical to shareMessages except for the target package, chooser title and toast text.
     */
    public void shareTwitter(Activity activity, String path) {
        disableExposure();
        try {

            File file = new File(path);
            DebugLog.errorTagged(TAG, "PATH FILE: " + path);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setPackage("com.twitter.android");
            share.putExtra(Intent.EXTRA_TEXT, "Created by " + activity.getString(R.string.app_name) + " :https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
            share.setType("image/*");
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(Intent.createChooser(share, "Share Photo to Twitter"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show("Please install Twitter to use this function!");
        }

    }

    /**
     * Checks for the target app before sharing by asking the PackageManager for its launch intent.
     * A null result means the app is not installed, so a short toast is shown instead.
     */
    public void sharewhatsapp(final Activity activity, final String path) {
        disableExposure();
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        Intent waIntent = pm.getLaunchIntentForPackage("com.whatsapp");
        if (waIntent != null) {
            try {
                String appName = activity.getString(R.string.app_name);
                File f = new File(path);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Created by " + appName + " :https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
                shareIntent.setPackage("com.whatsapp");
                // The intent is started directly, without a chooser, because setPackage already
                // fixes the receiver. Any exception is only printed and not shown to the user.
                activity.startActivity(shareIntent);
            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            Toast.makeText(activity, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
        }
    }

}
