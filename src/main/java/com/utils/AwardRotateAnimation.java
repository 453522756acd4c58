/*
 * Spins a view one full turn about its vertical axis in 3D over 800 ms, slowing toward the end,
 * with the turn centered on the view.
 */
package com.utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * 奖品滚动旋转
 */
public class AwardRotateAnimation extends Animation {
    Camera camera = new Camera();
    int centerX, centerY;

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The center is taken from the view's own size, so the turn pivots on the view's middle.
        centerX = width / 2;
        centerY = height / 2;
        setDuration(800);
        setInterpolator(new DecelerateInterpolator());
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        Matrix matrix = transformation.getMatrix();
        // save and restore keep each frame's rotation from adding up on the shared camera.
        camera.save();
        // interpolatedTime runs from 0 to 1, so the angle goes from 0 to 360 degrees, and at 0.25
        // the view is edge-on at 90.
        camera.rotateY(360 * interpolatedTime);
        camera.getMatrix(matrix);
        // Shifting by minus the center before the camera matrix and back after it moves the pivot
        // from the top-left corner to the center.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
        camera.restore();
    }
}
