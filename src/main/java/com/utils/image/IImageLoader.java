package com.utils.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * The int-only overload hands its value to Glide as a drawable resource id, not a web address. The
 * trailing ints select drawables rather than scaling.
 */
interface IImageLoader {

  /**
   * 默认的加载
   *
   * @param context
   * @param imageView
   * @param url
   */
  void load(Context context, ImageView imageView, String url);

  /**
   * *  @ScaleType 定义在 {@link ScaleType}
   *
   * @param context
   * @param imageView
   * @param url
   * @param type
   */
  void load(Context context, ImageView imageView, String url, @ScaleType int... type);

  /***
   *  @ScaleType 定义在 {@link ScaleType}
   * @param context 可以为null
   * @param imageView 目标显示的imageView
   * @param drawable 要显示的本地资源图片
   * @param url
   * @param type 图片类型
   */
  void load(Context context, ImageView imageView, int drawable, String url,
      @ScaleType int... type);

  /***
   * gif 的加载方式
   * *  @ScaleType 定义在 {@link ScaleType}
   * @param context
   * @param imageView
   * @param url
   */
  void load(Context context, ImageView imageView, int url);

}
