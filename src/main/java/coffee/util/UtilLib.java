/*
 * App-wide helpers behind a lazily made singleton: posting IHandler work to the main thread,
 * starting an AsyncTaskLoader, reading a JSON reply's data, one loading dialog at a time, and
 * touch listeners that draw a press state and report a release inside the view as a click. The
 * CustomTouch listeners share the instance's viewHeld field, so a NotOther listener ignores a
 * press while a different view is held, until that view's up or cancel clears it. Static
 * touchAnimation and setScale work without the instance; other methods wrap intents, permission
 * checks and calls into AppUtils, ExtraUtils and CommonDialog.
 */
package coffee.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.myinterface.AsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IDoBackGround;
import coffee.photo.frame.mug.photo.editor.myinterface.IGetAsyncTaskLoader;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.dialog.CommonDialog;

/**
 * Shared helpers: main-thread posting, background loading, touch effects that act as clicks,
 * one shared loading dialog, and small share/store/permission helpers.
 */
public class UtilLib {

    /**
     * Pressed views shrink to 90% of their size or fade to half opacity, and return to 1 on
     * release.
     */
    private static final float SCALE_PRESSED = 0.9f;
    private static final float ALPHA_PRESSED = 0.5f;
    /**
     * Results of requestAllPermission arrive in the activity's onRequestPermissionsResult with
     * this code.
     */
    private static final int REQUEST_CODE_ALL_PERMISSIONS = 1000;

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static UtilLib instance;

    /**
     * At most one dialog is tracked; showing a new one first dismisses the old one.
     */
    private ProgressDialog progressDialog;
    private final Random random = new Random();

    /**
     * The view of a NotOther helper that is held down now, or null.
     */
    private View viewHeld;

    public static UtilLib getInstance() {
        if (instance == null) {
            instance = new UtilLib();
        }
        return instance;
    }

