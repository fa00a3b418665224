package coffee.libsticker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import coffee.photo.frame.mug.photo.editor.R;
import contentserver.ContentServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityLibStickerTest {

    @BeforeClass
    public static void startServer() {
        ContentServer.ensureStarted();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsOnePagePerCategoryAndReturnsPickedStickerFile() throws Exception {
        String listUrl = System.getProperty("contentserver.url") + "/App/PhotoEditor/Sticker/ListSticker.php?locale=en";
        JSONArray categories;
        try (InputStream in = new URL(listUrl).openStream()) {
            categories = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONObject("data").getJSONArray("listSticker");
        }
        assertFalse(categories.length() == 0);
        File expected = new File(String.format(Locale.getDefault(), AppConstLibSticker.SAVE_STICKER_PATH,
                categories.getJSONObject(0).getString("folder"), 1));
        expected.delete();

        final Activity activity = Robolectric.buildActivity(StickerActivityLibSticker.class).setup().get();
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        idleUntil(() -> pager.getAdapter() != null && activity.findViewById(R.id.grid_sticker_lib_sticker) != null);
        assertEquals(categories.length(), pager.getAdapter().getCount());

        GridView grid = (GridView) activity.findViewById(R.id.grid_sticker_lib_sticker);
        grid.performItemClick(null, 0, 0);
        idleUntil(activity::isFinishing);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra(AppConstLibSticker.BUNDLE_KEY_STICKER_PATH);
        assertEquals(expected.getPath(), path);
        byte[] bytes = Files.readAllBytes(expected.toPath());
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    @Test
    public void recreatedPickerStillFillsItsGrid() throws Exception {
        ActivityController<StickerActivityLibSticker> controller = Robolectric.buildActivity(StickerActivityLibSticker.class).setup();
        idleUntil(() -> controller.get().findViewById(R.id.grid_sticker_lib_sticker) != null);
        final Activity activity = controller.recreate().get();
        idleUntil(() -> {
            GridView grid = (GridView) activity.findViewById(R.id.grid_sticker_lib_sticker);
            return grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 0;
        });
    }
}
