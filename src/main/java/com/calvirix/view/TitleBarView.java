/*
 * Builds a reusable title bar by inflating the title_bar layout as a child of this RelativeLayout.
 * It exposes setters for the centre title, the left back area, the right text button and the right
 * image. All three constructors funnel into init, which resolves the child views once. The setters
 * then act on those cached references, so init must have run before any of them.
 */
package com.calvirix.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvotix.talkshowone.R;

/**
 * 标题工具类
 */

public class TitleBarView extends RelativeLayout {
    /**
     * Despite the name, this is the right-hand text Button.
     */
    private Button img_SetRight; // 右按钮
    private TextView txt_CenterTitle;// 标题
    /**
     * Looked up but not used by any method shown.
     */
    private ImageView btn_Left;// 左按钮
    private View view_Parent;
    private Context context;
    private ImageView mRight_iv;
    private TextView mTitle_iv;
    private RelativeLayout mRe_title_top;
    /**
     * The clickable container for the back control; the visibility and click setters act on this
     * rather than on the icon inside it.
     */
    private RelativeLayout r_Left;

    public TitleBarView(Context context) {
        super(context);
        init(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBarView(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        // Inflating with a null root drops the layout_ attributes of the layout's root view, so
        // the child is added with default layout parameters.
        view_Parent = LayoutInflater.from(context).inflate(
                R.layout.title_bar, null);
        addView(view_Parent);

        txt_CenterTitle = (TextView) view_Parent
                .findViewById(R.id.title_activity_tv);
        r_Left = (RelativeLayout) view_Parent.findViewById(R.id.r_relat_back);
        btn_Left = (ImageView) view_Parent.findViewById(R.id.view_title_bar);
        img_SetRight = (Button) view_Parent
                .findViewById(R.id.title_activity_bt);
        mRight_iv = (ImageView) view_Parent.findViewById(R.id.title_right_activity_iv);
        mTitle_iv = (TextView) view_Parent.findViewById(R.id.title_tv);
        mRe_title_top = (RelativeLayout) view_Parent.findViewById(R.id.re_title_top);
    }

    public void setTitleBackgroundColor(int color){
        mRe_title_top.setBackgroundColor(color);
    }

    /**
     * 左边显示的内容
     *
     * @param titelLeft
     */
    public void setTitelLeft(String titelLeft) {
        // Sets the text of the separate title_tv view, not the centred title.
        mTitle_iv.setText(titelLeft);
    }

    /**
     * 右边文字方
     *
     * @param titelright
     */
    public void setTitelRight(String titelright) {
        img_SetRight.setText(titelright);
    }

    /**
     * 标题文字
     *
     * @param text
     */
    public void setTitle(String text) {
        txt_CenterTitle.setText(text);
    }

    /**
     * 设置标题颜色
     *
     * @param color
     */
    public void setTitleTextcolor(int color) {
        txt_CenterTitle.setTextColor(color);
    }

    /**
     * 显示右按钮
     */
    public void setImgSetRightVisible() {
        img_SetRight.setVisibility(View.VISIBLE);
    }
    /**
     * 去掉右按钮背景,宽高自适应
     */
    public void setBtnRightHeightTowidth() {
        // The cast requires the button's parent in title_bar to be a RelativeLayout; otherwise it
        // throws ClassCastException.
        img_SetRight.setBackground(null);
        RelativeLayout.LayoutParams LayoutParams = (RelativeLayout.LayoutParams) img_SetRight.getLayoutParams();
        LayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        LayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        img_SetRight.setLayoutParams(LayoutParams);
    }
    /**
     * 隐藏右按钮
     */
    public void setImgSetRightGone() {
        img_SetRight.setVisibility(View.GONE);
    }

    /**
     * 设置右按钮图片
     */
    public void setRightImgButton(OnClickListener rightImgButton) {
        // Only makes the image visible and attaches the click handler; the image itself comes from
        // the layout.
        mRight_iv.setVisibility(View.VISIBLE);
        mRight_iv.setOnClickListener(rightImgButton);
    }

    /**
     * 设置右按钮文字点击事件
     *
     * @param rightImgButton
     */
    public void setBtnRightClickListener(OnClickListener rightImgButton) {
        img_SetRight.setOnClickListener(rightImgButton);
    }

    /**
     * 隐藏左按钮
     *
     */
    public void setleftImgButtonOnClick() {
        // This no-argument overload hides the back area with GONE, so it takes no space.
        // setleftImgButtonGone uses INVISIBLE and keeps the space.
        r_Left.setVisibility(View.GONE);
    }

    /**
     * 左按钮,设置默认触发事件
     *
     * @param rightImgButton
     */
    public void setleftImgButtonOnClick(final Activity activity, OnClickListener... rightImgButton) {
        r_Left.setVisibility(View.VISIBLE);
        // With no listener passed, a tap finishes the given activity; otherwise only the first
        // listener is used and any extra ones are ignored.
        if (rightImgButton == null || rightImgButton.length < 1) {
            r_Left.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        } else {
            this.r_Left.setOnClickListener(rightImgButton[0]);
        }

    }

    /**
     * 设置右按钮图片
     */
    public void setRightImgClick(OnClickListener mOnclick, int backgroud) {
        mRight_iv.setVisibility(View.VISIBLE);
        // Sets the drawable as the view's background, not as its image source.
        mRight_iv.setBackgroundResource(backgroud);
        mRight_iv.setOnClickListener(mOnclick);
    }

    /**
     * 左按钮点击
     *
     * @param rightImgButton
     */
    public void setleftImgButton(OnClickListener rightImgButton) {
        r_Left.setVisibility(View.VISIBLE);
        r_Left.setOnClickListener(rightImgButton);
    }

    /**
     * 左按钮隐藏
     */
    public void setleftImgButtonGone() {
        // INVISIBLE keeps the back area's space in the layout, so the title does not shift.
        r_Left.setVisibility(View.INVISIBLE);
    }

    /**
     * 获取RelativeLayout对象
     */
    public RelativeLayout getViewGroup() {
        // Returns the inner top container from the inflated layout, not this view.
        return mRe_title_top;
    }

    /**
     * 设置 标题文本对其方式
     * @param gravity
     */
    public void setTitleGravity(int gravity){
        txt_CenterTitle.setGravity(gravity);
    }

}
