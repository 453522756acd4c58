/*
 * Turns every word of a TextView into its own clickable span and reports the clicked text to a
 * single shared listener. getIndices finds the word boundaries and getEachWord lays one span over
 * each gap between them. Because the class is a lazily created singleton, the last listener set
 * through setSingleTextViewClick receives clicks from every TextView prepared this way.
 */
package com.calvirix.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.utils.MyLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * textview点击每个单词选中切换颜色
 */

public class TVEachWord {

    private OnTextViewClickListener Listener;
    private static TVEachWord uniqueInstance = null;// 使用一个类变量来缓存曾经创建的实例
    public static TVEachWord getInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new TVEachWord();
        }
        return uniqueInstance;
    }

    /**
     * The TextView's text must already be a Spannable, or the cast below throws
     * ClassCastException. For example, "Hi, you" gives indices [2,3] and spans [0,2) "Hi", an
     * empty [3,3), and [4,7) "you".
     */
    public void getEachWord(TextView tv) {

        if (tv == null) {
            MyLogUtil.e("ooooooooooooooo");
        }

        Spannable spans = (Spannable) tv.getText();

        Integer[] indices = getIndices(tv.getText().toString(), ' ');
        int start = 0;
        int end = 0;
        // to cater last/only word
        for (int i = 0; i <= indices.length; i++) {
            ClickableSpan clickSpan = getClickableSpan();

            // to cater last/only word
            end = (i < indices.length ? indices[i] : spans.length());
            spans.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Skips the separator character, so the next span starts on the character after the
            // space.
            start = end + 1;
        }
        tv.setHighlightColor(Color.parseColor("#40000000"));
    }

    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                TextView tv = (TextView) view;
                // The reported word is the TextView's current selection range, not the span's own
                // bounds.
                String text = tv.getText().subSequence(tv.getSelectionStart(), tv.getSelectionEnd()).toString();

                if (Listener != null) {
                    Listener.onClick(text);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
    }


    /**
     * Each character in the class, such as commas, periods and quotes, is replaced by exactly one
     * space. The string length is therefore unchanged, and the returned positions line up with the
     * original text.
     */
    public static Integer[] getIndices(String s, char c) {
        // 将特殊字符过滤
        String replastr = "[[[,]+][[\\.]+][[!]+][[?]+][[\\:]+][[\"]+][[']+][[\\*]+]]";
        String ss = s.replaceAll(replastr, " ");

        int pos = ss.indexOf(c, 0);
        List<Integer> indices = new ArrayList<>();
        while (pos != -1) {
            indices.add(pos);
            pos = ss.indexOf(c, pos + 1);
        }
        return indices.toArray(new Integer[0]);
    }

    public void setSingleTextViewClick(OnTextViewClickListener Listener) {
        this.Listener = Listener;
    }
    public interface OnTextViewClickListener {
        void onClick(String word);
    }
}