    /**
     * Press effect only: returns false so the view's own click listener still fires.
     */
    public static void touchAnimation(Context context, View view) {
        // ACTION_MOVE is not handled, so a finger dragged off the view keeps it scaled down until
        // up or cancel.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        setScale(v, SCALE_PRESSED);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        setScale(v, 1f);
                        break;
                }
                return false;
            }
        });
    }

    public static void noInternetDialog(Activity activity) {
        CommonDialog.netWorkNotConnect(activity);
    }

    public boolean haveNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing service and no active network give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void handlerDelay(final IHandler handler, int delayMillis) {
        // The main looper is used so that doWork always runs on the UI thread, whatever thread
        // calls this; the delay counts from now.
        new Handler(Looper.getMainLooper()).postDelayed(new WorkRunnable(handler), delayMillis);
    }

    public void handlerDoWork(final IHandler handler) {
        new Handler(Looper.getMainLooper()).post(new WorkRunnable(handler));
    }

    /**
     * The loader is handed out before it starts, so the caller can cancel it later.
     */
    public void doBackGround(IDoBackGround doBackGround, IGetAsyncTaskLoader loaderReady) {
        // A new loader is built for every call, so earlier loaders are neither reused nor stopped
        // here.
        AsyncTaskLoader loader = new AsyncTaskLoader(doBackGround);
        if (loaderReady != null) {
            // Handing the loader over before execute lets the caller store it before any work
            // starts.
            loaderReady.OnAsyncCallBackReady(loader);
        }
        loader.execute();
    }

    /**
     * Returns the JSON text of the reply's "data" member.
     */
    public String getData(String json) {
        // Returns JSON text, not the plain value: a string member keeps its quotes, so
        // {"data":"x"} gives "\"x\"". A reply without "data" makes get return null, and toString
        // then throws a NullPointerException.
        return JsonParser.parseString(json).getAsJsonObject().get("data").toString();
    }

    public void showLoading(Activity activity) {
        showLoadingWithMessage(activity, null);
    }

    public void showLoadingWithMessage(Activity activity, String message) {
        // Hiding first means a second call replaces the old dialog instead of losing track of it
        // while it still shows.
        hideLoading();
        // A finishing activity gets no dialog, so the field stays null after the hide above.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        // With a null message the dialog shows only its spinner.
        if (message != null) {
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }

    /**
     * Safe to call when nothing is shown, and after the dialog's activity is gone.
     */
    public void hideLoading() {
        if (progressDialog == null) {
            return;
        }
        // dismiss can throw IllegalArgumentException once the dialog's window has left the window
        // manager.
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The window was already removed with its activity.
        }
        // Cleared whatever happened above, so a later hide returns at once.
        progressDialog = null;
    }

    /**
     * Height comes first.
     */
    public Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth) {
        // The order is swapped for createScaledBitmap: getResizedBitmap(b, 100, 200) gives a
        // bitmap 200 wide and 100 high, with filtering on.
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    /**
     * Random value from min to max, both included.
     */
    public int getRandomIndex(int min, int max) {
        // With min 2 and max 5, nextInt(4) gives 0 to 3, so the result is 2 to 5. max below min
        // makes nextInt throw IllegalArgumentException.
        return min + random.nextInt(max - min + 1);
    }

    public void shareImageAndText(Activity activity, String imagePath, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Uri.fromFile gives a file: URI built from the path.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The subject doubles as the chooser's title.
        activity.startActivity(Intent.createChooser(intent, subject));
    }

    public void showDetailApp(Context context, String packageName) {
        ExtraUtils.openMarket(context, packageName);
    }

    public void nextMyListAppOnGooglePlay(Context context, String storeName) {
        // Searches the store for apps by this publisher name, under the same resolve guard as
        // ExtraUtils.openMarket.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + storeName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public boolean isPermissionAllow(Activity activity, String permission) {
        return AppUtils.isPermissionAllow(activity, permission);
    }

    public void requestPermission(Activity activity, String permission, int requestCode) {
        AppUtils.requestPermission(activity, permission, requestCode);
    }

    /**
     * Requests the permissions of the list not granted yet, in one request. Nothing below API 23.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void requestAllPermission(Activity activity, String[] permissions) {
        // Below API 23 permissions are granted at install time, so there is nothing to request.
        if (ExtraUtils.getCurrentSdkVersion() < Build.VERSION_CODES.M) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isPermissionAllow(activity, permission)) {
                missing.add(permission);
            }
        }
        // When every permission is already granted no request is made, so
        // onRequestPermissionsResult is not called.
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[missing.size()]), REQUEST_CODE_ALL_PERMISSIONS);
        }
    }

    /**
     * Scales the view while pressed; a release inside it is the click.
     */
    public void setOnCustomTouchViewScale(View view, OnCustomClickListener listener) {
        // Scale effect, and presses are never blocked by another held view.
        view.setOnTouchListener(new CustomTouch(listener, false, false));
    }

    /**
     * As setOnCustomTouchViewScale, but a press is ignored while another such view is held.
     */
    public void setOnCustomTouchViewScaleNotOther(View view, OnCustomClickListener listener) {
        view.setOnTouchListener(new CustomTouch(listener, false, true));
    }

    /**
     * Fades the view while pressed; a press is ignored while another such view is held.
     */
    public void setOnCustomTouchViewAlphaNotOther(View view, OnCustomClickListener listener) {
        view.setOnTouchListener(new CustomTouch(listener, true, true));
    }

    /**
     * Scales about the view's pivot, its center by default.
     */
    private static void setScale(View v, float scale) {
        v.setScaleX(scale);
        v.setScaleY(scale);
    }

    /**
     * Adapts an IHandler to Runnable so the main-thread Handler can run its doWork.
     */
    private static class WorkRunnable implements Runnable {
        private final IHandler handler;

        WorkRunnable(IHandler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.doWork();
        }
    }

    /**
     * Inner and not static, so every listener made by one UtilLib instance reads and writes that
     * instance's viewHeld.
     */
    private class CustomTouch implements View.OnTouchListener {
        private final OnCustomClickListener listener;
        private final boolean alpha;
        private final boolean notOther;

        CustomTouch(OnCustomClickListener listener, boolean alpha, boolean notOther) {
            this.listener = listener;
            this.alpha = alpha;
            this.notOther = notOther;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A press on the view already held is let through; only a different held view
                    // blocks it.
                    if (notOther) {
                        if (viewHeld != null && viewHeld != v) {
                            // Returning false on the down means this gesture brings no up or
                            // cancel here, so the rejected view gets no press state and no click.
                            return false;
                        }
                        viewHeld = v;
                    }
                    pressed(v, true);
                    // Consuming the down makes the view receive the rest of the gesture; because
                    // every action is consumed, the view's own OnClickListener does not fire.
                    return true;
                case MotionEvent.ACTION_UP:
                    // Release comes before the click, so the listener sees the view restored and
                    // viewHeld already cleared.
                    release(v);
                    float x = event.getX();
                    float y = event.getY();
                    // Coordinates are local to the view: on a 100x40 view an up at (50, 45) is
                    // below it and gives no click. A null listener is allowed and only draws the
                    // press.
                    if (x >= 0 && y >= 0 && x < v.getWidth() && y < v.getHeight() && listener != null) {
                        listener.OnCustomClick(v, event);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel restores the view but never counts as a click.
                    release(v);
                    return true;
                default:
                    // Moves and other actions are consumed with no visual change.
                    return true;
            }
        }

        private void release(View v) {
            // Only the view that holds the press clears it, so a release elsewhere cannot free
            // another view's hold.
            if (viewHeld == v) {
                viewHeld = null;
            }
            pressed(v, false);
        }

        private void pressed(View v, boolean down) {
            // The effect is chosen once in the constructor: fade with the alpha flag, otherwise
            // scale.
            if (alpha) {
                v.setAlpha(down ? ALPHA_PRESSED : 1f);
            } else {
                setScale(v, down ? SCALE_PRESSED : 1f);
            }
        }
    }
}
