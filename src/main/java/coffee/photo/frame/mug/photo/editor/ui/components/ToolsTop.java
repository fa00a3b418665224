/*
 * Runs the photo editor's top bar: its back and save buttons are forwarded to the
 * PhotoEditorActivity acting as OnToolsTop, and it can fade the whole bar in or out. After the
 * first layout pass it records the bar's measured height, which other code reads through
 * getHeightViewLayoutTop. Views are bound from the activity's window in the constructor, so that
 * layout must already be set.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnToolsTop;
import coffee.util.DebugLog;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import com.facebook.ads.InterstitialAd;

public class ToolsTop implements OnCustomClickListener {
    @BindView(R.id.btn_top_back)
    ImageView btnBack;
    @BindView(R.id.btn_top_save)
    ImageView btnSave;
    private InterstitialAd interstitialAd;
    @BindView(R.id.layoutTopPhotoEditor)
    RelativeLayout layoutTopPhotoEditor;
    private PhotoEditorActivity photoEditorActivity;
    /**
     * Stays zero until the first global layout pass measures the bar; setHeightViewLayoutTop can
     * also overwrite it.
     */
    private int heightViewLayoutTop = 0;
    private OnToolsTop onToolsTop;

    public ToolsTop(PhotoEditorActivity photoEditorActivity) {
        this.photoEditorActivity = photoEditorActivity;
        setOnToolsTop(photoEditorActivity);
        findID();
    }

    private void findID() {
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // The height is only known after layout, so it is read in a one-shot global layout
        // listener instead of here.
        layoutTopPhotoEditor.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener());
        UtilLib.getInstance().setOnCustomTouchViewScale(btnBack, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(btnSave, this);
    }

    private void setOnToolsTop(OnToolsTop onToolsTop) {
        this.onToolsTop = onToolsTop;
    }

    @Override
    public void OnCustomClick(View v, MotionEvent ev) {
        switch (v.getId()) {
            case R.id.btn_top_back:
                // The callback is assigned in the constructor; the null check makes a tap do
                // nothing when no callback is set.
                if (onToolsTop != null) {
                    onToolsTop.OnBackClick();
                    return;
                }
                return;
            case R.id.btn_top_save:
                if (onToolsTop != null) {
                    onToolsTop.OnSaveClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public int getHeightViewLayoutTop() {
        return heightViewLayoutTop;
    }

    public boolean isShow() {
        return layoutTopPhotoEditor.isShown();
    }

    public void setHeightViewLayoutTop(int heightViewLayoutTop) {
        this.heightViewLayoutTop = heightViewLayoutTop;
    }

    /**
     * Every request is logged, and the work is skipped when the bar is already at the target
     * visibility. Both directions animate: fade in for VISIBLE, fade out for INVISIBLE or GONE.
     */
    public void setVisibleLayoutTopPhotoEditor(final int visibility) {
        DebugLog.debugTagged("PhotoEditorActivity", "ToolsTop: " + visibility);
        if (layoutTopPhotoEditor.getVisibility() != visibility) {
            UtilLib.getInstance()
                    .handlerDoWork(new IHandler() {
                        @Override
                        public void doWork() {
                            layoutTopPhotoEditor.setVisibility(visibility);

                            int anim = visibility == View.VISIBLE ? R.anim.fade_in : R.anim.fade_out;
                            layoutTopPhotoEditor.startAnimation(AnimationUtils.loadAnimation(ToolsTop.this.photoEditorActivity, anim));
                        }
                    });
        }
    }

    /**
     * Records the bar's height on the first layout and then unregisters itself, so later size
     * changes don't update it.
     */
    class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public void onGlobalLayout() {
            heightViewLayoutTop = layoutTopPhotoEditor.getHeight();
            ExtraUtils.removeGlobalOnLayoutListener(layoutTopPhotoEditor,
                    this);
        }
    }
}
