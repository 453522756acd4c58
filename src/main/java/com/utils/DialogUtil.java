/*
 * Builds Android AlertDialogs for menus, messages and custom views, and manages one shared
 * ProgressDialog. Each AlertDialog method only configures a Builder and returns create(), so the
 * caller must still call show() and keep the result to dismiss it. The progress methods share the
 * static dialog and its weak Context reference. showProgressDialog reuses that dialog for the same
 * Context, or dismisses and replaces it for another. dismissProgressDialog clears it, so the next
 * show builds a fresh one.
 */
package com.utils;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnKeyListener;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

@Deprecated
public class DialogUtil {

    private static final String TAG = "DialogUtil";

    /**
     * The custom view fills the body. Because it is not cancelable, Back does not close it, so one
     * of the two buttons must.
     */
    public static AlertDialog showSaveImageDialog(Context mContext, View mDiyView, String mTitle,
                                                  String mPositive, String mNegative,
                                                  DialogInterface.OnClickListener positiveListener,
                                                  DialogInterface.OnClickListener negativeListener) {

        Builder mBuilder = new Builder(mContext);
        mBuilder.setTitle(mTitle);
        mBuilder.setView(mDiyView);
        mBuilder.setPositiveButton(mPositive, positiveListener);
        mBuilder.setCancelable(false);
        mBuilder.setNegativeButton(mNegative, negativeListener);

        return mBuilder.create();

    }


    /**
     * Each item tap passes that item's index in mMenu to mListener as the which argument.
     */
    public static AlertDialog showLongMenu(Context mContext, String mTitle, String[] mMenu, DialogInterface.OnClickListener mListener) {
        Builder mBuilder = new Builder(mContext);
        mBuilder.setTitle(mTitle)
                .setItems(mMenu, mListener);
        return mBuilder.create();
    }

    /**
     * Shared by both showProgressDialog overloads and dismissProgressDialog. It is null until the
     * first show and again after a successful dismiss.
     */
    private static ProgressDialog dialog;
    /**
     * Remembers which Context built the dialog. It is held weakly, so this static field alone does
     * not keep that Context alive, and it is compared by identity to decide on reuse.
     */
    static WeakReference<Context> softReference;

    /**
     * Only one ProgressDialog is kept. Later calls from the same Context show it again, and a call
     * from another Context replaces it. The msg argument does not change the text.
     */
    @Deprecated
    public static void showProgressDialog(Context mContext, String msg) {
        try {
            // Reuse needs the very same Context instance. If the referenced Context was collected,
            // get() returns null, the check fails and a new dialog is built.
            if (dialog != null && softReference != null && softReference.get() == mContext) {
                dialog.show();
                return;
            }
            if (dialog != null) {
                // The old dialog is dismissed first, because once the field is overwritten nothing
                // refers to it to close it.
                dismissProgressDialog();
            }
            softReference = new WeakReference<Context>(mContext);
            // get() returns mContext here, since the parameter still holds it.
            dialog = new ProgressDialog(softReference.get());
            dialog.setMessage("Please wait...");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dialogs closed together by dismissProgresses; dismissProgressDialog does not touch this set.
     */
    static Set<ProgressDialog> mDialogs = new HashSet<ProgressDialog>();

    public static void dismissProgresses() {
        // Each dismiss has its own try, so one failing dialog does not stop the rest. The set is
        // not cleared afterwards.
        for (ProgressDialog dialog : mDialogs) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }

        }
    }

