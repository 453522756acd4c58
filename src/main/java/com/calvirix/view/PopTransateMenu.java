/*
 * Popup window built in code, with a text view for a word's lookup result and two buttons that
 * forward to the US and UK pronunciation callbacks. show sets the text and centres the popup in a
 * parent view, and popupWindowDismiss closes it only while it is showing.
 */
package com.calvirix.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点词翻译的弹窗：单词、音标、释义，美音、英音两个发音按钮
 */
public class PopTransateMenu extends PopupWindow {
    private final TextView mTvContent;
    /**
     * Null until setOnTranaslateUS_UK is called; taps on either button before that are ignored.
     */
    private TranaslateUS_UK mTranaslateUS_UK;

    public PopTransateMenu(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(30, 30, 30, 30);
        mTvContent = new TextView(context);
        mTvContent.setTextColor(Color.parseColor("#333333"));
        root.addView(mTvContent);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        Button us = new Button(context);
        us.setText("美");
        us.setOnClickListener(v -> {
            if (mTranaslateUS_UK != null) {
                mTranaslateUS_UK.onUS();
            }
        });
        buttons.addView(us);
        Button uk = new Button(context);
        uk.setText("英");
        uk.setOnClickListener(v -> {
            if (mTranaslateUS_UK != null) {
                mTranaslateUS_UK.onUK();
            }
        });
        buttons.addView(uk);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with outside-touchable and focusable, lets a tap
        // outside the popup or the Back key close it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * 在 parent 中间显示查到的内容
     */
    public void show(View parent, String content) {
        mTvContent.setText(content);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void popupWindowDismiss() {
        // Guarded, so calling this while the popup is hidden does nothing.
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOnTranaslateUS_UK(TranaslateUS_UK tranaslateUS_UK) {
        this.mTranaslateUS_UK = tranaslateUS_UK;
    }

    public interface TranaslateUS_UK {
        void onUS();

        void onUK();
    }
}
