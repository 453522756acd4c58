/*
 * Banner carousel: a FrameLayout holds one ViewPager whose adapter builds an ImageView per banner.
 * A self-reposting Runnable on the main-thread Handler advances the page every three seconds.
 * fillDate replaces the banner list, rebuilds the pages and restarts the timer. Detaching from the
 * window stops the timer, and it resumes only on the next fillDate.
 */
package com.calvirix.picturebook.flip.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvirix.picturebook.bean.PicBookListBean;
import com.utils.image.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：每隔 CYCLE_DELAY 毫秒换下一张，最后一张之后回到第一张；点击图片交给 ImageCycleViewListener。
 * 图片地址不带 http 时加上服务器地址。
 */
public class BannerViewpager extends FrameLayout {
    private static final long CYCLE_DELAY = 3000;
    private static final String IMAGE_HOST = "https://api.example";
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PicBookListBean.PicBookBanner> banners = new ArrayList<>();
    private ImageCycleViewListener listener;

    /**
     * Reposts itself every time, so the timer keeps ticking even with zero or one banner, but
     * moves the page only when there are at least two. With three banners the pages go 0, 1, 2, 0.
     */
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            }
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public BannerViewpager(Context context) {
        this(context, null);
    }

    public BannerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new BannerAdapter());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void fillDate(List<PicBookListBean.PicBookBanner> banners, ImageCycleViewListener listener) {
        this.listener = listener;
        this.banners.clear();
        // The entries are copied into banners, so later changes to the caller's list reach the
        // adapter only through another fillDate.
        this.banners.addAll(banners);
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        // Removing before posting keeps a single pending cycle. Repeated fillDate calls then
        // restart the three-second wait instead of speeding up the rotation.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String url = banners.get(position).img_url;
            // An address without "http" is treated as a server path and prefixed with IMAGE_HOST.
            // A null address is passed on unchanged.
            ImageLoaderUtil.getInstance().load(getContext(), imageView, url != null && !url.contains("http") ? IMAGE_HOST + url : url);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is fixed when the page is built. Because every page is rebuilt
                        // on data changes, it stays in step with banners.
                        listener.onImageClick(position, imageView);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces the ViewPager to drop and recreate all pages on notifyDataSetChanged, so new
            // banners show new images instead of the old views.
            return POSITION_NONE;
        }
    }
}
