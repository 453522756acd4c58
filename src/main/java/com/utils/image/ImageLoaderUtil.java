/*
 * Loads images into ImageView targets through Glide behind one process-wide instance. The private
 * constructor installs an anonymous IImageLoader as the delegate, and each public load overload
 * forwards to it through getImageLoader; loadBlur calls Glide directly instead. The delegate
 * builds request options from an optional int array whose first entry picks the error drawable and
 * whose second picks a placeholder.
 */
package com.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.syvotix.talkshowone.R;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoaderUtil implements IImageLoader {

  /**
   * Delegate that receives every forwarded load call; it is set only by the constructor.
   */
  private IImageLoader mImageLoader;

  private ImageLoaderUtil() {
    setImageLoader(new IImageLoader() {

      @Override
      public void load(Context context, ImageView imageView, String url) {
        // Passes 0 so the options fall back to the default error drawable with no placeholder.
        load(context, imageView, url, 0);
      }

      @Override
      public void load(Context context, ImageView imageView, String url,
          @ScaleType int... isCenterCrop) {
        RequestManager with;
        try {
          // With no context the application context from Utils is used; if Glide.with throws, the
          // stack trace is printed and nothing is loaded.
          with = Glide.with(context == null ? Utils.getApp() : context);
        } catch (Exception e) {
          e.printStackTrace();
          return;
        }
        with.load(url)
            .apply(getOptions(isCenterCrop))
            .into(imageView);
      }

      @Override
      public void load(Context context, ImageView imageView, int drawable, String url,
          @ScaleType int... isCenterCrop) {

      }

      @Override
      public void load(Context context, ImageView imageView, int url) {
        RequestManager with;
        try {
          with = Glide.with(context == null ? Utils.getApp() : context);
        } catch (Exception e) {
          // Unlike the URL loader, this returns without logging.
          return;
        }
        // Decodes the drawable resource id as an animated GIF, using the default error drawable.
        with.asGif()
            .load(url)
            .apply(getOptions(0))
            .into(imageView);
      }

      // [0]: error drawable (0 uses the default), [1]: placeholder drawable
      private BaseRequestOptions getOptions(@ScaleType int... isCenterCrop) {
        RequestOptions requestOptions = new RequestOptions();
        // A placeholder is set only when a second entry exists and is nonzero; e.g. {0, id} sets
        // placeholder id and keeps the default error image.
        if (isCenterCrop != null && isCenterCrop.length > 1 && isCenterCrop[1] != 0) {
          requestOptions = requestOptions.placeholder(isCenterCrop[1]);
        }
        int i;
        // A null array or a zero first entry selects R.drawable.pic_syvotix as the error image.
        if (isCenterCrop == null || (i = isCenterCrop[0]) == 0) {
          i = R.drawable.pic_syvotix;
        }
        requestOptions = requestOptions.error(i);
        // Fit-center scaling is applied whatever values were passed.
        return requestOptions.optionalFitCenter();
      }
    });
  }

  private IImageLoader getImageLoader() {
    if (mImageLoader == null) {
      throw new NullPointerException("need a ImageLoader by setImageLoader");
    }
    return mImageLoader;
  }

  private void setImageLoader(IImageLoader mImageLoader) {
    this.mImageLoader = mImageLoader;
  }

  /**
   * Holder is initialised on the first call, so the instance is built lazily and once, relying on
   * JVM class initialisation.
   */
  public static ImageLoaderUtil getInstance() {
    return Holder.mImageLoaderUtil;
  }

  @Override
  public void load(Context context, ImageView imageView, String url) {
    getImageLoader().load(context, imageView, url);
  }

  @Override
  public void load(Context context, ImageView imageView, String url, @ScaleType int... isCenterCrop) {
    getImageLoader().load(context, imageView, url, isCenterCrop);
  }

  @Override
  public void load(Context context, ImageView imageView, int drawable, String url, int... type) {
    getImageLoader().load(context, imageView, drawable, url, type);
  }

  @Override
  public void load(Context context, ImageView imageView, int url) {
    getImageLoader().load(context, imageView, url);
  }

  /**
   * The loaded image is decoded as a Bitmap. There is no null-context
   * fallback here.
   */
  public void loadBlur(Context context, String url, final ImageView iv) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(new SimpleTarget< Bitmap >() {
          @Override
          public void onResourceReady(Bitmap resource,
              Transition<? super Bitmap> transition) {
            // Blurs the decoded bitmap with ImageUtils.fastBlur, using scale 0.1 and radius 4,
            // before showing it.
            iv.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 4));
          }
        });

  }

  private static final class Holder {

    private static final ImageLoaderUtil mImageLoaderUtil = new ImageLoaderUtil();
  }
}
