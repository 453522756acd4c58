/*
 * Builds a new set of universal-image-loader display options on each call, with memory and disk
 * caching turned on, so repeated loads of one address may be served from cache.
 */
package com.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.syvotix.talkshowone.R;

/**
 * universal-image-loader 的显示选项
 */
public class ImageUtils {

    /**
     * 加载中、空地址和失败时都显示 defaultImage
     */
    public static DisplayImageOptions imageOptionsLoader(int defaultImage) {
        // RGB_565 stores two bytes per pixel instead of four, halving the memory of decoded
        // bitmaps but dropping the alpha channel.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /**
     * 排行榜头像
     */
    public static DisplayImageOptions imageOptionsLoaderCharhs() {
        return imageOptionsLoader(R.drawable.icon_head_girl);
    }
}
