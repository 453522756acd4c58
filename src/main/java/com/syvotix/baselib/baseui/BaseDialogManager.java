/*
 * Keeps one shared manager that builds, shows and replaces modal dialogs backed by DialogUtils.
 * Each show method inflates a layout and configures a DialogUtils.Builder. It stores the result in
 * the shared dialogUtils field, shows it, and only then rewrites the window's gravity and width.
 * The many showCustomDialog overloads all funnel into two full versions, filling a missing title
 * or url with null and a missing imageId with 0. clear dismisses the current dialog and drops the
 * singleton, so the next getInstance call starts fresh.
 */
package com.syvotix.baselib.baseui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvotix.baselib.R;
import com.syvotix.baselib.utils.DialogUtils;
import com.syvotix.baselib.utils.MyUtils;

public class BaseDialogManager {

    /**
     * Lazily created singleton, protected so subclasses can reach it, and reset to null by clear.
     */
    protected static BaseDialogManager mBaseDialogManager;

    public DialogUtils getDialogUtils() {
        return dialogUtils;
    }

    /**
     * The most recently built dialog; every show method overwrites it, and getDialogUtils returns
     * this same reference.
     */
    public DialogUtils dialogUtils;

    /**
     * Synchronized on the class so two threads making the first call cannot each create an
     * instance.
     */
    public static synchronized BaseDialogManager getInstance() {
        if (null == mBaseDialogManager) {
            mBaseDialogManager = new BaseDialogManager();
        }
        return mBaseDialogManager;
    }

    /**
     * Any exception from dismissing is swallowed, and the finally block still nulls both the
     * dialog and the singleton; a manager reference obtained before clear stays a separate object
     * from the one getInstance creates afterwards.
     */
    public void clear() {
        try {
            if (dialogUtils != null) {
                dialogUtils.dismiss();
            }
        } catch (Exception e) {

        } finally {
            dialogUtils = null;
            mBaseDialogManager = null;
        }
    }

