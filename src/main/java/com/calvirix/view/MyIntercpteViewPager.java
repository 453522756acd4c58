/*
 * ViewPager whose swiping can be switched off with setScroll.
 */
package com.calvirix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * setScroll(false) 时不能滑动翻页
 */
public class MyIntercpteViewPager extends ViewPager {
    private boolean scroll = true;

    public MyIntercpteViewPager(Context context) {
        super(context);
    }

    public MyIntercpteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When scroll is false the pager neither intercepts nor handles touches, so its children
        // still receive them. Changing the page in code is not blocked.
        return scroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scroll && super.onTouchEvent(ev);
    }
}
