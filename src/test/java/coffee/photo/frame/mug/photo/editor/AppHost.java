/*
 * Moves one ActivityController forward through the app. Each turn waits up to WAIT_MS for the
 * intent the current activity starts, saves the current screen, then builds that intent's target
 * and swaps controllers. The saved image is therefore of the activity that started the next one.
 * The run ends after MAX_SCREENS turns, or earlier when no intent arrives or the intent names no
 * component.
 */
package coffee.photo.frame.mug.photo.editor;

import android.app.Activity;
import android.content.Intent;

import coffee.photo.frame.mug.photo.editor.ui.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Locale;

/**
 * Runs the app in its host on a 720x1280 phone: launches the launcher activity, follows every
 * activity the app starts and writes a PNG of each screen reached to BUILD_DIR/screens.
 * Not a test; run it with mvn test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    /**
     * Each screen waits up to 15 seconds for the app to start something. The wait turns the main
     * looper in 100 ms steps.
     */
    private static final long WAIT_MS = 15000;
    /**
     * Caps the walk so that an app which keeps starting activities in a cycle still ends the run.
     */
    private static final int MAX_SCREENS = 20;

    @Test
    public void run() throws Exception {
        // Must come first, so the content server, the granted permissions and the GLES report are
        // in place before LoadingActivity's setup runs.
        HostSupport.prepare();
        // Falls back to target/screens when no buildDir system property is set.
        File screens = new File(System.getProperty("buildDir", "target"), "screens");
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(LoadingActivity.class).setup();
        for (int n = 1; n <= MAX_SCREENS; n++) {
            Activity activity = controller.get();
            // Waited on before the screenshot, so the image shows the screen after the looper has
            // run for as long as the app took to move on.
            Intent next = HostSupport.nextStarted(activity, WAIT_MS);
            // The names sort in visit order: turn 3 on LoadingActivity gives
            // 03-LoadingActivity.png.
            File png = new File(screens, String.format(Locale.US, "%02d-%s.png", n, activity.getClass().getSimpleName()));
            HostSupport.screenshot(activity, png);
            System.out.println("screen " + png);
            if (next == null || next.getComponent() == null) {
                System.out.println("app started no further activity" + (next == null ? "" : ": " + next));
                return;
            }
            // asSubclass throws ClassCastException if the component names a class that is not an
            // Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Pause, then build the next activity, then stop: this follows the platform's
            // lifecycle order when one activity covers another.
            controller.pause();
            ActivityController<? extends Activity> following = Robolectric.buildActivity(cls, next).setup();
            controller.stop();
            // Only an activity that has called finish is destroyed; any other stays stopped, as if
            // it were in the back stack.
            if (activity.isFinishing()) {
                controller.destroy();
            }
            controller = following;
        }
    }
}
