/*
 * Drives the bottom tool bar of the photo editing screen. It binds the bar's views from the
 * activity window, gives each tool button a press-and-release touch handler, and routes those
 * events by view id to an OnLayoutTools callback, which findID initially sets to the activity
 * itself. One-shot buttons act only on release, while zoom and rotate buttons forward both press
 * and release. showLayoutTools picks the visible buttons and their width for a TypeTool, and both
 * showing and hiding run through UtilLib.handlerDoWork and report the new visibility to the
 * callback. The activity's layout must already contain these views when the constructor runs,
 * because binding looks them up in the decor view.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypeTool;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnLayoutTools;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

public class ToolsBottom{
    private static final String TAG = "ToolsBottom";
    @BindView(R.id.layoutTools)
    RelativeLayout layoutTools;
    @BindView(R.id.layoutToolsClick)
    LinearLayout layoutToolsClick;
    //button tools
    @BindView(R.id.btnChangePhoto)
    LinearLayout btnChangePhoto;
    @BindView(R.id.btnFlipV)
    LinearLayout btnFlipV;
    @BindView(R.id.btnZoomIn)
    LinearLayout btnZoomIn;
    @BindView(R.id.btnZoomOut)
    LinearLayout btnZoomOut;
    @BindView(R.id.btnFlipH)
    LinearLayout btnFlipH;
    @BindView(R.id.btnRotateL)
    LinearLayout btnRotateL;
    @BindView(R.id.btnRotateR)
    LinearLayout btnRotateR;
    @BindView(R.id.btnRotate360)
    LinearLayout btnRotate360;
    //icons
    @BindView(R.id.iconChangePhoto)
    ImageView iconChangePhoto;
    @BindView(R.id.iconFlipH)
    ImageView iconFlipH;
    @BindView(R.id.iconFlipV)
    ImageView iconFlipV;
    @BindView(R.id.iconZoomIn)
    ImageView iconZoomIn;
    @BindView(R.id.iconZoomOut)
    ImageView iconZoomOut;
    @BindView(R.id.iconRotateL)
    ImageView iconRotateL;
    @BindView(R.id.iconRotateR)
    ImageView iconRotateR;
    @BindView(R.id.toolsApply)
    ImageView toolsApply;
    @BindView(R.id.toolsCancel)
    ImageView toolsCancel;


    /**
     * Empty listener whose only effect is to make layoutToolsClick clickable, so taps on the panel
     * background are consumed there rather than reaching views behind it.
     */
    class NoOpClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Receives every tool action. It must be non-null before any button is touched or the bar is
     * shown or hidden, since it is used without a check.
     */
    private OnLayoutTools onLayoutTools;
    /**
     * Copied once from the activity at construction.
     */
    private boolean isSortTab = false;
    /**
     * Pixel width applied to every tool button; it stays 0 until setTypeShow sees a known
     * TypeTool.
     */
    private int widthButtonToolsBottom = 0;
    private PhotoEditorActivity photoEditorActivity;

    /**
     * findID has to run here because every view field is null until ButterKnife.bind fills it.
     */
    public ToolsBottom(PhotoEditorActivity photoEditorActivity) {
        this.photoEditorActivity = photoEditorActivity;
        isSortTab = photoEditorActivity.isSortTab();
        findID();
    }



    private void findID() {

        // Binding against the decor view finds the views anywhere in the activity's layout. It
        // must come before the listener setup below, which dereferences the bound fields.
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        layoutToolsClick.setOnClickListener(new NoOpClickListener());
        setOnClickListenerForButton();
        setOnLayoutTools(photoEditorActivity);
    }


    /**
     * Installs a touch listener that shrinks the view to 90% while pressed and reports press and
     * release to onClick with the view's id. Dragging outside the view's bounds counts as a
     * release, so callbacks that received ACTION_DOWN still get their ACTION_UP. The isDown and
     * isUp flags ensure one release is sent per press.
     */
    private void handlerButtonTools(final View view) {
        view.setOnTouchListener(new View.OnTouchListener() {

            private Rect rect;

            private boolean isDown = false;
            private boolean isUp = false;

            private float touchDown = 0.9f;
            private float touchUp = 1f;

            private void setScale(float scale) {
                view.setScaleX(scale);
                view.setScaleY(scale);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                int resourceId = v.getId();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    DebugLog.debugTagged(TAG, "ACTION_DOWN");
                    isDown = true;
                    isUp = false;
                    setScale(touchDown);
                    // Bounds are captured in parent coordinates at press time, and later moves are
                    // compared against them.
                    rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    onClick(resourceId, MotionEvent.ACTION_DOWN);

                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Event coordinates are local to the view, so adding getLeft and getTop
                    // converts them to parent coordinates. For example, a view spanning 100 to 200
                    // touched at local x 120 gives 220, which lies outside, so the release fires.
                    if (rect != null && !rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                        setScale(touchUp);
                        // Once the release has been sent here, the final ACTION_UP finds isUp
                        // already true and sends nothing more.
                        if (!isUp && isDown) {
                            isDown = false;
                            isUp = true;
                            onClick(resourceId, MotionEvent.ACTION_UP);
                            DebugLog.debugTagged(TAG, "ACTION_UP 0");
                        }
                        return false;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setScale(touchUp);
                    if (!isUp && isDown) {
                        isDown = false;
                        isUp = true;
                        onClick(resourceId, MotionEvent.ACTION_UP);
                        DebugLog.debugTagged(TAG, "ACTION_UP 1");
                    }
                }
                // Returning true, above all for ACTION_DOWN, keeps the rest of the gesture coming
                // to this listener.
                return true;
            }
        });
    }

    //set
    private void setOnClickListenerForButton() {
        handlerButtonTools(btnChangePhoto);
        handlerButtonTools(btnFlipV);
        handlerButtonTools(btnZoomIn);
        handlerButtonTools(btnZoomOut);
        handlerButtonTools(btnRotateL);
        handlerButtonTools(btnFlipH);
        handlerButtonTools(btnRotateL);
        handlerButtonTools(btnRotateR);
        handlerButtonTools(btnRotate360);
        // The apply and cancel icons use the same handler, so they also shrink when pressed and
        // reach onClick by id.
        handlerButtonTools(toolsCancel);
        handlerButtonTools(toolsApply);

    }

    public void iniSizeLayout(){

    }

    /**
     * Chooses the button set and per-button width by tool type. The editor shows five buttons at a
     * sixth of the screen width, and the collage shows seven at a seventh; with SCREEN.width 1080
     * that is 180 or 154 px after integer division. Any other type leaves visibility alone and
     * reapplies the previous width.
     */
    private void setTypeShow(TypeTool typeTool) {
        if (typeTool == TypeTool.FOR_PHOTO_EDITOR) {
            widthButtonToolsBottom = SCREEN.width / 6;
            btnChangePhoto.setVisibility(View.GONE);
            btnRotate360.setVisibility(View.VISIBLE);
            btnFlipH.setVisibility(View.VISIBLE);
            btnFlipV.setVisibility(View.VISIBLE);
            btnZoomIn.setVisibility(View.VISIBLE);
            btnZoomOut.setVisibility(View.VISIBLE);
            btnRotateL.setVisibility(View.GONE);
            btnRotateR.setVisibility(View.GONE);
        } else if (typeTool == TypeTool.FOR_PHOTO_COLLAGE) {
            widthButtonToolsBottom = SCREEN.width / 7;
            btnChangePhoto.setVisibility(View.VISIBLE);
            btnFlipH.setVisibility(View.VISIBLE);
            btnFlipV.setVisibility(View.VISIBLE);
            btnZoomIn.setVisibility(View.VISIBLE);
            btnZoomOut.setVisibility(View.VISIBLE);
            btnRotateL.setVisibility(View.VISIBLE);
            btnRotateR.setVisibility(View.VISIBLE);
            btnRotate360.setVisibility(View.GONE);
        }
        // Widths are written even to hidden buttons, so each one already has the current mode's
        // size if it is shown later.
        btnChangePhoto.getLayoutParams().width = widthButtonToolsBottom;
        btnRotate360.getLayoutParams().width = widthButtonToolsBottom;
        btnFlipH.getLayoutParams().width = widthButtonToolsBottom;
        btnFlipV.getLayoutParams().width = widthButtonToolsBottom;
        btnZoomIn.getLayoutParams().width = widthButtonToolsBottom;
        btnZoomOut.getLayoutParams().width = widthButtonToolsBottom;
        btnRotateL.getLayoutParams().width = widthButtonToolsBottom;
        btnRotateR.getLayoutParams().width = widthButtonToolsBottom;
    }

    /**
     * Hides the whole bar and tells the callback the new visibility is GONE; hideLayoutTools runs
     * it through handlerDoWork.
     */
    class HideLayoutToolsWork implements IHandler{
        @Override
        public void doWork() {
            layoutTools.setVisibility(View.GONE);
            onLayoutTools.OnShowHideLayoutToolsBottom(View.GONE);
        }
    }


    //set
    public void setOnLayoutTools(OnLayoutTools onLayoutTools) {
        this.onLayoutTools = onLayoutTools;
    }

    //get
    public boolean isToolShow() {
        // isShown is true only when the bar and all its ancestors are visible, whereas
        // onBackPressed checks only the bar's own visibility.
        return layoutTools.isShown();
    }

    public OnLayoutTools getOnLayoutTools() {
        return onLayoutTools;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     *
     * @param resourceId  id of the touched view
     * @param motionEvent MotionEvent.ACTION_DOWN
     *                    MotionEvent.ACTION_UP
     */
    public void onClick(int resourceId, final int motionEvent) {
        // Flips, change photo, apply and cancel act only on ACTION_UP, while zoom and rotate
        // left/right forward both events so the callback can tell press from release. Ids not
        // listed are ignored.
        switch (resourceId) {
            case R.id.btnChangePhoto:
                if (motionEvent == MotionEvent.ACTION_UP)
                    onLayoutTools.OnChangePhoto();
                break;
            case R.id.btnFlipV:
                if (motionEvent == MotionEvent.ACTION_UP)
                    onLayoutTools.OnFlipV();
                break;
            case R.id.btnZoomIn:
                onLayoutTools.OnZoomIn(motionEvent);
                break;
            case R.id.btnZoomOut:
                onLayoutTools.OnZoomOut(motionEvent);
                break;
            case R.id.btnFlipH:
                if (motionEvent == MotionEvent.ACTION_UP)
                    onLayoutTools.OnFlipH();
                break;
            case R.id.btnRotateL:
                onLayoutTools.OnRotateL(motionEvent);
                break;
            case R.id.btnRotateR:
                onLayoutTools.OnRotateR(motionEvent);
                break;
            case R.id.btnRotate360:

                // Rotate 360 fires only on release in editor mode but forwards both press and
                // release in collage mode; any other editor type does nothing.
                if (photoEditorActivity.getTypePhotoEditor() == TypePhotoEditor.PHOTO_EDITOR) {
                    if (motionEvent == MotionEvent.ACTION_UP){
                        onLayoutTools.OnRotate360(motionEvent);
                    }
                } else if (photoEditorActivity.getTypePhotoEditor() == TypePhotoEditor.PHOTO_COLLAGE) {
                    onLayoutTools.OnRotate360(motionEvent);
                }
                break;
            // Cancel and apply do the same thing here: hide the bar on release.
            case R.id.toolsCancel:
                if (motionEvent == MotionEvent.ACTION_UP){
                    hideLayoutTools();
                }
                break;
            case R.id.toolsApply:
                if (motionEvent == MotionEvent.ACTION_UP)
                    hideLayoutTools();
                break;
        }


    }

    public void hideLayoutTools() {
        // The hide work is handed to UtilLib.handlerDoWork rather than run inline, and the
        // callback is notified from inside that work.
        UtilLib.getInstance().handlerDoWork(new HideLayoutToolsWork());
    }

    /**
     * Sizes and filters the buttons for typeTool before making the bar visible, then reports
     * VISIBLE to the callback. typeTool is final so that the anonymous work can capture it.
     */
    public void showLayoutTools(final TypeTool typeTool) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                setTypeShow(typeTool);
                layoutTools.setVisibility(View.VISIBLE);
                onLayoutTools.OnShowHideLayoutToolsBottom(View.VISIBLE);
            }
        });
    }

    /**
     * Returns true when the back press was used to close a visible bar, and false when the bar was
     * already GONE or INVISIBLE.
     */
    public boolean onBackPressed(){
        if (layoutTools.getVisibility() == View.VISIBLE){
            hideLayoutTools();
            DebugLog.errorTagged("TAG", "5");
            return true;
        }
        return false;
    }

    /**
     * Fade-in length in milliseconds for each button in animationRefresh.
     */
    private final static int DURATION = 500;

    //animation fade in
    private void startAnimationAlpha(View view, int startDelay) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", 0, 1f);
        objectAnimator.setStartDelay(startDelay);
        objectAnimator.setDuration(DURATION);
        objectAnimator.start();
    }

    /**
     * Fades seven buttons in from transparent, with start times staggered by 20 ms from 100 to 220
     * ms, so the last becomes opaque about 720 ms after the call; btnRotate360 is not animated.
     */
    public void animationRefresh() {
        startAnimationAlpha(btnChangePhoto, 100);
        startAnimationAlpha(btnFlipH, 120);
        startAnimationAlpha(btnFlipV, 140);
        startAnimationAlpha(btnZoomIn, 160);
        startAnimationAlpha(btnZoomOut, 180);
        startAnimationAlpha(btnRotateL, 200);
        startAnimationAlpha(btnRotateR, 220);

    }

}
