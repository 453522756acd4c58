/*
 * Shows a class-reminder popup with fixed instruction text and a 30-second countdown, then tells
 * Flutter through a MethodChannel either that time ran out or that the user closed it.
 * getShowDialog builds the dialog from home_tips_dialog and starts the timer. It also wires the
 * close button and the dialog's cancel listener so that closing the popup stops the timer.
 * onDestroy stops the timer too if the activity is destroyed while it runs.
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

public class homeCourseTipsDialog extends FlutterActivity {

    ImageView ivClose;
    TextView areacode;
    TextView tvSingle;
    TextView title;
    TextView subTitle1;
    TextView subTitle2;
    TextView subTitle3;
    private TextView countdownTextView;
    /**
     * Replaced on each getShowDialog call; the field keeps only the newest timer, which is the one
     * onDestroy cancels.
     */
    private CountDownTimer countDownTimer;
    private static final long COUNTDOWN_TIME = 30000; // 倒计时时间，单位为毫秒
    private static final long TICK_INTERVAL = 1000; // 每隔一秒更新一次
    public static String result;


    MethodChannel methodChannel_toFlutter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds, starts and shows the reminder, then returns the static result at once. context must
     * be an Activity and flutterEngine a MethodChannel, or the casts throw.
     */
    public String getShowDialog(Context context, Object flutterEngine) {


        methodChannel_toFlutter = (MethodChannel) flutterEngine;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View v1 = inflater.inflate(R.layout.home_tips_dialog, null);
        builder.setView(v1);
        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());

        ivClose = v1.findViewById(R.id.ivClose);
        title = v1.findViewById(R.id.title);
        subTitle1 = v1.findViewById(R.id.subTitle1);
        subTitle2 = v1.findViewById(R.id.subTitle2);
        subTitle3 = v1.findViewById(R.id.subTitle3);
        tvSingle = v1.findViewById(R.id.tvSingle);

        title.setText("上课提醒");
        subTitle1.setText("1、进入直播间教室后要选择允许打开权限，打开麦克风和摄像头，否则没法和外教老师进行交流沟通；");
        subTitle2.setText("2、点击左下角小黄人图标，举手上麦，就可以和外教老师沟通啦；");
        subTitle3.setText("3、如果不小心隐藏了视频栏，屏幕右下角有一个向左的小箭头，点击即可看到视频栏。");
        // A status label only; no click listener is attached to it here.
        tvSingle.setText("老师匹配中...");
        // 获取倒计时文本的TextView
        countdownTextView = v1.findViewById(R.id.iv_counter);

        // 设置定时器
        countDownTimer = new CountDownTimer(COUNTDOWN_TIME, TICK_INTERVAL) {
            // Integer division floors the remaining time, e.g. 29,998 ms left shows 倒计时29s.
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算剩余秒数
                long secondsRemaining = millisUntilFinished / 1000;
                // 更新界面上的倒计时文本
                countdownTextView.setText("倒计时"+secondsRemaining+"s");
            }

            // Runs when the full 30 s pass without a cancel. Flutter gets countDownTimerTips, and
            // the popup is dismissed only on a success reply.
            @Override
            public void onFinish() {
                methodChannel_toFlutter.invokeMethod("countDownTimerTips","true",new MethodChannel.Result(){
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
                    // cancel() also fires the OnCancelListener below, which stops the same timer,
                    // so the next line repeats a stop that has already been made.
                    dialog.cancel();

                countDownTimer.cancel();
                // Flutter hears getTipsClose only when a channel was supplied; the dialog and the
                // timer are stopped either way.
                if(methodChannel_toFlutter!=null){

                    methodChannel_toFlutter.invokeMethod("getTipsClose","true",new MethodChannel.Result(){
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






        // Catches cancels that do not come from the close button, such as the back key, so
        // countDownTimerTips cannot be sent after the popup is gone.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                countDownTimer.cancel();
            }
        });
        dialog.show();
        return result;


    }

    /**
     * Only the timer from the latest getShowDialog call is reachable here.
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
