/*
 * Builds and drives the bottom toolbar of the photo editor screen. The constructor reads the
 * editor mode from the activity, binds the toolbar views, hides the buttons that mode does not
 * use, then sizes and animates the buttons. It also registers the activity as the receiver of tool
 * clicks. Taps arrive in OnCustomClick, which maps each button id to one callback on that
 * receiver. The toolbar's height is captured once after its first layout, and other code can later
 * swap the sticker button's icon and label or show and hide the whole bar.
 */
package coffee.photo.frame.mug.photo.editor.ui.components;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import coffee.libsticker.enums.SortTabIcon;
import coffee.photo.frame.mug.photo.editor.AppConst;
import coffee.photo.frame.mug.photo.editor.R;
import coffee.photo.frame.mug.photo.editor.myinterface.IHandler;
import coffee.photo.frame.mug.photo.editor.myinterface.OnCustomClickListener;
import coffee.photo.frame.mug.photo.editor.ui.activity.PhotoEditorActivity;
import coffee.photo.frame.mug.photo.editor.ui.enums.TypePhotoEditor;
import coffee.photo.frame.mug.photo.editor.ui.interfaces.OnToolsMasterBottom;
import coffee.photo.frame.mug.photo.editor.ui.statics.SCREEN;
import coffee.util.ExtraUtils;
import coffee.util.UtilLib;

import com.skydoves.medal.MedalAnimation;

/**
 * Acts as the OnCustomClickListener for all thirteen tool buttons registered in findID.
 */
