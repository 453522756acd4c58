/*
 * A plain mutable point for path animation. moveTo sets only the coordinates, leaving both control
 * points at 0 and mOperation at 0, which is the jump case.
 */
package com.utils.BUtil.AnimatorPath;

/**
 * PathEvaluator 用的路径点：mOperation 为 1 直线，2 二阶贝塞尔，3 三阶贝塞尔，其余为直接跳到该点
 */
public class PathPoint {
    public float mX, mY;
    public float mContorl0X, mContorl0Y;
    public float mContorl1X, mContorl1Y;
    public int mOperation;

    private PathPoint(float x, float y) {
        mX = x;
        mY = y;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(x, y);
    }
}
