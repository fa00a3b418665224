/*
 * Runs the bottom sticker and text panel of the photo editor. The PhotoEditorActivity that creates
 * it doubles as the OnToolsSticker callback and supplies the window whose views are bound. Taps on
 * add, apply and cancel arrive in OnCustomClick and are routed by view id. The alpha seek bar
 * changes the StickerView's currently selected sticker. Closing the panel by apply or cancel
 * always hides it and shows the top toolbar again, but only cancel removes the stickers.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnToolsSticker;
import coffee.util.UtilLib;
import coffee.xiaopo.flying.sticker.Sticker;
import coffee.xiaopo.flying.sticker.StickerView;

public class ToolsSticker implements SeekBar.OnSeekBarChangeListener, OnCustomClickListener {
    @BindView(R.id.image_add_sticker)
    ImageView imageAddSticker;
    @BindView(R.id.layoutAlphaStickerView)
    LinearLayout layoutAlpha;
    @BindView(R.id.image_sticker_apply)
    ImageView layoutApply;
    @BindView(R.id.image_sticker_cancel)
    ImageView layoutCancel;
    @BindView(R.id.layoutListener)
    LinearLayout layoutListener;
    @BindView(R.id.layout_tool_sticker)
    LinearLayout layoutToolSticker;
    @BindView(R.id.seekBarAlphaStickerView)
    SeekBar seekBarAlphaForStickerView;
    @BindView(R.id.text_title_sticker)
    TextView tvTitle;
    private PhotoEditorActivity photoEditorActivity;
    private OnToolsSticker onToolsSticker;
    private StickerView stickerView;
    /**
     * Chooses what the add button opens; it starts as STICKER, but the title text only follows it
     * once setStickerType is called.
     */
    private StickerType stickerType = StickerType.STICKER;

    /**
     * Binds views and wires listeners at once, so the activity's window must already contain the
     * sticker tool layout.
     */
    public ToolsSticker(PhotoEditorActivity photoEditorActivity, StickerView stickerView) {
        this.photoEditorActivity = photoEditorActivity;
        this.stickerView = stickerView;
        setOnToolsSticker(photoEditorActivity);
        init();
    }

    private void init() {
        ButterKnife.bind(this, photoEditorActivity.getWindow().getDecorView());
        // An empty listener still makes the row clickable, so taps on it are consumed instead of
        // reaching views underneath.
        layoutListener.setOnClickListener(new EmptyLayoutClickListener());
        // Each call passes this as the OnCustomClickListener, so taps on these three views end up
        // in OnCustomClick.
        UtilLib.getInstance().setOnCustomTouchViewScale(layoutCancel, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(layoutApply, this);
        UtilLib.getInstance().setOnCustomTouchViewScale(imageAddSticker, this);
        seekBarAlphaForStickerView.setOnSeekBarChangeListener(this);
    }

    /**
     * Shared by apply and cancel: it hides the panel and restores the top toolbar, leaving the
     * stickers alone.
     */
    private void layoutCancel() {
        setVisibleLayout(View.GONE);
        photoEditorActivity.showToolOnTop(true);
    }

    private void setOnToolsSticker(OnToolsSticker onToolsSticker) {
        this.onToolsSticker = onToolsSticker;
    }

    private void setTextTitle(StickerType type) {
        tvTitle.setText(type == StickerType.STICKER ? R.string.pc_text_tool_sticker : R.string.pc_text_tool_text);
    }

    @Override
    public void OnCustomClick(View v, MotionEvent ev) {
        switch (v.getId()) {
            case R.id.image_add_sticker:
                // The add button is reused: in STICKER mode it opens the sticker picker, and in
                // TEXT mode it opens the add-text dialog.
                if (this.stickerType == StickerType.STICKER) {
                    photoEditorActivity.OnStickerClick();
                    return;
                } else {
                    photoEditorActivity.showDialogAddText();
                    return;
                }
            case R.id.image_sticker_apply:
                // The panel is hidden before the listener is notified, so the callback runs with
                // the panel already closing.
                layoutCancel();
                onToolsSticker.OnApplyToolsSticker();
                return;
            case R.id.image_sticker_cancel:
                // Cancel takes the same path as the back key, which also removes the stickers.
                onBackPressed();
                return;
            default:
                return;
        }
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the alpha row keeps its space in the layout; the
     * change is posted to the row's own message queue.
     */
    public void displayLayoutAlpha(final boolean visible) {
        UtilLib.getInstance().handlerDoWork(new IHandler() {
            @Override
            public void doWork() {
                final int visibility = visible ? View.VISIBLE : View.INVISIBLE;
                layoutAlpha.post(new Runnable() {
                    @Override
                    public void run() {
                        layoutAlpha.setVisibility(visibility);
                    }
                });
            }
        });
    }

    public OnToolsSticker getOnToolsSticker() {
        return onToolsSticker;
    }

    public boolean isShow() {
        return layoutToolSticker.isShown();
    }

    /**
     * When the panel isn't on screen, it returns false without doing anything, so the caller can
     * handle back itself; otherwise it hides the panel, removes every sticker through the activity
     * and reports cancel.
     */
    public boolean onBackPressed() {
        if (!isShow()) {
            return false;
        }
        layoutCancel();
        photoEditorActivity.removeAllStickers();
        onToolsSticker.OnCancelToolsSticker();
        return true;
    }

    /**
     * The progress goes to setAlpha unscaled, for example progress 128 gives alpha 128, so the
     * seek bar's max bounds the alpha. This also runs for setProgress calls, and it does nothing
     * when no sticker is selected.
     */
    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        Sticker currentSticker = stickerView.getCurrentSticker();
        if (currentSticker != null) {
            currentSticker.setAlpha(progressValue);
            stickerView.invalidate();
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * If the value differs from the current progress, this triggers onProgressChanged and so also
     * applies it to the selected sticker.
     */
    public void setProgress(int value) {
        seekBarAlphaForStickerView.setProgress(value);
    }

    public void setStickerType(StickerType type) {
        this.stickerType = type;
        setTextTitle(this.stickerType);
    }

    /**
     * The work is skipped when the panel already has the requested visibility; only showing is
     * animated, while hiding takes effect at once.
     */
    public void setVisibleLayout(int visibility) {
        if (layoutToolSticker.getVisibility() != visibility) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    layoutToolSticker.setVisibility(visibility);
                    if (visibility == View.VISIBLE) {
                        layoutToolSticker.startAnimation(AnimationUtils.loadAnimation(photoEditorActivity, R.anim.fade_in));
                    }
                }
            });
        }
    }

    public enum StickerType {
        STICKER,
        TEXT
    }

    class EmptyLayoutClickListener implements View.OnClickListener {
        public void onClick(View v) {
        }
    }
}
