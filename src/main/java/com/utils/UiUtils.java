/*
 * Gathers layout and text helpers: spreading insets across equal-width views, mapping home-page
 * section titles to English subtitles, coloring text ranges, pressed-state text colors, TabLayout
 * spacing and dp-to-pixel conversion. The methods are static and independent of each other. The
 * TabLayout helper posts its work to run after layout and reaches a private strip field by
 * reflection.
 */
package com.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class UiUtils {

    /**
 * 根据顶边距、间距、右侧宽数组来处理左侧边距和宽数组
 * <p>
 * 横向间距总和=边距*2+所有view宽总和+间距*（view数-1）
 *
 * @param parentInsetH  父布局水平边距，左右边距
 * @param viewIntervalH view间隔
 * @param paddingArr    返回左边距数组，可以只传长度，返回值在数组里面，0-parentInsetH，1-（viewIntervalH-rightView[0]），2-（viewIntervalH-rightView[1]）
 * @param weightArr     第一个View的宽度和后面其他正好都是平均宽度，和头边距，View间隔，右边距对应比如length=3，边距=15，间隔=10，宽度=50的一排view3个
 */
    public static void getInsets(int parentInsetH, int viewIntervalH, float[] paddingArr,
                                 float[] weightArr) {
        // paddingArr sets the view count, and weightArr needs at least that many entries. With a
        // length of 0 the loop does nothing.
        int lengthAll = paddingArr.length;//所有view的个数
        //（边距*2+间距*(个数-1)）/个数===求出平均单个view新加宽度
        final float intervalWidth = (parentInsetH * 2 + viewIntervalH * (lengthAll - 1))
                / (float) (lengthAll);
        // intervalWidth uses float division: length 3, inset 15, interval 10 gives (30 + 20) / 3
        // = 16.67.
        for (int i = 0; i < lengthAll; i++) {
            if (i == 0) {
                paddingArr[0] = parentInsetH;
            } else {
                // Each later padding depends on the previous weight, so order matters and
                // weightArr is overwritten in place. With the numbers above, padding ends as about
                // [15, 8.33, 1.67] and weights as about [1.67, 8.33, 15].
                paddingArr[i] = viewIntervalH - weightArr[i - 1];
            }
            weightArr[i] = intervalWidth - paddingArr[i];
        }
    }

    /**
     * 获取首页圈子标题的副标题
     * 大写，半角格式
     * @param title 标题
     */
    public static String[] getSubTitle(String title) {
        // In test mode a null title raises IllegalArgumentException. Otherwise the null reaches
        // the switch, and switching on a null String throws NullPointerException.
        if (title == null) {
            if (ConfigsCommon.isOpenWhenTest) {
                throw new IllegalArgumentException("titie == null");
            }
        }

        // Titles not listed below return an array of two nulls. The first word keeps a trailing
        // space so the two parts can be joined directly.
        String[] result = new String[2];
        switch (title) {
            case "最新推荐":
                result[0] = "NEWEST ";
                result[1] = "RECOMMENDED";
                break;
            case "强力推荐":
                result[0] = "STRONGLY ";
                result[1] = "RECOMMENDED";
                break;
            case "热门推荐":
                result[0] = "HOT ";
                result[1] = "RECOMMENDED";
                break;
            case "热门课程":
                result[0] = "POPULAR ";
                result[1] = "COURSES";
                break;
            case "热门活动":
                result[0] = "POPULAR ";
                result[1] = "ACTIVITY";
                break;
            case "课程速递":
                result[0] = "COURSE ";
                result[1] = "DELIVERY";
                break;
            case "次套餐":
                result[0] = "TIME ";
                result[1] = "PACKAGE";
                break;
            case "月套餐":
                result[0] = "MONTH ";
                result[1] = "PACKAGE";
                break;
            case "我的课程":
                result[0] = "MY ";
                result[1] = "COURSES";
                break;
            case "推荐课程":
                result[0] = "RECOMMENDED ";
                result[1] = "COURSES";
                break;
            case "猜你喜欢":
                result[0] = "GUESS ";
                result[1] = "YOU LIKE";
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * @param color    颜色
     * @param starts   开始、结束
     * @param textView 要设置的textView
     */
    public static void textViewSpanColor(TextView textView, int color, int[] starts, int[] ends) {
        // starts and ends are paired by index, and arrays of unequal length leave the text
        // untouched. Each range excludes its end, and a range outside the text makes setSpan
        // throw.
        if (starts.length != ends.length) {
            return;
        }
        CharSequence charSequence = textView.getText();
        // The current text is copied into a new SpannableString, which keeps any spans it already
        // has, and the view is then given that copy.
        SpannableString mSpannableStr = new SpannableString(charSequence);
        for (int i = 0; i < starts.length; i++) {
            mSpannableStr.setSpan(new ForegroundColorSpan(color), starts[i], ends[i],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(mSpannableStr);
    }

    /**
     * @param color    颜色
     * @param sequence 文字
     * @param starts   开始、结束
     * @param textView 要设置的TextView
     */
    public static void textViewSpanColor(TextView textView, CharSequence sequence, int color,
                                         int[] starts, int[] ends) {
        if (starts.length != ends.length) {
            return;
        }
        // Styles the supplied sequence rather than the view's current text, replacing whatever the
        // view showed.
        SpannableString mSpannableStr = new SpannableString(sequence);
        for (int i = 0; i < starts.length; i++) {
            mSpannableStr.setSpan(new ForegroundColorSpan(color), starts[i], ends[i],
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(mSpannableStr);
    }


    /**
     * 两个颜色colors(2位)，一个按下，一个没按下
     */
    public static void textviewSelectorColor(TextView textView, int[] colors) {
        // A negative attribute means that state must be absent. colors[0] therefore applies while
        // pressed and colors[1] otherwise, so colors needs two entries in that order.
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{-android.R.attr.state_pressed}};

        ColorStateList colorList = new ColorStateList(states, colors);
        textView.setTextColor(colorList);
    }

    /**
     * 给TabLayout设置间距
     *
     * @param tabs
     * @param dp
     */
    public static void trimTabLayout(final TabLayout tabs, final float dp) {
        // Each tab gets zero width with weight 1, so all tabs share the strip equally, plus dp
        // margins on both sides. Every failure, including a missing strip field, is swallowed, and
        // any tabs not yet handled stay as they were.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field mTabStripField = tabs.getClass().getDeclaredField("mTabStrip");
                    mTabStripField.setAccessible(true);

                    LinearLayout mTabStrip = (LinearLayout) mTabStripField.get(tabs);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        tabView.setPadding(0, 0, 0, 0);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                        params.setMarginStart(ConvertUtils.dp2px(dp));
                        params.setMarginEnd(ConvertUtils.dp2px(dp));
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (Exception e) {
                    //拿不到不作处理
                }
            }
        });
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, int dpValue) {
        // Takes whole dp values only and does the conversion through ConvertUtils.
        return ConvertUtils.dp2px(dpValue);
    }
}
