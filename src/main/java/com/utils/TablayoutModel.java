/*
 * Adjusts a material TabLayout by narrowing each tab so its indicator matches its label width, and
 * by adding dividers between tabs. The indicator methods post their work to the TabLayout so it
 * runs after layout. They then reach the private tab strip and each tab's text view by reflection.
 * The divider methods convert padding from dp and load a drawable, using the context held since
 * construction.
 */
package com.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvotix.talkshowone.R;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class TablayoutModel {

    /**
     * Used by the divider methods for dp conversion and the drawable lookup.
     */
    private final Context mContext;

    public TablayoutModel(Context context) {
        this.mContext = context;
    }

    /**
     * 设置TabLayout指示线宽度与文字同宽
     *
     * @param tabs
     */
    public void setTabLayoutIndicator(final TabLayout tabs) {
        // Posting defers the work until the TabLayout has been laid out, so getWidth can return
        // real sizes instead of 0.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    // The strip is a LinearLayout whose children are the tab views, one per tab.
                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabs);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        // Padding is cleared so that the margins computed below alone decide the
                        // space around the text.
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        // A view not yet laid out reports 0. measure(0, 0) passes an unspecified
                        // spec, so the measured width is the content's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        int width_ = 0;
                        width_ = tabView.getWidth();
                        if (width_ == 0) {
                            tabView.measure(0, 0);
                            width_ = tabView.getMeasuredWidth();
                        }
                        //用左右margin把tabView收窄到文字宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Half the spare width goes to each side, so a 200 px tab with a 120 px
                        // label gets 40 px margins. An odd difference loses one pixel to integer
                        // division.
                        params.leftMargin = (width_ - width) / 2;
                        params.rightMargin = (width_ - width) / 2;
                        tabView.setLayoutParams(params);
                    }

                } catch (NoSuchFieldException e) {
                    // Only missing-field and access errors are caught. Any other failure, such as
                    // a cast error, is thrown from the posted run on the UI thread.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    /**
     * 设置TabLayout分隔线
     *
     * @param tabLayout
     */
    public void setTabLayoutDivider(TabLayout tabLayout) {
        // Uses a default divider padding of 12 dp.
        setTabLayoutDivider(tabLayout, 12);
    }

    /**
     * 设置TabLayout分隔线
     *
     * @param tabLayout
     * @param padding
     */
    public void setTabLayoutDivider(TabLayout tabLayout, int padding) {
        // The TabLayout's first child is cast to LinearLayout and holds the tabs.
        // SHOW_DIVIDER_MIDDLE draws dividers only between children, not at the ends.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The dp value is converted to pixels and applied at both ends of each divider.
        linearLayout.setDividerPadding(UiUtils.dip2px(mContext, padding));
        linearLayout.setDividerDrawable(mContext.getDrawable(R.drawable.hor__line_yellow));
    }

    /**
     * 设置TabLayout指示线宽度与文字同宽
     *
     * @param tabs
     * @param isLog
     */
    public void setTabLayoutIndicator(final TabLayout tabs, boolean isLog) {
        // Performs the same per-tab narrowing as the one-argument version: post after layout,
        // clear padding, then split the spare width into equal side margins.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    Field mTabStripField = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabs);


                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度
                        int width = 0;
                        width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        int width_ = 0;
                        width_ = tabView.getWidth();
                        if (width_ == 0) {
                            tabView.measure(0, 0);
                            width_ = tabView.getMeasuredWidth();
                        }
                        //用左右margin把tabView收窄到文字宽度
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.leftMargin = (width_ - width) / 2;
                        params.rightMargin = (width_ - width) / 2;
                        tabView.setLayoutParams(params);

                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            }
        });


    }

}
