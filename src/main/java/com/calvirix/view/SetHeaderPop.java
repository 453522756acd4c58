/*
 * Shows a bottom sheet for choosing a profile picture from the camera or the photo library, and
 * reports the choice through UploadImageListener. The constructor inflates the layout and wires
 * the three buttons; show() dims the host window and pins the popup to the bottom of the parent
 * view. Every exit path goes through closePopupWindow, which restores full window opacity. That
 * includes the camera, photo and cancel buttons, and dismissal by an outside touch. The context
 * must be an Activity, because dimming casts it to reach the window.
 */
package com.calvirix.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.syvotix.talkshowone.R;

/**
 * 设置头像弹框
 */
public class SetHeaderPop extends PopupWindow {

    /**
     * Kept for setAlpha, which casts it to Activity; passing a non-Activity context throws
     * ClassCastException on show or close.
     */
    private final Context mContext;
    /**
     * Anchor view for showAtLocation; only its window token matters, since gravity and zero
     * offsets fix the position.
     */
    private final View mParent;

    public SetHeaderPop(final Context context, final View parent, final UploadImageListener listener) {
        mContext = context;
        mParent = parent;
        // 加载popupWindow的布局文件
        final View contentView = View.inflate(context, R.layout.pop_set_header, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(com.zalnotra.R.style.mypopwindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x00006ddd));
        setFocusable(true);
        // Together with the background drawable and focusability, this lets a touch outside the
        // content dismiss the popup, which then runs the dismiss listener below.
        setOutsideTouchable(true);
        setContentView(contentView);
        update();//刷新状态

        // 获取布局中的控件
        Button cameraBtn = contentView.findViewById(R.id.item_popupwindows_camera);
        Button photoBtn = contentView.findViewById(R.id.item_popupwindows_photo);
        Button cancelBtn = contentView.findViewById(R.id.item_popupwindows_cancel);
        cameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The listener is called before the popup closes, so the window is still dimmed
                // while item0 runs.
                listener.item0();
                closePopupWindow();
            }
        });
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                listener.item1();
                closePopupWindow();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                closePopupWindow();
            }
        });
        // Restores the window opacity when the popup is dismissed by an outside touch or the back
        // key rather than by a button.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                closePopupWindow();
            }
        });
    }

    public void show() {
        // Dims the whole activity window to 70% opacity; the dimming stays until closePopupWindow
        // sets it back to 1.
        setAlpha(0.7f);
        showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private void closePopupWindow() {
        // The guard lets this run both from the button handlers while the popup is visible and
        // from the dismiss callback, without dismissing twice.
        if (isShowing()) {
            dismiss();
        }
        setAlpha(1f);
    }

    public interface UploadImageListener {
        void item0();

        void item1();
    }
}
