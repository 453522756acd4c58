/*
 * Makes each word of a TextView's text a separate clickable span and reports the tapped word to
 * one listener. getEachWord splits the text at the space positions from getIndices, which first
 * turns punctuation into spaces. It attaches a fresh span to each non-empty stretch. All spans
 * read the singleton's listener field, so setting a listener replaces it for every TextView set up
 * through this instance.
 */
package com.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 获取长文本中的每个单词
 * <p>
 */
public class TVEachWord {

    private OnTextViewClickListener Listener;

    private static TVEachWord uniqueInstance = null;

    //采用单例模式获取对象
    public static TVEachWord getInstance() {
        if (uniqueInstance == null) {
            uniqueInstance = new TVEachWord();
        }
        return uniqueInstance;
    }

    /**
     * 拆分每个单词
     *
     * @param textView
     */
    public void getEachWord(TextView textView) {
        if (textView == null) {
            MyLogUtil.e("ooooooooooooooo");
        }
        // The text must already be a Spannable for this cast, and spans are added to it in place.
        Spannable spannable = (Spannable) textView.getText();
        int start = 0;
        Integer[] indexs;

        // Indices come from the same text the spans go on, so positions line up.
        String str = textView.getText().toString();
        indexs = getIndices(str, ' ');
        // The loop runs one step past the last index so the stretch after the final separator,
        // ending at the text length, also gets a span. For "hi, yo" the indices are [2, 3]: spans
        // cover 0-2 and 4-6, and the empty stretch at 3 is skipped.
        for (int i = 0; i <= indexs.length; i++) {
            ClickableSpan clickableSpan = getClickableSpan();
            int end;
            if (i < indexs.length) {
                end = indexs[i];
            } else {
                end = spannable.length();
            }
            if (end > start) {
                spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end + 1;
        }
        textView.setHighlightColor(Color.parseColor("#40000000"));
    }

    private ClickableSpan getClickableSpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The word is read from the TextView's current selection, so this relies on the
                // selection covering the clicked span when onClick runs.
                TextView tv = (TextView) view;
                String st = tv.getText().
                        subSequence(
                                tv.getSelectionStart(), tv.getSelectionEnd()).toString();
                if (Listener != null) {
                    Listener.onClick(st);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);      //去掉下划线
            }
        };
    }

    /**
     * 获取输入字符串指定字符下标
     *
     * @param str 字符串
     * @param ch  指定字符
     * @return 指定字符串下标Integer[]
     */
    public static Integer[] getIndices(String str, char ch) {
        //标点符号先替换成空格
        str = str.replaceAll("[[[,]+][[\\.]+][[!]+][[?]+][[\\:]+][[\"]+][[']+][[\\*]+]]", " ");
        // Each match of the pattern above is a single character replaced by a single space. The
        // length therefore stays the same, and positions found here still fit the original text.
        int pos = str.indexOf(ch, 0);
        List<Integer> list = new ArrayList<>();
        while (pos != -1) {
            list.add(pos);
            pos = str.indexOf(ch, pos + 1);
        }
        return list.toArray(new Integer[0]);
    }

    public interface OnTextViewClickListener {
        void onClick(String text);
    }

    public void setSingleTextViewClick(OnTextViewClickListener mListener) {
        this.Listener = mListener;
    }

}
