/*
 * Image view that clips its drawing to a rectangle whose corners can be rounded one by one from
 * layout attributes. The constructor reads the radius and corner flags once into a fixed radii
 * array, and onDraw clips the canvas to that shape before the image is drawn.
 */
package com.calvirix.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.my_koalaenglish.R;

public class RoundRectImageView extends AppCompatImageView {

    private final float radius;
    /**
     * Radii in Path.addRoundRect order: x and y pairs for top-left, top-right, bottom-right and
     * bottom-left. Corners left at 0 stay square.
     */
    private final float[] rids = new float[8];

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.RoundRectImageView);

        // Indices are positions in R.styleable.RoundRectImageView, so reordering that styleable
        // changes which flag each read returns.
        boolean leftTop = typedArray.getBoolean(3, false);
        boolean rightTop = typedArray.getBoolean(5, false);
        boolean rightBottom = typedArray.getBoolean(4, false);
        boolean leftBottom = typedArray.getBoolean(2, false);
        boolean all = typedArray.getBoolean(1, false);

        radius = typedArray.getDimension(0,
                getResources().getDimension(com.syvotix.talkshowone.R.dimen.HomeRoundRectRadius));

        typedArray.recycle();

        // all overrides the single flags. For example, radius 8 with only leftTop and rightTop
        // gives {8,8,8,8,0,0,0,0}, which rounds just the top.
        if (all) {
            for (int i = 0; i < rids.length; i++) {
                rids[i] = radius;
            }
        } else {
            if (leftTop) {
                rids[0] = radius;
                rids[1] = radius;
            }
            if (rightTop) {
                rids[2] = radius;
                rids[3] = radius;
            }
            if (rightBottom) {
                rids[4] = radius;
                rids[5] = radius;
            }
            if (leftBottom) {
                rids[6] = radius;
                rids[7] = radius;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();

        int width = getWidth();
        int height = getHeight();

        RectF rectF = new RectF(0, 0, width, height);
        path.addRoundRect(rectF, rids, Path.Direction.CW);
        // Clipping has to come before super.onDraw so the image is drawn inside the rounded shape.
        // The clip spans the full view bounds, padding included.
        canvas.clipPath(path);

        super.onDraw(canvas);

    }

}
