/*
 * Callback that a carousel view calls when one of its images is clicked.
 */
package com.calvirix.picturebook.flip.view;

import android.view.View;

/**
 * 轮播图的点击
 */
public interface ImageCycleViewListener {
    void onImageClick(int position, View imageView);
}
