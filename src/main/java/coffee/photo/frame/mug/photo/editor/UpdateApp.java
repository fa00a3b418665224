/*
 * Sends this app's package name to the update server and decides the splash screen's next step
 * from the reply. The POST runs asynchronously, and its handler compares the returned code with
 * AppUtils.getVersionCode(). Parse errors, network failures and an up-to-date app all end in
 * openHome. Only a newer version shows the dialog, where one button opens the store page and the
 * other continues to Home.
 */
package coffee.photo.frame.mug.photo.editor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import coffee.photo.frame.mug.photo.editor.ui.activity.HomeActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import net.idik.lib.cipher.so.CipherClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Version check run by the splash. The update server answers {"version_code": N} for this app's
 * package; a newer N shows the update dialog, anything else opens Home.
 */
public class UpdateApp {

    public static void update_app_dialog(final Activity activity) {
        RequestParams params = new RequestParams();
        params.put("app_id", activity.getPackageName());

        AsyncHttpClient client = new AsyncHttpClient();
        // 3000 ms applies to connecting and reading, so a slow server still lets the splash move
        // on quickly.
        client.setTimeout(3000);

        client.post(CipherClient.updatekey() + "getversion", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                int versionCode;
                try {
                    // A body that is not JSON, or has no numeric version_code, throws
                    // JSONException and goes to Home.
                    versionCode = new JSONObject(new String(bytes)).getInt("version_code");
                } catch (JSONException e) {
                    e.printStackTrace();
                    openHome(activity);
                    return;
                }
                // Example: a reply of 12 with installed code 11 shows the dialog; a reply of 11 or
                // lower opens Home straight away.
                if (versionCode > AppUtils.getVersionCode()) {
                    AppUtils.showUpdateDialog(activity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This button opens the store page and neither opens Home nor finishes
                            // the splash.
                            AppUtils.openRateApp(activity);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openHome(activity);
                        }
                    });
                } else {
                    openHome(activity);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                // Any network error, timeout or non-2xx status also opens Home, so an unreachable
                // server does not hold the user on the splash.
                openHome(activity);
            }
        });
    }

    /**
     * Home replaces the splash, so back from Home does not return to it.
     */
    private static void openHome(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