    /**
     * Tip dialog with text button labels; unlike the showCustomDialog forms, it replaces
     * dialogUtils without dismissing an earlier dialog first.
     */
    public void showTip(Context mContext, boolean cancel, String messageId, String positiveStr, String negativeStr, DialogUtils.OnDialogClick onDialogClick) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(cancel)
                .setOnDialogClick(onDialogClick)
                .setpText(positiveStr)
                .setnText(negativeStr)
                .setView(view)
                .setSize(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370), MyUtils.dp2px(mContext, 250f))
                .build(mContext);
        // The message goes into the msg view of the inflated dialog_tip layout; the parameter
        // holds plain text despite its name.
        TextView textView = dialogUtils.getmView().findViewById(R.id.msg);

        textView.setText(messageId);
        dialogUtils.show();
        // Gravity and width are written after show(). The width repeats the dp_370 dimension, read
        // through getDimensionPixelOffset, which truncates to an int, so a value of 370.6 px
        // becomes 370.
        WindowManager.LayoutParams attrs = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(attrs);
    }

    /**
     * Convenience form that supplies the fixed default positive and negative labels.
     */
    public void showTip(Context mContext, boolean cancel, String messageId, DialogUtils.OnDialogClick onDialogClick) {
        showTip(mContext, cancel, messageId, "确定", "取消", onDialogClick);
    }

    /**
     * Same tip dialog, but the button labels come from string resource ids, and the text goes into
     * the dialog_content view rather than msg.
     */
    public void showTip(Context mContext, boolean cancel, String s, int positive, int negative, DialogUtils.OnDialogClick onDialogClick) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(cancel)
                .setOnDialogClick(onDialogClick)
                .setpId(positive)
                .setnId(negative)
                .setView(view)
                .setSize(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370), mContext.getResources().getDimensionPixelOffset(R.dimen.dp_250))
                .build(mContext);
        TextView textView = dialogUtils.getmView().findViewById(R.id.dialog_content);
        textView.setText(s);
        dialogUtils.show();
        WindowManager.LayoutParams attrs = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_370);
        dialogUtils.getmAlertDialog().getWindow().setAttributes(attrs);

    }

    /**
     * Image-only dialog from the dialog_class_ad layout; any current dialog is dismissed before
     * the field is replaced.
     */
    public void showCustomDialog(Context mContext, boolean cancel, int imageId, DialogUtils.OnImageClick onDialogClick) {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_class_ad, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(cancel)
                .setOnImageClick(onDialogClick)
                .setImageId(imageId)
                .setView(view)
                .setSize(0, 0)
                .build(mContext);
        // Zeroing the decor view padding lets the content reach the window edges instead of
        // sitting inside the default inset.
        dialogUtils.getmAlertDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialogUtils.show();
        WindowManager.LayoutParams attrs = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        // WRAP_CONTENT sizes the window to its content, replacing whatever width the builder set.
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogUtils.getmAlertDialog().getWindow().setAttributes(attrs);
    }

    /**
     * Full form for text dialogs with a cancel flag, an optional title (spanned) and an optional
     * image; every overload that takes a boolean ends here.
     */
    public void showCustomDialog(Context mContext, boolean cancel, CharSequence messageId, CharSequence spanned, String positiveStr, String negativeStr, int width,int imageId, DialogUtils.OnDialogClick onDialogClick) {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip1, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(cancel)
                .setOnDialogClick(onDialogClick)
                .setpText(positiveStr)
                .setnText(negativeStr)
                .setMsgContent(messageId)
                .setImageId(imageId)
                .setView(view)
                .setSize(width, 0)
                .setTitle(spanned)
                .build(mContext);
        // A non-cancelable dialog hides its dismiss view; INVISIBLE keeps the view's space in the
        // layout, unlike GONE.
        if (!cancel) {
            view.findViewById(R.id.dismiss).setVisibility(View.INVISIBLE);
        }
        dialogUtils.getmAlertDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialogUtils.show();
        WindowManager.LayoutParams attrs = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogUtils.getmAlertDialog().getWindow().setAttributes(attrs);
    }

    /**
     * Full form for dialogs without a cancel flag. They can always be closed by touching outside,
     * take an optional url string, and get no decor padding reset.
     */
    public void showCustomDialog(Context mContext, CharSequence title,CharSequence messageId, CharSequence urlString, String positiveStr, String negativeStr, int width,int imageId, DialogUtils.OnDialogClick onDialogClick) {
        if (dialogUtils != null) {
            dialogUtils.dismiss();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip1, null);
        dialogUtils = new DialogUtils.Builder()
                .setCanceledOnTouchOutside(true)
                .setOnDialogClick(onDialogClick)
                .setpText(positiveStr)
                .setnText(negativeStr)
                .setMsgContent(messageId)
                .setImageId(imageId)
                .setUrlString(urlString)
                .setView(view)
                .setSize(width, 0)
                .setTitle(title)
                .build(mContext);
        dialogUtils.show();
        WindowManager.LayoutParams attrs = dialogUtils.getmAlertDialog().getWindow().getAttributes();
        attrs.gravity = Gravity.CENTER;
        attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogUtils.getmAlertDialog().getWindow().setAttributes(attrs);
    }
    /**
     * Delegates with imageId 0.
     */
    public void showCustomDialog(Context mContext, boolean cancel, CharSequence messageId, CharSequence spanned, String positiveStr, String negativeStr, int width,DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext,  cancel,  messageId,  spanned,  positiveStr,  negativeStr,  width,0,  onDialogClick);
    }

    /**
     * Delegates with a null title.
     */
    public void showCustomDialog(Context mContext, boolean cancel, CharSequence messageId, String positiveStr, String negativeStr, int width,int imageId, DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext,  cancel,  messageId, null,  positiveStr,  negativeStr,  width,imageId,  onDialogClick);
    }
    /**
     * Delegates with a null title and imageId 0.
     */
    public void showCustomDialog(Context mContext, boolean cancel, CharSequence messageId, String positiveStr, String negativeStr, int width,DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext,  cancel,  messageId, null,  positiveStr,  negativeStr,  width, 0, onDialogClick);
    }

    /**
     * Eight arguments with two CharSequences match the url overload at the end, so this passes
     * imageId 0 there, which then reaches the full form with a null title.
     */
    public void showCustomDialog(Context mContext, CharSequence messageId, CharSequence urlString, String positiveStr, String negativeStr, int width,DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext,  messageId, urlString, positiveStr, negativeStr, width, 0,  onDialogClick);
    }
    /**
     * The title comes after imageId here and is moved to the first text position for the full
     * form, with a null url.
     */
    public void showCustomDialog(Context mContext, CharSequence messageId, String positiveStr, String negativeStr, int width,int imageId,CharSequence title, DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext, title,messageId,null, positiveStr, negativeStr, width, imageId,  onDialogClick);
    }
    /**
     * Reaches the full form without a cancel flag, with a null title and url and imageId 0.
     */
    public void showCustomDialog(Context mContext, CharSequence messageId, String positiveStr, String negativeStr, int width, DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext,null ,messageId , null, positiveStr, negativeStr, width, 0,  onDialogClick);
    }
    /**
     * Passes a null title to the full form.
     */
    public void showCustomDialog(Context mContext, CharSequence messageId, CharSequence url, String positiveStr, String negativeStr, int width,int imageId, DialogUtils.OnDialogClick onDialogClick) {
        showCustomDialog( mContext,null ,messageId ,url, positiveStr, negativeStr, width, imageId,  onDialogClick);
    }
}
