/*
 * Shows a live-class popup with a 4-second countdown and reports how it ends to Flutter through a
 * MethodChannel. The go button sends getLiveCourse, the close button sends getLiveCourseClose, and
 * running out of time sends countDownTimerCourse. getShowDialog builds the dialog from
 * dialog_live_tips and starts the timer before showing it. Each path that ends the popup early
 * stops the timer first, and onDestroy stops the latest timer when the activity is destroyed.
 */
package com.example.my_koalaenglish.homeActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.example.my_koalaenglish.R;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;

/**
 * The view and timer fields hold the popup most recently built by getShowDialog on this instance.
 */
public class homeLiveActivityDialog extends FlutterActivity {    ImageView ivClose;
    ImageView ivBg;
    TextView areacode;
    /**
     * Replaced on each getShowDialog call, so onDestroy can reach only the newest timer.
     */
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_TIME = 4000; // 倒计时时间，单位为毫秒  如果是4秒就是 4000
    private static final long TICK_INTERVAL = 1000; // 每隔一秒更新一次
    private TextView countdownTextView;
    public static String result;


    MethodChannel methodChannel_toFlutter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds, starts and shows the popup, then returns the static result at once, before any click
     * or tick can run. context must be an Activity and flutterEngine a MethodChannel, or the casts
     * throw.
     */
    public String getShowDialog(Context context, Object flutterEngine) {


        methodChannel_toFlutter = (MethodChannel) flutterEngine;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View v1 = inflater.inflate(R.layout.dialog_live_tips, null);
        builder.setView(v1);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        areacode = (TextView) v1.findViewById(R.id.tvSingle);

        ivClose = v1.findViewById(R.id.ivClose);
        ivBg = v1.findViewById(R.id.ivBg);

        // 获取倒计时文本的TextView
        countdownTextView = v1.findViewById(R.id.tvConter) ;

        // 设置定时器
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, TICK_INTERVAL) {
            // Shows only the floored number of seconds, e.g. 3,997 ms left shows 3.
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算剩余秒数
                long secondsRemaining = millisUntilFinished / 1000;
                // 更新界面上的倒计时文本
                countdownTextView.setText(String.valueOf(secondsRemaining));
            }

            // Runs unless the close or go button cancelled the timer.
            @Override
            public void onFinish() {
                // Sent once 4 s have passed. The popup closes only on a success reply; after an
                // error it stays open with the countdown finished.
                methodChannel_toFlutter.invokeMethod("countDownTimerCourse","true",new MethodChannel.Result(){
                    @Override
                    public void success(@Nullable Object result) {
                        Log.e("homeActivityDialog","invokeFlutterMethod_toAllFlutter success");
                        dialog.dismiss();

                    }
                    @Override
                    public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                        Log.e("MainActivity","invokeFlutterMethod_toAllFlutter error");
                    }

                    @Override
                    public void notImplemented() {
                        Log.e("MainActivity","invokeFlutterMethod_toAllFlutter notImplemented");
                    }
                });
            }
        };
        countDownTimer.start();


        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also fires the OnCancelListener below, so the timer is stopped by both
                // paths.
                dialog.cancel();
                countDownTimer.cancel();
                // Flutter is told of the close only when a channel exists; the dialog and the
                // timer are stopped either way.
                if(methodChannel_toFlutter!=null){

                    methodChannel_toFlutter.invokeMethod("getLiveCourseClose","true",new MethodChannel.Result(){
                        @Override
                        public void success(@Nullable Object result) {
                            Log.e("homeActivityDialog","invokeFlutterMethod_toAllFlutter success");
                        }
                        @Override
                        public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                            Log.e("MainActivity","invokeFlutterMethod_toAllFlutter error");
                        }

                        @Override
                        public void notImplemented() {
                            Log.e("MainActivity","invokeFlutterMethod_toAllFlutter notImplemented");
                        }
                    });



                }




            }
        });


        // Catches cancels that bypass the close button, such as the back key, so
        // countDownTimerCourse cannot be sent after the popup is gone.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                countDownTimer.cancel();
            }
        });
        dialog.show();
        // Go handler: the timer is stopped before anything else, so countDownTimerCourse cannot
        // follow a go click even while Flutter has not yet answered.
        areacode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                //回到flutter的函数
                if(methodChannel_toFlutter!=null){

                        // Dismisses only on success; after an error or notImplemented reply the
                        // popup stays open with its countdown stopped.
                        methodChannel_toFlutter.invokeMethod("getLiveCourse","true",new MethodChannel.Result(){
                            @Override
                            public void success(@Nullable Object result) {
                                Log.e("homeActivityDialog","invokeFlutterMethod_toAllFlutter success");
                                //成功之后 dismiss这个弹窗
                                dialog.dismiss();

                            }
                            @Override
                            public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                                Log.e("MainActivity","invokeFlutterMethod_toAllFlutter error");
                            }

                            @Override
                            public void notImplemented() {
                                Log.e("MainActivity","invokeFlutterMethod_toAllFlutter notImplemented");
                            }
                        });



                }

            }
        });
        // Read before any click or timer event on this popup can run, so it returns whatever
        // earlier code left in the static field.
        return result;


    }

    /**
     * Cancels only the newest timer held in the field.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在Activity销毁时取消定时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


}