    /**
     * Same reuse rule as the String overload, but the new dialog is also made non-cancelable, and
     * cannelBuy adds a key listener that closes it.
     */
    @Deprecated
    public static void showProgressDialog(Context mContext, boolean cannelBuy) {

        try {
            // The reuse path returns before setCancelable and the key listener. A reused dialog
            // therefore keeps the settings it was built with; for example, one first built by the
            // String overload stays cancelable.
            if (dialog != null && softReference != null && softReference.get() == mContext) {
                dialog.show();
                return;
            }
            if (dialog != null) {
                dismissProgressDialog();
            }

            softReference = new WeakReference<Context>(mContext);
            dialog = new ProgressDialog(softReference.get());

            dialog.setMessage("Please wait...");

        } catch (Exception e) {
            e.printStackTrace();
            // Returning here keeps the second block from showing a dialog that failed to build.
            return;
        }

        try {

            dialog.show();
            // Non-cancelable, so Back does not close it by itself. With cannelBuy the listener
            // below closes it on key events.
            dialog.setCancelable(false);
            if (cannelBuy) {
                dialog.setOnKeyListener(new OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode,
                                         KeyEvent event) {
                        // Every key event, down or up, dismisses the dialog. Back is reported as
                        // consumed, and other keys return false.
                        dialog.dismiss();
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                });
            }
        } catch (Exception e) {

        }

    }

    /**
     * The field is cleared after dismiss, so the next showProgressDialog creates a new
     * instance. Calling this before any dialog exists throws, and the exception is caught and
     * logged.
     */
    @Deprecated
    public static void dismissProgressDialog() {
        try {
            Log.e(TAG, "dismissProgressDialog:1111111 ");
            dialog.dismiss();
            dialog = null;
        } catch (Exception e) {
            Log.e(TAG, "dismissProgressDialog: " + e.toString());
            e.printStackTrace();
        }

    }

    /**
     * Only the positive button reaches mListener. The negative button has no listener, so tapping
     * it just closes the dialog.
     */
    public static AlertDialog showPhoneDialog(Context context, String mTitle, String mMsg, String postive, OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setMessage(mMsg);
        mBuilder.setPositiveButton(postive, mListener);
        mBuilder.setNegativeButton("取消", null);

        return mBuilder.create();
    }

    /**
     * Same setup as showPhoneDialog: title, message, a positive button with mListener and a
     * negative button with no listener.
     */
    public static AlertDialog showMesDialog(Context context, String mTitle, String mMsg, String postive, OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setMessage(mMsg);
        mBuilder.setPositiveButton(postive, mListener);
        mBuilder.setNegativeButton("取消", null);

        return mBuilder.create();
    }


    /**
     * No title. The single confirm button sits in the negative slot and receives mListener.
     */
    public static AlertDialog showMesDialog(Context context,
                                            String mMsg,
                                            OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setMessage(mMsg);
        mBuilder.setNegativeButton("确认", mListener);
        return mBuilder.create();
    }


    /**
     * Not cancelable and has no builder buttons, so the caller or the custom view must dismiss it.
     * The title comes from AppUtils.getAppName.
     */
    public static AlertDialog showSaveImageDialog(Context mContext, View mDiyView) {

        Builder mBuilder = new Builder(mContext);
        mBuilder.setTitle(AppUtils.getAppName());
        mBuilder.setView(mDiyView);
        mBuilder.setCancelable(false);
        return mBuilder.create();

    }

    /**
     * Like showPhoneDialog but not cancelable, so the user must pick a button.
     */
    public static AlertDialog showPayDialog(Context context, String mTitle, String mMsg, String positive, OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setMessage(mMsg);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(positive, mListener);
        mBuilder.setNegativeButton("取消", null);
        return mBuilder.create();
    }

    /**
     * Cancelable and without a message. The one confirm button sits in the negative slot.
     */
    public static AlertDialog showPayDialog(Context context, String mTitle, OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setCancelable(true);
        mBuilder.setNegativeButton("确认", mListener);
        return mBuilder.create();
    }

    /**
     * Not cancelable. The negative button has no listener and only closes the dialog.
     */
    public static AlertDialog showCaneclDialog(Context context, String mTitle, String mMsg, String positive, OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setMessage(mMsg);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(positive, mListener);
        mBuilder.setNegativeButton("否", null);
        return mBuilder.create();
    }

    /**
     * The mNagative label goes on the positive button, which calls positivelistener.
     * nagativelistener runs from the fixed-label negative button.
     */
    public static AlertDialog showViewMesDialog(Context mContext, String mTitle, View mDiyView,
                                                String mNagative, OnClickListener nagativelistener,
                                                OnClickListener positivelistener) {

        Builder mBuilder = new Builder(mContext);
        mBuilder.setTitle(mTitle);
        mBuilder.setView(mDiyView);
        mBuilder.setCancelable(true);
        mBuilder.setPositiveButton(mNagative, positivelistener);
        mBuilder.setNegativeButton("取消", nagativelistener);
        return mBuilder.create();

    }

    /**
     * The caller picks the label of the single button, which sits in the negative slot.
     */
    public static AlertDialog showMesDialog(Context context,
                                            String mMsg, String mNagative, OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setMessage(mMsg);
        mBuilder.setNegativeButton(mNagative, mListener);
        return mBuilder.create();
    }

    /**
     * Not cancelable, with one positive button as the way to close it.
     */
    public static AlertDialog showCaneclDialog(Context context,
                                               String mMsg, String postive,
                                               OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setMessage(mMsg);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(postive, mListener);
        return mBuilder.create();
    }

    /**
     * Not cancelable. mNegative labels a button with no listener that only dismisses, and
     * mListener runs from the positive button.
     */
    public static AlertDialog showCourseDialog(Context context,
                                               String mMsg, String mNegative, String postive,
                                               OnClickListener mListener) {
        Builder mBuilder = new Builder(context);
        mBuilder.setMessage(mMsg);
        mBuilder.setCancelable(false);
        mBuilder.setPositiveButton(postive, mListener);
        mBuilder.setNegativeButton(mNegative, null);
        return mBuilder.create();
    }

    /**
     * No buttons, but cancelable, so Back closes it.
     */
    public static AlertDialog showCourseDialog(Context context, String mTitle, String mMsg) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setMessage(mMsg);
        mBuilder.setCancelable(true);
        return mBuilder.create();
    }

    /**
     * Three buttons: mListener on the positive, mListeners on the fixed-label neutral, and a
     * negative with no listener that only dismisses.
     */
    public static AlertDialog showMesDialog(Context context, String mTitle, String mMsg, String postive, OnClickListener mListener,
                                            OnClickListener mListeners) {
        Builder mBuilder = new Builder(context);
        mBuilder.setTitle(mTitle);
        mBuilder.setMessage(mMsg);
        mBuilder.setPositiveButton(postive, mListener);
        mBuilder.setNeutralButton("已有账号", mListeners);
        mBuilder.setNegativeButton("取消", null);
        return mBuilder.create();
    }




}
