/*
 * Shows a course-promotion popup from a Flutter host and reports what the user does, both to
 * Flutter through a MethodChannel and to a server as popup analytics events. getShowDialog builds
 * one AlertDialog from dialog_course_tips and posts a show event on the first showing. It then
 * wires two buttons: the close button, which may reshow the same dialog once with lottery artwork,
 * and the go button, whose Flutter call depends on which artwork is showing. The instance fields
 * dialogNum, isFirst and dialogName carry state between the two click handlers and across later
 * calls on the same instance, while result is static and shared by every instance.
 */
package com.example.my_koalaenglish.homeActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.calvirix.network.URLUtils;
import com.example.my_koalaenglish.R;
import com.calvirix.analysis.SensorsDataHelper;
import com.calvirix.network.HttpUtil;
import com.syvotix.base.httpretrofit.callback.CallBackForRetrofitChild;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class homeActivityDialog extends FlutterActivity {

    /**
     * Counts close-button clicks on this instance and is incremented before the reshow test; while
     * it is 0, each getShowDialog call posts the HomePageAddIcon event.
     */
    int dialogNum = 0;
    ImageView ivClose;
    ImageView ivBg;
    TextView areacode;
    /**
     * Set to "choujiang" when the close handler reshows the dialog with lottery art; the go
     * handler reads it to choose between turnWebview and getData.
     */
    String dialogName = "";
    /**
     * Static, so a value set by one instance's go button is seen by every instance and returned by
     * later getShowDialog calls.
     */
    public static String result;


    MethodChannel methodChannel_toFlutter;
    /**
     * Cleared only when Flutter answers the first-dialog HomePageClose call with success; it picks
     * the close branch and gates the lottery reshow.
     */
    boolean isFirst;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds, shows and wires the popup, then returns at once, before any click can run. context
     * must be an Activity and flutterEngine a MethodChannel, or the casts throw
     * ClassCastException. isClick and isLuck are read only inside the close handler.
     */
    public String getShowDialog(Context context, boolean isFirstDialog, boolean isClick, boolean isLuck, Object flutterEngine) {


        methodChannel_toFlutter = (MethodChannel) flutterEngine;
        isFirst = isFirstDialog;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View v1 = inflater.inflate(R.layout.dialog_course_tips, null);
        builder.setView(v1);
        Dialog dialog = builder.create();
        // A ColorDrawable with no color is transparent, so only the layout's own artwork shows
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        areacode = (TextView) v1.findViewById(R.id.tvSingle);

        TextView spanText = (TextView)(v1.findViewById(R.id.iv_bottom));

// 设置要改变颜色的文字内容和颜色
        String text = "已有 52839人 正在学习";

        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF621C"));
        // Indices 3 to 8, end exclusive, cover "52839", so only the number turns orange; editing
        // the text means moving these indices.
        spannableString.setSpan(colorSpan, 3, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setText(spannableString);

        ivClose = v1.findViewById(R.id.ivClose);
        ivBg = v1.findViewById(R.id.ivBg);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
        // Close handler: either notifies Flutter or posts a close event, always cancels the
        // dialog, and then may reshow it once as a lottery popup.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到flutter的函数
                if (isFirst) {
                    System.out.println("第一次关闭弹窗埋点");
                    // First dialog: isFirst is cleared only in the success reply, so an error or
                    // notImplemented reply leaves it true for the next click.
                    methodChannel_toFlutter.invokeMethod("HomePageClose", "true", new MethodChannel.Result() {
                        @Override
                        public void success(@Nullable Object result) {
                            isFirst = false;
                        }

                        @Override
                        public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                            Log.e("MainActivity", "invokeFlutterMethod_toAllFlutter error");

                        }

                        @Override
                        public void notImplemented() {

                        }
                    });
                } else if (isClick){

                    // Not the first dialog but opened by a click: Flutter is told of the close and
                    // its reply is ignored.
                    methodChannel_toFlutter.invokeMethod("HomePageClose", "true", new MethodChannel.Result() {
                        @Override
                        public void error(@NonNull String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
                            Log.e("MainActivity", "invokeFlutterMethod_toAllFlutter error");

                        }

                        @Override
                        public void notImplemented() {

                        }

                        @Override
                        public void success(@Nullable Object result) {

                        }
                    });

                }else {
                    System.out.println("第二次关闭弹窗埋点");

                    // Neither first nor click-opened: Flutter is not called and only a
                    // GoodCourseClose event is posted; its callbacks are empty, so a failed post
                    // goes unnoticed.
                    HashMap<String, String> param = new HashMap<>();
                    param.put("EventCode", "Android:GoodCourseClose");
                    param.put("Platform_type", "Android");
                    param.put("use_name", Integer.toString(SensorsDataHelper.getSensorsAppName()));
                    HttpUtil.postURLCourseTips(
                            "AddAppPopupWindowEvents",
                            URLUtils.addSign(param),
                            new CallBackForRetrofitChild() {
                                @Override
                                public void onEnd() {
                                }

                                @Override
                                public void cantRequest(int... erroCode) {

                                }
                            }
                    );


                }

                // Cancelled before the reshow test, so the same Dialog object can be shown again
                // below with new artwork.
                dialog.cancel();
                // Example with isFirst true and isLuck false: the first close raises dialogNum to
                // 1 and reshows the dialog, and the second raises it to 2, so the dialog stays
                // closed. isFirst is cleared only by Flutter's channel reply, not by this handler.
                if(++dialogNum <=1&&isFirst&&!isLuck){
                    System.out.println("第二次展示弹窗埋点");

                     dialogName = "choujiang";
                    System.out.println("dialogNum:"+dialogNum);
                    areacode.setBackgroundResource(R.drawable.button_go);
                    // setWidth takes pixels, so this width does not scale with screen density.
                    areacode.setWidth(200);
                    ivBg.setBackgroundResource(R.drawable.dialog_choujiang);
                    dialog.show();
                    HashMap<String, String> param = new HashMap<>();
                    param.put("EventCode", "Android:GoodCourseShow");
                    param.put("Platform_type", "Android");
                    param.put("use_name", Integer.toString(SensorsDataHelper.getSensorsAppName()));
                    HttpUtil.postURLCourseTips(
                            "AddAppPopupWindowEvents",
                            URLUtils.addSign(param),
                            new CallBackForRetrofitChild() {
                                @Override
                                public void onEnd() {
                                }

                                @Override
                                public void cantRequest(int... erroCode) {

                                }
                            }
                    );

                }
            }
        });
        // Once a close click has raised dialogNum above 0, later calls on this instance show the
        // dialog without posting this event.
        if (dialogNum == 0) {
            System.out.println("第一次展示弹窗埋点");

            HashMap<String, String> param = new HashMap<>();
            param.put("EventCode", "Android:HomePageAddIcon");
            param.put("Platform_type", "Android");
            param.put("use_name", Integer.toString(SensorsDataHelper.getSensorsAppName()));
            HttpUtil.postURLCourseTips(
                    "AddAppPopupWindowEvents",
                    URLUtils.addSign(param),
                    new CallBackForRetrofitChild() {
                        @Override
                        public void onEnd() {
                        }

                        @Override
                        public void cantRequest(int... erroCode) {

                        }
                    }
            );


        }
        dialog.show();
        // Go handler: does nothing when the channel is null. Otherwise it picks the Flutter method
        // by dialogName and dismisses only on a success reply, so the dialog stays open after an
        // error or notImplemented reply.
        areacode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回到flutter的函数
                if(methodChannel_toFlutter!=null){
              if ("choujiang".equals(dialogName)){
                  methodChannel_toFlutter.invokeMethod("turnWebview","true",new MethodChannel.Result(){
                      @Override
                      public void success(@Nullable Object result) {
                          //成功之后 dismiss这个弹窗 并打点
                          HashMap<String, String> param = new HashMap<>();
                          param.put("EventCode", "Android:GoodCourseClickInto");
                          param.put("Platform_type", "Android");
                          param.put("use_name", Integer.toString(SensorsDataHelper.getSensorsAppName()));
                          HttpUtil.postURLCourseTips(
                                  "AddAppPopupWindowEvents",
                                  URLUtils.addSign(param),
                                  new CallBackForRetrofitChild() {
                                      @Override
                                      public void onEnd() {
                                      }

                                      @Override
                                      public void cantRequest(int... erroCode) {

                                      }
                                  }
                          );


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
              }else {
                  // Default artwork: asks Flutter for getData and closes the popup once that call
                  // succeeds.
                  methodChannel_toFlutter.invokeMethod("getData","true",new MethodChannel.Result(){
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
                    // Set as soon as the call is sent, not when Flutter replies, so only later
                    // getShowDialog calls can return it.
                    result="true";

                }

            }
        });
        // Read before any click on this dialog can run, so it returns whatever earlier calls left;
        // in this class only a go click sets it, to "true".
        return result;


    }



}
