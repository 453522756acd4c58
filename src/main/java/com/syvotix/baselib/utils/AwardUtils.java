/*
 * Plays a reward effect: showAward builds a gift image, plays the default sound and hands off to
 * setOneAnimal. setOneAnimal places a square view in the centre of the given RelativeLayout, grows
 * it, then shrinks it to nothing while sliding it toward the target view group. It removes the
 * view when the whole sequence ends. The static is_gif flag chooses between the plain ImageView
 * and the GifImageView. Sizes and positions are read from the passed views at call time.
 */
package com.syvotix.baselib.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvotix.baselib.R;

import pl.droidsonroids.gif.GifImageView;

public class AwardUtils {
    /**
     * Shared static flag that selects the GIF view path; showAward writes it before each call to
     * setOneAnimal.
     */
    public static boolean is_gif;

    public static void showAward(final ViewGroup vg, Context context, final RelativeLayout mRelativeLayout, final View iv_personal) {
        final ImageView imgGif = new ImageView(context);
        imgGif.setScaleType(ImageView.ScaleType.FIT_XY);
        imgGif.setAdjustViewBounds(true);

        // A GIF view is built alongside the plain image so setOneAnimal can be given either;
        // is_gif decides which one is added and animated.
        final GifImageView ivGif = new GifImageView(context);
        ivGif.setScaleType(ImageView.ScaleType.FIT_XY);
        ivGif.setAdjustViewBounds(true);

        // Reset before each award, so this method always takes the non-GIF branch and the
        // tk_ico_gift drawable is what appears.
        is_gif = false;
        SoundPoolHelper.getInstance(context).playDefault();
        imgGif.setImageResource(R.drawable.tk_ico_gift);

        setOneAnimal(is_gif, imgGif,  ivGif, vg, mRelativeLayout, iv_personal);
    }

    public static void setOneAnimal(final boolean gif, final ImageView img, final GifImageView igv, final ViewGroup vg, final RelativeLayout mRelativeLayout, final View iv_personal) {
        // Side of the square award view is a quarter of the screen height, e.g. a 1600 px tall
        // screen gives a 400 x 400 view.
        int h = MyUtils.getScreenHeight() / 4;

        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(h, h);
        // Centring in the parent puts the view's start position in the middle of mRelativeLayout;
        // the translations below are offsets from there.
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl.height = h;
        rl.width = h;

        if (gif) {
            igv.setLayoutParams(rl);
            mRelativeLayout.addView(igv);
        } else {
            img.setLayoutParams(rl);
            mRelativeLayout.addView(img);
        }

        int[] loc = new int[2];
        // Window coordinates of the target group's top-left corner, used as the base of the slide
        // destination.
        vg.getLocationInWindow(loc);
        final float mDotX = loc[0];
        final float mDotY = loc[1];

        float layoutTransX;
        float layoutTransY;
        if (gif) {
            // Integer division truncates half the layout's width and height before the award
            // view's current size is subtracted.
            layoutTransX = mRelativeLayout.getWidth() / 2 - igv.getWidth();
            layoutTransY = mRelativeLayout.getHeight() / 2 - igv.getHeight();
        } else {
            layoutTransX = mRelativeLayout.getWidth() / 2 - img.getWidth();
            layoutTransY = mRelativeLayout.getHeight() / 2 - img.getHeight();
        }

        // The destination offset is the target position plus half the target's width, minus the
        // layout-centre term; e.g. target x 100, width 200 and layoutTransX 340 give 100 - 340 +
        // 100 = -140. The Y offset also subtracts iv_personal's height.
        final float translationX = mDotX - layoutTransX + vg.getWidth() / 2;
        final float translationY = mDotY - layoutTransY - iv_personal.getHeight() + vg.getHeight() / 2;

        ObjectAnimator scaleX1;
        ObjectAnimator scaleY1;
        ObjectAnimator scaleX2;
        ObjectAnimator scaleY2;
        ObjectAnimator transX;
        ObjectAnimator transY;

        // The GIF path grows from 1x to 2x and the plain image from 0.5x to 1x; both then shrink
        // to scale 0 while translating from 0 to the computed offsets.
        if (gif) {
            scaleX1 = ObjectAnimator.ofFloat(igv, "scaleX", 1.0f, 2.0f);
            scaleY1 = ObjectAnimator.ofFloat(igv, "scaleY", 1.0f, 2.0f);
            scaleX2 = ObjectAnimator.ofFloat(igv, "scaleX", 2.0f, 0.0f);
            scaleY2 = ObjectAnimator.ofFloat(igv, "scaleY", 2.0f, 0.0f);
            transX = ObjectAnimator.ofFloat(igv, "translationX", 0.0f, translationX);
            transY = ObjectAnimator.ofFloat(igv, "translationY", 0.0f, translationY);
        } else {
            scaleX1 = ObjectAnimator.ofFloat(img, "scaleX", 0.5f, 1.0f);
            scaleY1 = ObjectAnimator.ofFloat(img, "scaleY", 0.5f, 1.0f);
            scaleX2 = ObjectAnimator.ofFloat(img, "scaleX", 1.0f, 0.0f);
            scaleY2 = ObjectAnimator.ofFloat(img, "scaleY", 1.0f, 0.0f);
            transX = ObjectAnimator.ofFloat(img, "translationX", 0.0f, translationX);
            transY = ObjectAnimator.ofFloat(img, "translationY", 0.0f, translationY);
        }
        // Phase one scales X and Y up together over 1500 ms; its listener callbacks are empty, so
        // they add no behaviour.
        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.play(scaleX1).with(scaleY1);
        animatorSet1.setDuration(1500);
        animatorSet1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Phase two shrinks the view to zero and slides it to the target in parallel over 2000 ms.
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(scaleX2, scaleY2, transX, transY);
        mAnimatorSet.setDuration(2000);

        // Chains phase one before phase two, for about 3500 ms in total.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorSet1).before(mAnimatorSet);
        animatorSet.start();

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes whichever view was added, so each award view is detached from
                // mRelativeLayout once the sequence ends.
                if (gif) {
                    igv.clearAnimation();
                    mRelativeLayout.removeView(igv);
                } else {
                    img.clearAnimation();
                    mRelativeLayout.removeView(img);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
