/*
 * Tutorial overlay that animates two pinch icons to teach pinch-to-zoom until the user dismisses
 * it. A shared-preferences flag keeps it shown only until the first dismissal. show() checks that
 * flag and either hides the overlay or makes it visible and starts the animation 300 ms later. A
 * tap anywhere on the overlay hides it and sets the flag, so later show() calls keep it hidden.
 */
package coffee.photo.frame.mug.photo.editor.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import coffee.photo.frame.mug.photo.editor.R;
import coffee.util.SharePrefUtils;

public class TutPinchZoomOverlay extends LinearLayout {

    private ImageView img1;
    private ImageView img2;

    public TutPinchZoomOverlay(Context context) {
        super(context);
        init();
    }

    public TutPinchZoomOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutPinchZoomOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TutPinchZoomOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void init(){
        // Inflates the tutorial layout into this view; the two pinch images are looked up in it
        // right after.
        inflate(getContext(), R.layout.pf_layout_tut_zoom, this);

        this.img1 = (ImageView)findViewById(R.id.image_pinch_one);
        this.img2 = (ImageView)findViewById(R.id.image_pinch_two);

        setOnClickListener(new HideOnClickListener());

    }

    private void startAnim(){
        // Delays the start by 300 ms on a Handler tied to the calling thread's looper, so the
        // icons begin moving shortly after the overlay appears.
        new Handler().postDelayed(new StartAnimationTask(),300);
    }

    /**
     * Moves a view diagonally by a fraction of the screen width, with integer division. With a
     * width of 1080, in gives (108, -135) and out gives (-108, 135). The icons therefore move in
     * opposite directions, like fingers pinching.
     */
    private void startAnimation(View view, boolean in){
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;
        final float xFrom = 0;
        float xTo;
        final float yFrom = 0;
        int yTo;
        if(in){
            xTo = screenWidth / 10;
            yTo = -(screenWidth / 8);
        }
        else{
            xTo = -(screenWidth / 10);
            yTo = (screenWidth / 8);
        }
        TranslateAnimation translate = new TranslateAnimation(xFrom, xTo, yFrom, yTo );
        // Reversing with infinite repeats makes each icon swing back and forth in 500 ms legs
        // until it is hidden.
        translate.setRepeatMode(Animation.REVERSE);
        translate.setRepeatCount(Animation.INFINITE);
        translate.setDuration(500);
        view.startAnimation(translate);
    }

    public void hide(){
        setVisibility(GONE);
    }

    /**
     * Persists the done flag so later show() calls skip the tutorial.
     */
    public void hideAndCache(){
        setVisibility(GONE);
        SharePrefUtils.putBoolean("TUT_ZOOM_DONE",true);
    }

    public void show(){
        // Once the flag is set, show() hides the overlay again and returns without animating.
        if(SharePrefUtils.getBoolean("TUT_ZOOM_DONE",false)){
            hideAndCache();
            return;
        }
        setVisibility(VISIBLE);
        startAnim();

    }

    class HideOnClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            hideAndCache();
        }
    }

    class StartAnimationTask implements Runnable{

        @Override
        public void run() {
            startAnimation(img1, true);
            startAnimation(img2, false);
        }
    }

}
