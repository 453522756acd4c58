package com.utils.BUtil.AnimatorPath;

import android.animation.TypeEvaluator;

/**
 * Animates along a path of segments. The end value's mOperation picks the curve: 3 is cubic, 2 is
 * quadratic, 1 is a straight line, and anything else jumps. The start value only supplies the
 * segment's first point.
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {
    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
        float x, y;

        // t2 is (1 - t) and is reused in every Bernstein weight. At t = 0 the result is the start
        // point, and at t = 1 it is the end point.
        float t2 = 1.0f - t;

        // The four weights always sum to 1. At t = 0.5 they are 1/8, 3/8, 3/8 and 1/8, so both
        // control points pull equally.
        if (endValue.mOperation == 3)
        {
            // Cubic to interpolator, third order Bezier curve
            x = (t2 * t2 * t2 * startValue.mX) +
                    (3 * t2 * t2 * t * endValue.mContorl0X) +
                    (3 * t2 * t * t * endValue.mContorl1X) +
                    (t * t * t * endValue.mX);
            y = (t2 * t2 * t2 * startValue.mY) +
                    (3 * t2 * t2 * t * endValue.mContorl0Y) +
                    (3 * t2 * t * t * endValue.mContorl1Y) +
                    (t * t * t * endValue.mY);
        }
        else if (endValue.mOperation == 2)
        {
            // Quadratic to interpolator, 2 order Bezier curve
            // The start point value is interpolated between the start point and
            // the end point of the curve with the relation B(t) = (1 - t) * P0 + t * P1
            // (linear interpolator).
            // The end point is interpolated between the control point and the
            // end point of the curve with the same linear interpolator equation.
            // The final point value is obtained with the same linear interpolation,
            // but between the interpolated values of the start point and the end point.
            // Thus the relation: B(t) = (1 - t)^2 * P0 + 2 * t * (1 - t) * P1 + t^2 * P2
            x = (t2 * t2 * startValue.mX) +
                    (2 * t2 * t * endValue.mContorl0X) +
                    (t * t * endValue.mX);
            y = (t2 * t2 * startValue.mY) +
                    (2 * t2 * t * endValue.mContorl0Y) +
                    (t * t * endValue.mY);
        }
        else if (endValue.mOperation == 1)
        {
			// Linear interpolator.
			// Take the path segment start point value and add the proportion of the path segment length (mX/mY values).
			x = startValue.mX + t * (endValue.mX - startValue.mX);
			// Example: from 0 to 100 at t = 0.25 gives 25.
			y = startValue.mY + t * (endValue.mY - startValue.mY);
		}
		else
        {
			// Either multiple moveto operations following each other, or we are
			// before the beginning of the path.
			x = endValue.mX;
			// Here t is ignored, so the point sits on the end value for the whole segment.
			y = endValue.mY;
		}

        return PathPoint.moveTo(x, y);
    }
}