public class ToolsMasterBottom implements OnCustomClickListener {
    @BindView(R.id.btnBlur)
    LinearLayout btnBlur;
    @BindView(R.id.btnBorder)
    LinearLayout btnBorder;
    /**
     * Bound to the btnBackground id; taps on it are reported as OnColorClick.
     */
    @BindView(R.id.btnBackground)
    LinearLayout btnColor;
    @BindView(R.id.btnEffect)
    LinearLayout btnEffect;
    @BindView(R.id.btnfilmoverlay)
    LinearLayout btnFilmoverlay;
    @BindView(R.id.btnFilter)
    LinearLayout btnFilter;
    @BindView(R.id.btnFrame)
    LinearLayout btnFrame;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnOverlay)
    LinearLayout btnOverlay;
    /**
     * Bound to the btnBlend id; taps on it are reported as OnScratchesClick.
     */
    @BindView(R.id.btnBlend)
    LinearLayout btnScratch;
    @BindView(R.id.btnShare)
    LinearLayout btnShare;
    @BindView(R.id.btnSticker)
    LinearLayout btnSticker;
    @BindView(R.id.btnText)
    LinearLayout btnText;
    @BindView(R.id.iconBlur)
    ImageView iconBlur;
    @BindView(R.id.iconBorder)
    ImageView iconBorder;
    @BindView(R.id.iconBackground)
    ImageView iconColor;
    @BindView(R.id.iconEffect)
    ImageView iconEffect;
    @BindView(R.id.iconFilter)
    ImageView iconFilter;
    @BindView(R.id.iconFrame)
    ImageView iconFrame;
    @BindView(R.id.iconLayout)
    ImageView iconLayout;
    @BindView(R.id.iconoverlay)
    ImageView iconOverlay;
    @BindView(R.id.iconscratches)
    ImageView iconScratches;
    @BindView(R.id.iconShare)
    ImageView iconShare;
    @BindView(R.id.iconSticker)
    ImageView iconSticker;
    @BindView(R.id.iconText)
    ImageView iconText;
    @BindView(R.id.iconfilmoverlay)
    ImageView iconfilmoverlay;
    @BindView(R.id.layoutToolsMaster)
    LinearLayout layoutToolsMaster;
    /**
     * Receiver of all tool clicks, set in findID to the owning activity; OnCustomClick calls it
     * without a null check.
     */
    private OnToolsMasterBottom onToolsMasterBottom;
    @BindView(R.id.txtSticker)
    TextView txtSticker;
    @BindView(R.id.txtfilmoverlay)
    TextView txtfilmoverlay;
    @BindView(R.id.txtfilter)
    TextView txtfilter;
    @BindView(R.id.txtframe)
    TextView txtframe;
    @BindView(R.id.txtoverlay)
    TextView txtoverlay;
    @BindView(R.id.txtscratches)
    TextView txtscratches;
    @BindView(R.id.txtshare)
    TextView txtshare;
    @BindView(R.id.txttext)
    TextView txttext;
    /**
     * Height of layoutToolsMaster in pixels, written once by LayoutHeightListener; it stays 0
     * until the first layout pass completes.
     */
    private int heightLayoutBottom = 0;
    private PhotoEditorActivity photoEditorActivity;
    /**
     * Editor mode read once in the constructor; findID uses it to decide which buttons to hide.
     */
    private TypePhotoEditor type_photo_editor;

    /**
     * type_photo_editor is assigned before findID because findID branches on it. The activity must
     * already hold the toolbar views, since binding looks them up there.
     */
    public ToolsMasterBottom(PhotoEditorActivity photoEditorActivity) {
        this.photoEditorActivity = photoEditorActivity;
        this.type_photo_editor = photoEditorActivity.getTypePhotoEditor();
        findID();
    }

    private void findID() {
        // Fills every @BindView field from the activity's views through
        // ToolsMasterBottom_ViewBinding; every later step uses these fields, so this must come
        // first.
        ButterKnife.bind(this, this.photoEditorActivity);

        // The height is not known at construction time, so a one-shot listener records it after
        // layout.
        this.layoutToolsMaster.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHeightListener());

        // Every direct child is cast to LinearLayout, so a child of any other type throws
        // ClassCastException. All children are reset to visible first, so only
        // the mode-specific GONE calls below decide what is hidden.
        for (int i = 0; i < this.layoutToolsMaster.getChildCount(); i++) {
            ((LinearLayout) this.layoutToolsMaster.getChildAt(i)).setVisibility(View.VISIBLE);
        }
        // Each button's touch is routed to OnCustomClick on this object.
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnFrame, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnSticker, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnFilter, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnEffect, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnText, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnColor, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnShare, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnOverlay, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnScratch, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnFilmoverlay, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnBlur, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnLayout, this);
        UtilLib.getInstance().setOnCustomTouchViewScaleNotOther(this.btnBorder, this);
        // PHOTO_EDITOR hides five buttons (layout, border, background, frame, blur), PHOTO_COLLAGE
        // hides three (blur, frame, effect) and PHOTO_FRAME hides five (layout, border,
        // background, blur, effect); any other mode leaves every child visible.
        if (this.type_photo_editor == TypePhotoEditor.PHOTO_EDITOR) {
            this.btnLayout.setVisibility(View.GONE);
            this.btnBorder.setVisibility(View.GONE);
            this.btnColor.setVisibility(View.GONE);
            this.btnFrame.setVisibility(View.GONE);
            this.btnBlur.setVisibility(View.GONE);
        } else if (this.type_photo_editor == TypePhotoEditor.PHOTO_COLLAGE) {
            this.btnBlur.setVisibility(View.GONE);
            this.btnFrame.setVisibility(View.GONE);
            this.btnEffect.setVisibility(View.GONE);
        } else if (this.type_photo_editor == TypePhotoEditor.PHOTO_FRAME) {
            this.btnLayout.setVisibility(View.GONE);
            this.btnBorder.setVisibility(View.GONE);
            this.btnColor.setVisibility(View.GONE);
            this.btnBlur.setVisibility(View.GONE);
            this.btnEffect.setVisibility(View.GONE);
        }
        // Each button is the screen width divided by 5.5, truncated to int, so about five and a
        // half buttons fit across; for a 1080 px wide screen, 1080 / 5.5 = 196.36, giving 196 px.
        int size = (int) (SCREEN.width / 5.5F);
        // Widths are written into the existing layout params, which the first layout pass then
        // uses; hidden buttons get the width too but take no space while GONE.
        this.btnFrame.getLayoutParams().width = size;
        this.btnSticker.getLayoutParams().width = size;
        this.btnFilter.getLayoutParams().width = size;
        this.btnEffect.getLayoutParams().width = size;
        this.btnText.getLayoutParams().width = size;
        this.btnColor.getLayoutParams().width = size;
        this.btnShare.getLayoutParams().width = size;
        this.btnOverlay.getLayoutParams().width = size;
        this.btnScratch.getLayoutParams().width = size;
        this.btnFilmoverlay.getLayoutParams().width = size;
        this.btnBlur.getLayoutParams().width = size;
        this.btnLayout.getLayoutParams().width = size;
        this.btnBorder.getLayoutParams().width = size;

        // One animation instance is built and shared by all thirteen icons.
        MedalAnimation animation = new MedalAnimation.Builder()
                .setDirection(1)
                .setDegreeX(0)
                .setDegreeZ(0)
                .setSpeed(2000)
                .setTurn(1)
                .setLoop(1)
                .build();
        iconSticker.startAnimation(animation);
        iconEffect.startAnimation(animation);
        iconFilter.startAnimation(animation);
        iconBlur.startAnimation(animation);
        iconText.startAnimation(animation);
        iconShare.startAnimation(animation);
        iconOverlay.startAnimation(animation);
        iconScratches.startAnimation(animation);
        iconfilmoverlay.startAnimation(animation);
        iconLayout.startAnimation(animation);
        iconColor.startAnimation(animation);
        iconBorder.startAnimation(animation);
        iconFrame.startAnimation(animation);

        // PhotoEditorActivity is passed as the click receiver, so it implements
        // OnToolsMasterBottom.
        setOnToolsMasterBottom(photoEditorActivity);
        // Only these eight labels get the asset font. Each line loads its own Typeface from
        // AppConst.FONT, and createFromAsset throws if that asset is missing.
        this.txtframe.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txtSticker.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txtfilter.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txttext.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txtshare.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txtoverlay.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txtscratches.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
        this.txtfilmoverlay.setTypeface(Typeface.createFromAsset(this.photoEditorActivity.getAssets(), AppConst.FONT));
    }

    private void setOnToolsMasterBottom(OnToolsMasterBottom onToolsMasterBottom) {
        this.onToolsMasterBottom = onToolsMasterBottom;
    }

    @Override
    public void OnCustomClick(View view, MotionEvent motionEvent) {
        switch (view.getId()) {
            case R.id.btnBackground:
                this.onToolsMasterBottom.OnColorClick();
                return;
            case R.id.btnBlend:
                this.onToolsMasterBottom.OnScratchesClick();
                return;
            case R.id.btnBlur:
                this.onToolsMasterBottom.OnBlurClick();
                return;
            case R.id.btnBorder:
                this.onToolsMasterBottom.OnBorderClick();
                return;
            case R.id.btnEffect:
                this.onToolsMasterBottom.OnEffectClick();
                return;
            case R.id.btnFilter:
                this.onToolsMasterBottom.OnFilterClick();
                return;
            case R.id.btnFrame:
                this.onToolsMasterBottom.OnFrameClick();
                return;
            case R.id.btnLayout:
                this.onToolsMasterBottom.OnLayoutClick();
                return;
            case R.id.btnOverlay:
                this.onToolsMasterBottom.OnOverlayClick();
                return;
            case R.id.btnShare:
                this.onToolsMasterBottom.OnShareClick();
                return;
            case R.id.btnSticker:
                this.onToolsMasterBottom.OnStickerClick();
                return;
            case R.id.btnText:
                this.onToolsMasterBottom.OnTextClick();
                return;
            case R.id.btnfilmoverlay:
                this.onToolsMasterBottom.OnFilmyoverlayClick();
                return;
            default:
        }
    }

    /**
     * Swaps the sticker button's icon and label to match a sticker category. TATTOO, ANIME, CROWN,
     * SIX_PACK and GHOSTY each have their own pair, and every other value falls to default: the
     * cat icon with the sticker label. A null argument throws NullPointerException from the enum
     * switch.
     */
    public void changeIconAndTextStickerToTattoo(SortTabIcon sortTabIcon) {
        int iconId;
        int textId;

        switch (sortTabIcon) {
            default:
                iconId = R.drawable.icon_cat;
                textId = R.string.pc_text_tool_sticker;
                break;
            case TATTOO:
                iconId = R.drawable.icon_tattoo;
                textId = R.string.pc_text_tool_tattoo;
                break;
            case ANIME:
                iconId = R.drawable.icon_anime;
                textId = R.string.pc_text_tool_anime;
                break;
            case CROWN:
                iconId = R.drawable.icon_crown;
                textId = R.string.pc_text_tool_crown;
                break;
            case SIX_PACK:
                iconId = R.drawable.icon_six_pack;
                textId = R.string.pc_text_tool_six_pack;
                break;
            case GHOSTY:
                iconId = R.drawable.icon_ghost;
                textId = R.string.pc_text_tool_ghosty;
                break;
        }
        // The icon is set as the view's background, not its image source, so it replaces whatever
        // background the view had.
        iconSticker.setBackgroundResource(iconId);
        txtSticker.setText(photoEditorActivity.getString(textId));
    }

    /**
     * Returns 0 when read before the toolbar's first layout.
     */
    public int getHeightLayoutBottom() {
        return this.heightLayoutBottom;
    }

    public OnToolsMasterBottom getOnToolsMasterBottom() {
        return this.onToolsMasterBottom;
    }

    /**
     * Shows or hides the toolbar, where visibility is View.VISIBLE, View.INVISIBLE or View.GONE. A
     * call matching the current visibility does nothing; that check runs at call time, while the
     * change itself runs in the doWork passed to UtilLib.handlerDoWork.
     */
    public void setVisibleLayoutBottom(final int visibility, final boolean animate) {
        if (visibility != this.layoutToolsMaster.getVisibility()) {
            UtilLib.getInstance().handlerDoWork(new IHandler() {
                @Override
                public void doWork() {
                    ToolsMasterBottom.this.layoutToolsMaster.setVisibility(visibility);
                    // With animate set, VISIBLE plays slide_in_bottom, GONE plays
                    // slide_out_bottom, and INVISIBLE returns with no animation.
                    if (animate) {
                        if (visibility != View.VISIBLE) {
                            if (visibility == View.GONE) {
                                ToolsMasterBottom.this.layoutToolsMaster.startAnimation(AnimationUtils.loadAnimation(ToolsMasterBottom.this.photoEditorActivity, R.anim.slide_out_bottom));
                            }
                            return;
                        }
                        ToolsMasterBottom.this.layoutToolsMaster.startAnimation(AnimationUtils.loadAnimation(ToolsMasterBottom.this.photoEditorActivity, R.anim.slide_in_bottom));
                    }
                }
            });
        }
    }

    /**
     * One-shot global layout listener that copies the toolbar height into heightLayoutBottom.
     */
    class LayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
        LayoutHeightListener() {
        }

        @Override
        public void onGlobalLayout() {
            ToolsMasterBottom.this.heightLayoutBottom = ToolsMasterBottom.this.layoutToolsMaster.getHeight();
            // Because the listener removes itself, the height comes from the first layout only;
            // later size changes leave heightLayoutBottom unchanged.
            ExtraUtils.removeGlobalOnLayoutListener(ToolsMasterBottom.this.layoutToolsMaster, this);
        }
    }
}
