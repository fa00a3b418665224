/*
 * Robolectric tests for PhotoEditorActivity in its three modes. Each is opened by open with a
 * TypePhotoEditor extra plus that mode's own extras, then settled by turning the main looper.
 * picture writes the input images to the cache folder, buttons are pressed with dispatched touch
 * events, and pickFirst opens a layer panel and waits for its first item to be shown. The tests
 * cover the frame mode's overlay, reshaping and save path, the single-photo mode's sticker and
 * text, the collage cells and spacing slider, and cancelling an unapplied overlay or scratch. The
 * last test loads a collage background under an Egyptian Arabic default locale, restored in
 * finally.
 */
package coffee.photo.frame.mug.photo.editor.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import coffee.libsticker.AppConstLibSticker;
import coffee.libsticker.StickerActivityLibSticker;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.HostSupport;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.ui.components.ListOverlay;
import coffee.photo.frame.mug.photo.editor.ui.components.ListScratch;
import coffee.photo.frame.mug.photo.editor.ui.dialog.DialogInputText;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.xiaopo.flying.sticker.Sticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorActivityTest {

    private static final long WAIT_MS = 10000;

    @Before
    public void setUp() throws Exception {
        HostSupport.prepare();
    }

    /** A picture of the given size written under the app's cache folder. */
    private static String picture(String name, int width, int height, Bitmap.CompressFormat format) throws IOException {
        // The cache folder belongs to the test application, so the files need no storage
        // permission or folder setup.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The caller picks the format; PNG and JPEG are both used, at quality 90.
            bitmap.compress(format, 90, out);
        }
        // Returns the path string, which is the form the editor's extras take.
        return file.getPath();
    }

    private static PhotoEditorActivity open(TypePhotoEditor type, Intent intent) throws InterruptedException {
        // setClass points the intent at the editor while keeping whatever extras the caller put
        // in.
        intent.setClass(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class);
        intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", type);
        // setup runs create, start and resume, and settle then runs the work they posted.
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        settle();
        return editor;
    }

    /** Turns the main looper for a moment, so posted work and animations run. */
    private static void settle() throws InterruptedException {
        // The condition is never true, so idleUntil just runs the looper for the full 300 ms.
        HostSupport.idleUntil(() -> false, 300);
    }

    /** A finger down and up on the middle of the view, as the app's press-scale buttons take it. */
    private static void tap(View view) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // settle lets the click's posted work and animations finish before the test reads the
        // screen.
        settle();
    }

    /** Opens a layer panel with its button and picks the panel's first item. */
    private static void pickFirst(PhotoEditorActivity editor, int button, int list, ImageView layer) throws InterruptedException {
        tap(editor.findViewById(button));
        ViewGroup items = (ViewGroup) editor.findViewById(list);
        // Items load after the panel opens, so the test waits for the list to have a child.
        assertTrue(HostSupport.idleUntil(() -> items.getChildCount() > 0, WAIT_MS));
        ((ViewGroup) items.getChildAt(0)).getChildAt(0).performClick();
        // A layer counts as shown once it is visible and holds a drawable.
        assertTrue(HostSupport.idleUntil(() -> layer.getVisibility() == View.VISIBLE && layer.getDrawable() != null, WAIT_MS));
    }

    @Test
    public void frameModeShowsTheFrameTakesAnOverlayAndSavesFromTheLeaveDialog() throws Exception {
        // The frame is a 300x400 PNG, sent together with its category folder and frame number.
        Intent intent = new Intent()
                .putExtra("BUNDLE_KEY_PATH_FILE_FRAME", picture("frame.png", 300, 400, Bitmap.CompressFormat.PNG))
                .putExtra("foldername", "classic")
                .putExtra("framenumber", "3");
        PhotoEditorActivity editor = open(TypePhotoEditor.PHOTO_FRAME, intent);
        assertNotNull(editor.frameView.getDrawable());
        // The shown drawable keeps the frame's 300-pixel width.
        assertEquals(300, editor.frameView.getDrawable().getIntrinsicWidth());

        tap(editor.findViewById(R.id.btnOverlay));
        // The overlay button opens its panel at once.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutListOverlay).getVisibility());
        ViewGroup overlays = (ViewGroup) editor.findViewById(R.id.listOverlay);
        assertTrue(HostSupport.idleUntil(() -> overlays.getChildCount() > 0, WAIT_MS));
        ((ViewGroup) overlays.getChildAt(0)).getChildAt(0).performClick();
        // The wait ends when the overlay is visible with a drawable; its alpha of 63 is 25 % of
        // 255, since 255 × 25 / 100 = 63.75, truncated.
        assertTrue(HostSupport.idleUntil(() -> editor.photoOverlay.getVisibility() == View.VISIBLE
                && editor.photoOverlay.getDrawable() != null, WAIT_MS));
        // A freshly picked layer is drawn at the slider's 25 %.
        assertEquals(63, editor.photoOverlay.getImageAlpha());
        // Apply closes the panel but keeps the overlay shown.
        tap(editor.findViewById(R.id.OverlayApply));
        assertEquals(View.GONE, editor.findViewById(R.id.layoutListOverlay).getVisibility());
        assertEquals(View.VISIBLE, editor.photoOverlay.getVisibility());

        // A frame of another shape: the cells follow it.
        int firstHeight = editor.frameView.getHeight();
        // A 400x200 frame is wider than tall, unlike the 300x400 one, so fitting it must change
        // the frame view's height.
        editor.OnItemFrameClick(picture("wide.png", 400, 200, Bitmap.CompressFormat.PNG), 1);
        // The wait ends once the frame view's height has changed and the collage manager's height
        // matches it; the width is then checked the same way.
        assertTrue(HostSupport.idleUntil(() -> editor.frameView.getHeight() != firstHeight
                && editor.managerCollage.getLayoutParams().height == editor.frameView.getHeight(), WAIT_MS));
        assertEquals(editor.frameView.getWidth(), editor.managerCollage.getLayoutParams().width);

        // Back shows the leave dialog instead of finishing.
        editor.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        // The save button writes the picture and starts SavedPhotoActivity with the saved path.
        leave.findViewById(R.id.btnsave).performClick();
        Intent saved = HostSupport.nextStarted(editor, WAIT_MS);
        assertEquals(SavedPhotoActivity.class.getName(), saved.getComponent().getClassName());
        File photo = new File(saved.getStringExtra("BUNDLE_KEY_PHOTO_SAVED_PATH"));
        // The saved file lies directly in the app's save folder.
        assertEquals(new File(AppConst.PATH_FILE_SAVE_PHOTO).getAbsolutePath(), photo.getParentFile().getAbsolutePath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which is enough to learn the MIME type without
        // decoding the pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        // Saving from the leave dialog also finishes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void singlePhotoModeTakesAStickerFromThePickerAndText() throws Exception {
        Intent intent = new Intent()
                .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", picture("photo.jpg", 200, 150, Bitmap.CompressFormat.JPEG));
        PhotoEditorActivity editor = open(TypePhotoEditor.PHOTO_EDITOR, intent);
        // The single photo is a 200x150 JPEG, and the main view's drawable keeps its 200-pixel
        // width.
        assertEquals(200, editor.photoMain.getDrawable().getIntrinsicWidth());

        tap(editor.findViewById(R.id.btnSticker));
        // The sticker button starts the sticker library's picker activity.
        Intent pick = HostSupport.nextStarted(editor, WAIT_MS);
        assertEquals(StickerActivityLibSticker.class.getName(), pick.getComponent().getClassName());
        // receiveResult returns a 64x64 PNG path as the picked sticker, which the editor adds and
        // makes current.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(AppConstLibSticker.BUNDLE_KEY_STICKER_PATH, picture("sticker.png", 64, 64, Bitmap.CompressFormat.PNG)));
        Sticker sticker = editor.stickerView.getCurrentSticker();
        assertNotNull(sticker);
        // settle lets the alpha panel for the new sticker appear.
        settle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutAlphaStickerView).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekBarAlphaStickerView)).setProgress(100);
        // The slider's progress is passed to the current sticker, so its alpha reads 100 after
        // this call.
        assertEquals(100, sticker.getAlpha());

        tap(editor.findViewById(R.id.btnText));
        // The text button opens DialogInputText as the latest dialog.
        Dialog text = ShadowDialog.getLatestDialog();
        assertTrue(text instanceof DialogInputText && text.isShowing());
        EditText input = (EditText) text.findViewById(R.id.edit_txt_dialog_text);
        input.setText("Hello");
        // The size is taken before the plus button is pressed, to compare with afterwards.
        float size = input.getTextSize();
        tap(text.findViewById(R.id.image_text_size_plus));
        assertTrue(input.getTextSize() > size);
        // A picked font, made bold and then plain again, is plain.
        ListView fonts = (ListView) text.findViewById(R.id.list_font);
        // getView builds the first font row directly, and clicking it picks that font.
        fonts.getAdapter().getView(0, null, fonts).performClick();
        tap(text.findViewById(R.id.image_text_bold));
        assertTrue(input.getTypeface().isBold());
        tap(text.findViewById(R.id.image_text_regular));
        assertFalse(input.getTypeface().isBold());
        // Apply turns the text into a new sticker, which becomes current in place of the picture
        // sticker.
        tap(text.findViewById(R.id.inputTextApply));
        assertNotNull(editor.stickerView.getCurrentSticker());
        assertNotSame(sticker, editor.stickerView.getCurrentSticker());
    }

    @Test
    public void collageModeBuildsACellPerPhotoAndTheBorderSliderSetsTheSpacing() throws Exception {
        ArrayList<String> photos = new ArrayList<>();
        // Three 120x90 JPEGs; with grid style 3, the collage must build exactly three cells.
        for (int i = 1; i <= 3; i++) {
            photos.add(picture("photo" + i + ".jpg", 120, 90, Bitmap.CompressFormat.JPEG));
        }
        Intent intent = new Intent()
                .putExtra("BUNDLE_KEY_GRID_STYLE", 3)
                .putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", photos);
        PhotoEditorActivity editor = open(TypePhotoEditor.PHOTO_COLLAGE, intent);
        // The cell container is found by its tag inside the collage manager.
        ViewGroup cells = (ViewGroup) editor.managerCollage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        assertEquals(3, cells.getChildCount());

        int spacing = editor.managerCollage.getSpace();
        // The starting spacing must be above 0, so that the check that opening the panel leaves it
        // unchanged can tell it apart from a reset.
        assertTrue(spacing > 0);
        tap(editor.findViewById(R.id.btnBorder));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutBorder).getVisibility());
        SeekBar space = (SeekBar) editor.findViewById(R.id.seekBarSpaceBorder);
        // Opening the panel shows the spacing and leaves it as it was.
        assertEquals(spacing, editor.managerCollage.getSpace());
        assertEquals(spacing, space.getProgress());
        // Moving the slider to its max must set the manager's largest spacing.
        space.setProgress(space.getMax());
        assertEquals(editor.managerCollage.getMaxProgressSpace(), editor.managerCollage.getSpace());
    }

    @Test
    public void overlayOrScratchPickedAndCancelledBeforeAnyApplyLeavesNone() throws Exception {
        Intent intent = new Intent()
                .putExtra("BUNDLE_KEY_PATH_FILE_EDITOR", picture("photo.jpg", 200, 150, Bitmap.CompressFormat.JPEG));
        PhotoEditorActivity editor = open(TypePhotoEditor.PHOTO_EDITOR, intent);
        // The private panel object is read by reflection, so the test can check whether it still
        // holds a layer.
        ListOverlay overlay = ReflectionHelpers.getField(editor, "listOverlay");
        pickFirst(editor, R.id.btnOverlay, R.id.listOverlay, editor.photoOverlay);
        // Cancelling before any Apply must leave the overlay panel with no overlay.
        tap(editor.findViewById(R.id.OverlayCancel));
        assertNull(overlay.getPhotoOverlay());

        ListScratch scratch = ReflectionHelpers.getField(editor, "listScratch");
        // The scratch layer is dropped with back rather than a cancel button, and it must end up
        // empty the same way.
        pickFirst(editor, R.id.btnBlend, R.id.listScratch, editor.photoScratch);
        editor.onBackPressed();
        assertNull(scratch.getPhotoScratch());
    }

    @Test
    public void collageBackgroundLoadsUnderALanguageWritingItsOwnDigits() throws Exception {
        // The default locale is process-wide, so it is saved here and restored in finally.
        Locale before = Locale.getDefault();
        // Egyptian Arabic writes numbers with its own digits, so any number formatted while
        // loading backgrounds uses them.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(picture("photo1.jpg", 120, 90, Bitmap.CompressFormat.JPEG));
            photos.add(picture("photo2.jpg", 120, 90, Bitmap.CompressFormat.JPEG));
            Intent intent = new Intent()
                    .putExtra("BUNDLE_KEY_GRID_STYLE", 2)
                    .putExtra("BUNDLE_KEY_IMAGE_INDEX", 0)
                    .putStringArrayListExtra("BUNDLE_KEY_LIST_IMG_PICK", photos);
            PhotoEditorActivity editor = open(TypePhotoEditor.PHOTO_COLLAGE, intent);
            tap(editor.findViewById(R.id.btnBackground));
            RecyclerView backgrounds = (RecyclerView) editor.findViewById(R.id.recycle_list_bkg);
            // The second background is the one tapped, so the test waits for at least two rows.
            assertTrue(HostSupport.idleUntil(() -> backgrounds.getChildCount() > 1, WAIT_MS));
            tap(backgrounds.getChildAt(1).findViewById(R.id.image_background));
            // The background counts as loaded once the collage background view holds a
            // BitmapDrawable.
            assertTrue(HostSupport.idleUntil(() -> editor.viewBackgroundCollage.getBackground() instanceof BitmapDrawable, WAIT_MS));
        } finally {
            Locale.setDefault(before);
        }
    }
}
