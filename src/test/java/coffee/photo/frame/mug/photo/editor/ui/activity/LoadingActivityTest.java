/*
 * Robolectric tests for LoadingActivity's start-up check. serveVersion writes a versions.json
 * mapping the app's package to a version code into a temporary folder, points the
 * contentserver.data property at that folder, and restarts ContentServer on its old port. An equal
 * code must open HomeActivity and finish the splash, while a higher code shows an update
 * AlertDialog whose negative button opens home. With no network, the connection panel shows until
 * a reload after reconnecting. tearDown restores the data property and restarts the server only
 * when the test served its own data, as recorded in served.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import coffee.photo.frame.mug.photo.editor.AppUtils;
import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoadingActivityTest {

    private static final long WAIT_MS = 10000;

    /**
     * The rule wraps setUp and tearDown, so each test's folder is deleted only after tearDown has
     * moved the server off it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The data property as it stood before the test; null means it was unset, and tearDown then
     * clears it instead of setting it.
     */
    private String dataDir;
    /**
     * False in each new test instance until serveVersion runs; tearDown skips the restart when no
     * test changed the server's data.
     */
    private boolean served;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
        dataDir = System.getProperty("contentserver.data");
    }

    /** Puts the content server back on its port with its own data. */
    @After
    public void tearDown() throws Exception {
        if (!served) {
            return;
        }
        if (dataDir == null) {
            System.clearProperty("contentserver.data");
        } else {
            System.setProperty("contentserver.data", dataDir);
        }
        restartServer();
    }

    /** The content server, on the same port, now answers this version code for the app. */
    private void serveVersion(int versionCode) throws Exception {
        served = true;
        File data = tmp.newFolder();
        // The JSON has one key, the package name, whose value is the code; a versionCode of 5
        // gives that key the value 5.
        String json = "{\"" + RuntimeEnvironment.getApplication().getPackageName() + "\": " + versionCode + "}";
        Files.write(new File(data, "versions.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The restart that follows is what makes the server answer from the new folder.
        System.setProperty("contentserver.data", data.getPath());
        restartServer();
    }

    /** Restarts from a daemon thread, as ensureStarted does, so the server's threads stay daemons. */
    private static void restartServer() throws Exception {
        // ensureStarted returns the server's URL, and its port is kept so the restarted server
        // listens where the app already sends requests.
        final int port = URI.create(ContentServer.ensureStarted()).getPort();
        ContentServer.stop();
        // A one-slot array lets the lambda hand back its IOException, since a lambda can only
        // capture effectively final locals.
        final IOException[] failure = new IOException[1];
        Thread starter = new Thread(() -> {
            try {
                ContentServer.start(port);
            } catch (IOException e) {
                failure[0] = e;
            }
        });
        starter.setDaemon(true);
        starter.start();
        // join waits for start to return, so the server is up, or failure is set, before this
        // method goes on.
        starter.join();
        if (failure[0] != null) {
            // The starter thread's failure is rethrown on the test thread, so the test fails
            // instead of running without a server.
            throw failure[0];
        }
    }

    private static void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the active network to a Wi-Fi NetworkInfo that is either connected or disconnected
        // in both its detailed and its plain state.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static void assertOpensHome(Activity splash) throws InterruptedException {
        // The splash must start HomeActivity within WAIT_MS, and must also be finishing.
        Intent next = HostSupport.nextStarted(splash, WAIT_MS);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onlineWithTheSameVersionOpensHome() throws Exception {
        // The served code equals the app's own, so no update is offered.
        serveVersion(AppUtils.getVersionCode());
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertOpensHome(splash);
    }

    @Test
    public void onlineWithANewerVersionShowsTheUpdateDialogWhoseCancelOpensHome() throws Exception {
        // One above the app's code counts as a newer version.
        serveVersion(AppUtils.getVersionCode() + 1);
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // The dialog appears only after the server replies, so the test idles until the latest
        // dialog is a showing AlertDialog.
        assertTrue(HostSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), WAIT_MS));
        // While the update dialog is up, nothing has been started.
        assertNull(shadowOf(splash).getNextStartedActivity());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.pc_message_update_new_version_app),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling the update goes on to home.
        assertOpensHome(splash);
    }

    @Test
    public void offlineShowsTheConnectionPanelAndReloadRetries() throws Exception {
        // The network is marked down before the activity is built, so its first check sees it
        // offline.
        setConnected(false);
        Activity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        View panel = splash.findViewById(R.id.connection);
        // The connection panel appears after the check, so the test waits for it to become
        // visible.
        assertTrue(HostSupport.idleUntil(() -> panel.getVisibility() == View.VISIBLE, WAIT_MS));
        // Offline, the splash starts nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Reconnecting alone starts nothing; the reload button has to run the check again.
        setConnected(true);
        splash.findViewById(R.id.btn_reload).performClick();
        assertOpensHome(splash);
    }
}
