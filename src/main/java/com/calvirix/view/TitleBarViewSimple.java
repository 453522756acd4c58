/*
 * Builds a simpler title bar whose back icon, title, right text and background come from XML
 * attributes. The click, ripple and accessor setup happens in init. init inflates
 * view_titlebar_simple directly into this view, finds the four child views and installs a default
 * back handler. It then reads the TitleBarAttr values and applies a borderless ripple to both
 * icons. Callers can replace the back behaviour through getIvLeft or switch the right side to an
 * icon with setRightImg.
 */
package com.calvirix.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowone.R;

/**
 * 标题工具类
 */
public class TitleBarViewSimple extends RelativeLayout {
    private final Context mContext;
    private TextView mTvRight;
    private ImageView mIvLeft;
    private TextView mTvTitle;
    private ImageView mIvRight;

    public TitleBarViewSimple(Context context) {
        // A null AttributeSet makes every styled attribute fall back to its default in init: the
        // back_black icon, no title or right text, and the default background colour.
        this(context, null);
    }

    public TitleBarViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public TextView getTvRight() {
        return mTvRight;
    }

    public ImageView getIvLeft() {
        return mIvLeft;
    }

    public TextView getTvTitle() {
        return mTvTitle;
    }

    public void setRightImg(int r_id, OnClickListener listener) {
        // Switching to the image hides the right text, so only one right-hand control shows at a
        // time.
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setImageResource(r_id);
        mTvRight.setVisibility(GONE);
        // A null listener leaves any earlier click handler on the image in place.
        if (listener != null) {
            mIvRight.setOnClickListener(listener);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout directly, so the returned rootView is this
        // view itself.
        View rootView = View.inflate(context, R.layout.view_titlebar_simple, this);
        mIvLeft = (ImageView) rootView.findViewById(R.id.iv_left);
        mTvTitle = (TextView) rootView.findViewById(com.syvotix.baselib.R.id.tv_title);
        mTvRight = (TextView) rootView.findViewById(R.id.tv_right);
        mIvRight = (ImageView) rootView.findViewById(R.id.imageView_Right);

        initListener();

        // 获取自定义属性和默认值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.example.my_koalaenglish.R.styleable.TitleBarAttr);
        // The attribute indices 0 to 3 follow the order of the attributes declared in
        // TitleBarAttr. Reordering that declaration changes which value each line reads.
        int leftBtn = typedArray.getResourceId(1, R.drawable.back_black);
        String title = typedArray.getString(3);
        String rightInfo = typedArray.getString(2);
        int backgroundRes = typedArray.getColor(0, Color.parseColor("#F6F6F6"));
        typedArray.recycle();

        mIvLeft.setImageResource(leftBtn);
        mTvTitle.setText(title);
        mTvRight.setText(rightInfo);
        rootView.setBackgroundColor(backgroundRes);

        setSelector(context);
    }

    private void setSelector(Context context) {
        // Reads the theme's borderless selectable background so both icons show touch feedback
        // without a fixed shape.
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackgroundBorderless});
        mIvLeft.setBackground(typedArray.getDrawable(0));
        mIvRight.setBackground(typedArray.getDrawable(0));
        typedArray.recycle();
    }

    private void initListener() {
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can be finished; inside any other context the default
                // back tap does nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
    }
}
