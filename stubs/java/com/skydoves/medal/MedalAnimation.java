// Stand-in for com.skydoves.medal.MedalAnimation (the Medal library): an Animation that turns a
// view about its vertical axis like a spinning medal, built through MedalAnimation.Builder.
package com.skydoves.medal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

public class MedalAnimation extends Animation {

    private final Camera camera = new Camera();
    private final int direction;
    private final int degreeX;
    private final int degreeZ;
    private final int turn;
    private float centerX;
    private float centerY;

    private MedalAnimation(Builder builder) {
        direction = builder.direction;
        degreeX = builder.degreeX;
        degreeZ = builder.degreeZ;
        turn = builder.turn;
        // One loop lasts speed ms; loop 0 repeats for ever.
        setDuration(builder.speed);
        setRepeatCount(builder.loop > 0 ? builder.loop - 1 : INFINITE);
        setInterpolator(new LinearInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    /**
     * Each loop turns the view turn full times about its vertical axis (to the right for direction
     * 1, to the left otherwise), tilting it by up to degreeX and degreeZ on the way.
     */
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float sign = direction == 1 ? 1f : -1f;
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateX(degreeX * interpolatedTime);
        camera.rotateY(sign * 360f * turn * interpolatedTime);
        camera.rotateZ(degreeZ * interpolatedTime);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    public static class Builder {
        private int direction = 1;
        private int degreeX;
        private int degreeZ;
        private int speed = 2300;
        private int turn = 1;
        private int loop;

        public Builder setDirection(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDegreeX(int degreeX) {
            this.degreeX = degreeX;
            return this;
        }

        public Builder setDegreeZ(int degreeZ) {
            this.degreeZ = degreeZ;
            return this;
        }

        /** Length of one loop in ms. */
        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        /** Full turns per loop. */
        public Builder setTurn(int turn) {
            this.turn = turn;
            return this;
        }

        /** Number of loops; 0 repeats for ever. */
        public Builder setLoop(int loop) {
            this.loop = loop;
            return this;
        }

        public MedalAnimation build() {
            return new MedalAnimation(this);
        }
    }
}
