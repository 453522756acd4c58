/*
 * Centered popup shown when a picture book has been read, sized to the given container and
 * offering practice, close and read-again actions. Tapping practice, or swiping left on the main
 * layout, dismisses the popup and opens QuestionGeadeActvity with the book bean. Close dismisses
 * and notifies the dismiss listener, and read-again calls its listener before dismissing. Each of
 * these actions records an "AdvertisingPopup" analytics event that carries the book name and
 * whether the user went on or closed.
 */
package com.calvirix.picturebook.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvotix.talkshowone.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.calvirix.AnalysisUtils;
import com.calvirix.picturebook.QuestionGeadeActvity;
import com.calvirix.picturebook.bean.BookPicBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 阅读完成弹窗
 */
public class PickbookReadAginPop extends CenterPopupView implements View.OnClickListener {
    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    private ImageView mIvFinish, mIvBg;
    private final Activity mContext;
    private final BookPicBean mBookPicBean;
    private RelativeLayout mRltLayout;

    OnReadAaginListener mOnReadAgain;
    private OnDismisssListeren listeren;
    private final ViewGroup mViewGroup;

    /**
     * The container is kept to cap the popup's size and the activity to start the practice screen.
     */
    public PickbookReadAginPop(Activity context, BookPicBean bean, ViewGroup mViewGroup) {
        super(context);
        this.mContext = context;
        this.mBookPicBean = bean;
        this.mViewGroup = mViewGroup;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_read_again;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mIvFinish = findViewById(R.id.iv_finish);
        mIvFinish.setOnClickListener(this);
        mRltLayout = findViewById(R.id.rlt_pop_main2);
        findViewById(R.id.llt_go_it).setOnClickListener(this);
        findViewById(R.id.llt_restart).setOnClickListener(this);
        findViewById(R.id.iv_read_again).setOnClickListener(this);
        // Setting a click listener makes the layout clickable, so it consumes ACTION_DOWN and the
        // later ACTION_UP still reaches the touch listener.
        findViewById(R.id.rlt_pop_main2).setOnClickListener(this);
        // Compares the horizontal start and end of one gesture against a 50-pixel threshold. With
        // a press at x=300, a release at 200 gives 100, a left swipe that opens practice and
        // consumes the event. A release at 400 is a right swipe that only dismisses. Moves of 50
        // pixels or less return false and change nothing.
        mRltLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    x1 = event.getX();
                    y1 = event.getY();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    x2 = event.getX();
                    if (x2 - x1 > 50) {
                        dismiss();
                    }
                    if (x1 - x2 > 50) {
                        dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("BookBean", mBookPicBean);
                        intent.putExtra("enter_position", "绘本详情");
                        intent.setClass(mContext, QuestionGeadeActvity.class);
                        mContext.startActivity(intent);
                        Map map = new HashMap<>();
                        map.put("popup_title", "阅读完成弹窗");
                        // String concatenation turns a null book name into "null" rather than
                        // failing.
                        map.put("popup_position", mBookPicBean.PName + "");
                        map.put("is_view_details", true);
                        map.put("is_close", false);
                        map.put("element_name", "练习");
                        AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
                        return true;
                    }

                }
                return false;
            }
        });
    }

    public PickbookReadAginPop setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        return this;
    }

    public void setRedAgainListener(OnReadAaginListener listener) {
        mOnReadAgain = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before starting the activity, then logs the practice choice with the same
        // fields as the left swipe.
        if (v.getId() == R.id.llt_go_it) {
            dismiss();
            Intent intent = new Intent();
            intent.putExtra("BookBean", mBookPicBean);
            intent.putExtra("enter_position", "绘本详情");
            intent.setClass(mContext, QuestionGeadeActvity.class);
            mContext.startActivity(intent);
            Map map = new HashMap<>();
            map.put("popup_title", "阅读完成弹窗");
            map.put("popup_position", mBookPicBean.PName + "");
            map.put("is_view_details", true);
            map.put("is_close", false);
            map.put("element_name", "练习");
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        } else if (v.getId() == R.id.iv_finish) {
            dismiss();
            if (listeren != null) listeren.onDismiss();
            Map map = new HashMap<>();
            map.put("popup_title", "阅读完成弹窗");
            map.put("popup_position", mBookPicBean.PName + "");
            map.put("is_view_details", false);
            map.put("is_close", true);
            AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
        } else if (v.getId() == R.id.iv_bg) {
            // 点击背景不做处理
        } else if (v.getId() == R.id.llt_restart) {
            // The read-again event is logged only when a listener is set, but the popup is
            // dismissed either way.
            if (mOnReadAgain != null) {
                mOnReadAgain.readAagin();
                Map map = new HashMap<>();
                map.put("popup_title", "阅读完成弹窗");
                map.put("popup_position", mBookPicBean.PName + "");
                map.put("is_view_details", true);
                map.put("is_close", false);
                map.put("element_name", "重读");
                AnalysisUtils.getInstance().addAnalysisEvent(null, "AdvertisingPopup", map);
            }
            dismiss();
        }
    }

    /**
     * Both limits read the container's current size, which is 0 until the container has been laid
     * out.
     */
    @Override
    protected int getMaxWidth() {
        return mViewGroup.getWidth();
    }

    @Override
    protected int getMaxHeight() {
        return mViewGroup.getHeight();
    }

    public void setOnDismisssListeren(OnDismisssListeren listeren) {
        this.listeren = listeren;
    }

    public interface OnDismisssListeren {
        void onDismiss();
    }

    public interface OnReadAaginListener {
        void readAagin();
    }

    /**
     * x1 and x2 carry state from one touch event to the next, across the calls of the touch
     * listener.
     */
    float x1;//触屏开始坐标
    float x2;//触屏结束坐标
    float y1;//触屏开始纵坐标
}
