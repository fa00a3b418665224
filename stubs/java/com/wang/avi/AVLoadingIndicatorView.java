// Stand-in for com.wang.avi.AVLoadingIndicatorView (the AVLoadingIndicatorView library): a
// loading indicator that draws a ring of dots fading in turn while it is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

public class AVLoadingIndicatorView extends View {

    private static final int DOT_COUNT = 8;
    private static final long STEP_MS = 100;
    private static final long FADE_MS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /** Every indicator name draws the same ring of dots. */
    public void setIndicator(String indicatorName) {
        // The name is ignored in this stub; the AVLoadingIndicatorView library instead creates the
        // indicator class that the name gives.
        invalidate();
    }

    public void smoothToShow() {
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(FADE_MS);
        startAnimation(fadeIn);
        setVisibility(VISIBLE);
    }

    public void smoothToHide() {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(FADE_MS);
        startAnimation(fadeOut);
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float dotRadius = radius / 6f;
        float ringRadius = radius - dotRadius;
        // The brightest dot moves one place each step; the ones behind it fade out.
        int head = (int) ((SystemClock.uptimeMillis() / STEP_MS) % DOT_COUNT);
        for (int i = 0; i < DOT_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOT_COUNT;
            int behind = (head - i + DOT_COUNT) % DOT_COUNT;
            paint.setAlpha(255 - behind * 200 / DOT_COUNT);
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(angle)),
                    cy + (float) (ringRadius * Math.sin(angle)), dotRadius, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateDelayed(STEP_MS);
        }
    }
}
