/*
 * Drives the photo editor's border panel, which holds corner, size and space sliders plus apply
 * and cancel buttons. The constructor stores the activity as the OnBorder callback and then binds
 * the panel's views inside the given parent, registering itself as listener for the three sliders
 * and both buttons. Each slider change is forwarded at once to the matching OnBorder method, so
 * the panel never holds pending values. Apply, cancel and the back key all hide the panel and show
 * the activity's top toolbar again. Callers size the sliders with setMaxProgress before calling
 * setProgress.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnBorder;
import coffee.util.DebugLog;
import coffee.util.UtilLib;

public class BorderLayout implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {

    /**
     * Tag for every DebugLog call in this class.
     */
    private final String TAG = "BorderLayout";

    private OnBorder onBorder;
    private PhotoEditorActivity photoEditorActivity;

    @BindView(R.id.borderApply)
    ImageView borderApply;

    @BindView(R.id.borderCancel)
    ImageView borderCancel;

    @BindView(R.id.layoutBorder)
    RelativeLayout layoutBorder;

    @BindView(R.id.layoutBorderCorner)
    LinearLayout layoutBorderCorner;

    @BindView(R.id.seekBarCornerBorder)
    SeekBar seekBarCornerBorder;

    @BindView(R.id.seekBarSizeBorder)
    SeekBar seekBarSizeBorder;

    @BindView(R.id.seekBarSpaceBorder)
    SeekBar seekBarSpaceBorder;

    public BorderLayout(PhotoEditorActivity photoEditorActivity, FrameLayout flBottomParent) {
        this.photoEditorActivity = photoEditorActivity;
        // The activity itself is the OnBorder sink. This must happen before findID, because
        // binding attaches the slider listeners that use onBorder.
        setOnBorder(photoEditorActivity);
        findID(flBottomParent);
    }

    /**
     * Shared exit path for apply, cancel and back: it hides the panel and gives the top toolbar
     * back.
     */
    private void borderCancel() {
        setVisibleBorder(View.GONE);
        photoEditorActivity.getToolsTop().setVisibleLayoutTopPhotoEditor(View.VISIBLE);
    }

    private void findID(View flBottomParent) {
        // Fills the @BindView fields from views under flBottomParent, so no view field may be used
        // before this call.
        ButterKnife.bind(this, flBottomParent);

        // A click listener makes the panel consume taps, so they do not reach the views underneath
        // it.
        layoutBorder.setOnClickListener(new NoOpClickListener());

        // Taps on these buttons come back through OnCustomClick rather than a plain click
        // listener.
        UtilLib.getInstance().setOnCustomTouchViewScale(borderCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(borderApply, this);

        seekBarSpaceBorder.setOnSeekBarChangeListener(this);
        seekBarCornerBorder.setOnSeekBarChangeListener(this);
        seekBarSizeBorder.setOnSeekBarChangeListener(this);
    }

    private void setOnBorder(OnBorder onBorder) {
        this.onBorder = onBorder;
    }

    @Override
    public void OnCustomClick(View inView, MotionEvent event) {
        switch(inView.getId()) {
            // Apply only closes the panel, because slider values were already sent to onBorder as
            // they changed.
            case R.id.borderApply:
                borderCancel();
                break;
            case R.id.borderCancel:
                borderCancel();
                break;
        }
    }

    public OnBorder getOnBorder() {
        return onBorder;
    }

    public void goneLayoutBorderCorner() {
        layoutBorderCorner.setVisibility(View.GONE);
    }

    /**
     * Returns true when the back press closed the panel, and false when the panel was already
     * hidden so the caller can handle it.
     */
    public boolean onBackPressed() {
        if(layoutBorder.getVisibility() == View.VISIBLE) {
            borderCancel();
            return true;
        }

        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.seekBarCornerBorder:
                if(onBorder != null) {
                    onBorder.OnCornerChange(progress);
                }
                break;

            case R.id.seekBarSizeBorder:
                if(onBorder != null) {
                    onBorder.OnSizeChange(progress);
                }
                break;

            case R.id.seekBarSpaceBorder:
                if(onBorder != null) {
                    onBorder.OnSpaceChange(progress);
                }
                break;

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Call this before setProgress, because a SeekBar clamps progress to its current max. For
     * example, setProgress(50) on a max of 30 leaves 30.
     */
    public void setMaxProgress(int maxProgressCorner, int maxProgressSpace, int maxProgressSize) {

        seekBarCornerBorder.setMax(maxProgressCorner);
        seekBarSpaceBorder.setMax(maxProgressSpace);
        seekBarSizeBorder.setMax(maxProgressSize);

        DebugLog.errorTagged(TAG,"maxProgressSpace = " + maxProgressSpace);
        DebugLog.errorTagged(TAG,"maxProgressCorner = " + maxProgressCorner);
        DebugLog.errorTagged(TAG,"maxProgressSize = " + maxProgressSize);
        DebugLog.errorTagged(TAG,">>>>>>>>>>>>>>>>>>>>>>>>>");
    }


    public void setProgress(int progressCorner, int progressSpace, int progressSize) {

        seekBarCornerBorder.setProgress(progressCorner);
        seekBarSpaceBorder.setProgress(progressSpace);
        seekBarSizeBorder.setProgress(progressSize);

        DebugLog.errorTagged(TAG,"corner = " + progressCorner);
        DebugLog.errorTagged(TAG,"space = " + progressSpace);
        DebugLog.errorTagged(TAG,"size = " + progressSize);
        DebugLog.errorTagged(TAG,">>>>>>>>>>>>>>>>>>>>>>>>>");
    }

    /**
     * Visibility is checked at call time, and an unchanged state does nothing, so the fade does
     * not restart. The change itself runs inside UtilLib's handlerDoWork.
     */
    public void setVisibleBorder(final int visibility) {
        if(layoutBorder.getVisibility() != visibility) {

            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutBorder.setVisibility(visibility);

                    // Only showing the panel gets the fade-in. Hiding it takes effect without
                    // animation.
                    if(visibility == View.VISIBLE) {
                        layoutBorder.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                    }

                }
            });
        }
    }

    // Consumes clicks so they don't pass through the border panel
    class NoOpClickListener implements View.OnClickListener {

        /**
         * Empty on purpose: having a listener is what consumes the click.
         */
        @Override
        public void onClick(View view) {

        }
    }
}
