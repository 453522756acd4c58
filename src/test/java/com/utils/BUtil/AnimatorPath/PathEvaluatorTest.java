/*
 * Checks that PathEvaluator picks its curve from the end point's mOperation. Operation 1 moves in
 * a straight line, 2 is a quadratic Bezier through control point 0, and 3 is a cubic through both
 * control points. A plain moveTo end point jumps straight to its coordinates whatever the
 * fraction.
 */
package com.utils.BUtil.AnimatorPath;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathEvaluatorTest {

    private final PathEvaluator evaluator = new PathEvaluator();

    /**
     * Every end point gets the same controls, (100, 0) and (100, 100), so the expected coordinates
     * follow from the Bezier formulas.
     */
    private static PathPoint point(int operation, float x, float y) {
        PathPoint point = PathPoint.moveTo(x, y);
        point.mOperation = operation;
        point.mContorl0X = 100;
        point.mContorl0Y = 0;
        point.mContorl1X = 100;
        point.mContorl1Y = 100;
        return point;
    }

    @Test
    public void theEndPointsOperationPicksTheCurve() {
        PathPoint start = PathPoint.moveTo(0, 0);

        PathPoint line = evaluator.evaluate(0.25f, start, point(1, 100, 100));
        // A quarter of the way in a straight line from (0,0) to (100,100) is (25,25).
        assertEquals(25f, line.mX, 1e-4);
        assertEquals(25f, line.mY, 1e-4);

        // (1-t)^2*0 + 2t(1-t)*100 + t^2*0 at t = 0.5
        PathPoint quad = evaluator.evaluate(0.5f, start, point(2, 0, 0));
        assertEquals(50f, quad.mX, 1e-4);

        // 3/8*100 + 3/8*100 + 1/8*0 at t = 0.5
        PathPoint cubic = evaluator.evaluate(0.5f, start, point(3, 0, 0));
        assertEquals(75f, cubic.mX, 1e-4);
        assertEquals(37.5f, cubic.mY, 1e-4);

        // A moveTo end point at fraction 0.1 already gives (40,60).
        PathPoint jump = evaluator.evaluate(0.1f, start, PathPoint.moveTo(40, 60));
        assertEquals(40f, jump.mX, 1e-4);
        assertEquals(60f, jump.mY, 1e-4);
    }
}
