/*
 * Shows the splash screen: it binds its views, records the open time and schedules a daily task
 * through AppUtils, then checks the network after a delay. With a connection it hands off to
 * UpdateApp.update_app_dialog. Without one it shows a toast and reveals the connection panel,
 * whose reload button repeats the same check. The back key is ignored, so only these paths lead
 * on.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.TimeoutUtils;
import coffee.photo.frame.mug.photo.editor.UpdateApp;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;
import coffee.util.SharePrefUtils;
import coffee.util.UtilLib;

public class LoadingActivity extends BaseActivity {
    private static final String TAG = "LoadingActivity";
    private TimeoutUtils timeoutUtils;
    @BindView(R.id.connection)
    RelativeLayout connection;
    @BindView(R.id.imgsplash)
    ImageView imgsplash;
    @BindView(R.id.btn_reload)
    ImageView btn_reload;

    /**
     * The empty body swallows back presses during the splash.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pf_activity_loading);
        ButterKnife.bind(this);
        timeoutUtils = TimeoutUtils.newInstance();
        // The Facebook key hash is generated only when DebugLog reports a debug build.
        if (DebugLog.isDEBUG()) AppUtils.genKeyHashFacebook(this);
        SCREEN.init(this);
        scaleLogo();
        saveOpenApp();
        // The delay is 2000 ms with a network and 800 ms without, so the offline message appears
        // sooner.
        int handlerDelayTime = 2000;
        if (!UtilLib.getInstance().haveNetworkConnection(LoadingActivity.this)) {
            handlerDelayTime = 800;
        }
        UtilLib.getInstance().handlerDelay(new IHandler() {
            @Override
            public void doWork() {
                nextMenuActivity();
            }
        }, handlerDelayTime);

        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LoadingActivity.this.btn_reload.startAnimation(myAnim);
                nextMenuActivity();

            }
        });
        // Assigned after the listener is set; this still works because a click can only run once
        // onCreate has returned.
        myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
    }

    private void nextMenuActivity() {
        if (UtilLib.getInstance().haveNetworkConnection(LoadingActivity.this)) {
            UpdateApp.update_app_dialog(this);
        } else {
            Toast.makeText(LoadingActivity.this, "Please check your internet connection!", Toast.LENGTH_LONG).show();
            connection.setVisibility(View.VISIBLE);


        }
    }

    private Animation myAnim;

    private void scaleLogo() {
        int width = ExtraUtils.getDisplayInfo().widthPixels;
        int w = width * 613 / 720;
        int h = w * 139 / 613;
    }

    public void saveOpenApp() {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, is passed as the interval to
        // startTaskService.
        SharePrefUtils.putLong("LAST_OPEN_APP", System.currentTimeMillis());
        AppUtils.startTaskService(this, 24 * 60 * 60 * 1000);
    }
}
