/*
 * RecyclerView subclass that adds only its two constructors and otherwise behaves as a plain
 * RecyclerView.
 */
package com.calvirix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 视频页横向列表
 */
public class XCRecyclerView extends RecyclerView {

    public XCRecyclerView(Context context) {
        super(context);
    }

    public XCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
