/*
 * Clips the image view's drawing to the largest circle centred in the view.
 */
package com.calvirix.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形图片（头像）：内容裁剪成控件内切的圆
 */
public class RoundImage2 extends AppCompatImageView {
    private final Path path = new Path();

    public RoundImage2(Context context) {
        super(context);
    }

    public RoundImage2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused on every draw and rebuilt from the current size. Example: a 200x120
        // view gives a radius of 60 at (100, 60). The background is drawn before onDraw, so only
        // the image content is clipped.
        path.reset();
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
