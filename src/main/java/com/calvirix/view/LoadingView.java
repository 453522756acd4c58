/*
 * A white overlay that shows a spinner, an image-and-text state block, or nothing, depending on a
 * single showType value. setShowType applies the visibility and the state content. setEmptyView
 * and setErrorView reapply the current type so new content appears at once. Taps on the state
 * block are routed to the listener according to the current type.
 */
package com.calvirix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载状态的遮罩：setShowType 0 加载中，-1 隐藏（加载成功），1 加载失败（点击重试），2 数据为空。
 * 失败与为空时显示 setErrorView、setEmptyView 给的图片和文字。
 */
public class LoadingView extends FrameLayout {
    private final ProgressBar progressBar;
    private final LinearLayout stateLayout;
    private final ImageView stateImage;
    private final TextView stateText;
    /**
     * Both resource ids stay 0 until set, so an error or empty state shown before then has no
     * image.
     */
    private int emptyRes, errorRes;
    private String emptyText = "", errorText = "";
    private int showType;
    private LoadStateListeren listeren;

    public interface LoadStateListeren {
        void onClickRefresh();

        void onClickEmptyBtn();
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateLayout = new LinearLayout(context);
        stateLayout.setOrientation(LinearLayout.VERTICAL);
        stateLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        stateImage = new ImageView(context);
        stateLayout.addView(stateImage);
        stateText = new TextView(context);
        stateText.setTextColor(Color.parseColor("#666666"));
        stateText.setGravity(Gravity.CENTER);
        stateLayout.addView(stateText);
        addView(stateLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        stateLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener makes the tap do nothing. Only types 1 and 2 make the block
                // visible, so other types never reach the listener.
                if (listeren == null) {
                    return;
                }
                if (showType == 1) {
                    listeren.onClickRefresh();
                } else if (showType == 2) {
                    listeren.onClickEmptyBtn();
                }
            }
        });
        // Starts in the loading state, so the overlay shows a spinner until a caller changes the
        // type.
        setShowType(0);
    }

    public void setShowType(int showType) {
        this.showType = showType;
        // Any type other than -1 keeps the view visible. An unknown type such as 3 shows neither
        // the spinner nor the state block, only the white background.
        setVisibility(showType == -1 ? GONE : VISIBLE);
        progressBar.setVisibility(showType == 0 ? VISIBLE : GONE);
        stateLayout.setVisibility(showType == 1 || showType == 2 ? VISIBLE : GONE);
        if (showType == 1) {
            stateImage.setImageResource(errorRes);
            stateText.setText(errorText);
        } else if (showType == 2) {
            stateImage.setImageResource(emptyRes);
            stateText.setText(emptyText);
        }
    }

    public void setOnLoadStateListerrn(LoadStateListeren listeren) {
        this.listeren = listeren;
    }

    public void setEmptyView(int drawableRes, String text) {
        emptyRes = drawableRes;
        emptyText = text;
        // Reapplies the current type so that a visible empty state picks up the new image and text
        // immediately.
        setShowType(showType);
    }

    public void setErrorView(int drawableRes, String text) {
        errorRes = drawableRes;
        errorText = text;
        setShowType(showType);
    }
}
