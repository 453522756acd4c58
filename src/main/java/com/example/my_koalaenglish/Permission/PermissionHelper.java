/*
 * Wraps the PermissionUtils runtime-permission flow behind granted and denied listener callbacks.
 * The static request path first checks each permission group. If any group is missing, it shows a
 * non-cancelable explanation dialog on the top activity, and only an OK there makes requestReal
 * ask the system; the user's choice can also be reported to Flutter over a method channel. When
 * every group is already granted, the dialog is skipped and requestReal runs directly. The
 * instance request overload instead lets PermissionUtils decide when to explain, and turns a
 * permanent denial into a dialog that opens the app details settings.
 */
package com.example.my_koalaenglish.Permission;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.my_koalaenglish.R;
import com.calvirix.network.ConfigsForHttpretrofitSDK;

import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.Set;

public class PermissionHelper {

    /**
     * Reason texts shown in the explanation dialogs. pre wraps AppUtils.getAppName() in double
     * quotes and is put in front of most texts; as an interface field it is a constant, so it is
     * computed once when the interface is initialized.
     */
    public interface Permission {
        String reasonStorageForSrt = "需要请求存储权限，保存字幕文件到手机存储后以显示字幕";
        String getPermissionReasonStorageUpdateApp = "需要请求存储权限，保存apk到手机存储中后才能安装新版本";
        String pre = "\"" + AppUtils.getAppName() + "\"";
        String noPermission = "权限不足哦";
        String permissionReasonStoragePDF = pre + "需要请求存储权限，来保存课件资料";
        String permissionReasonStorageSpokenPractice = pre + "需要请求存储权限和麦克风权限来录音，对您的发音进行评分\n";
        String permissionReason4Trainingwith =  pre+"权限不足无法正常体验哦！";
        String permissionReasonPhone = pre + "需要获取你的设备识别码来校验你的账号安全等（用户标识设备唯一性）";
        String permissionReasonPicfromcamera = pre+ "需要存储权限和摄像头权限拍照，来修改用户头像";
        String permissionReasonPicfromalbum = pre+ "需要请求存储权限，来修改用户头像";
        String permissionReasonPicfromalbumforAdvicefeedback = pre+ "需要请求存储权限，来上传反馈意见相关图片";
        String permissionReasonForPicfromalbum = pre+ "需要请求存储权限，来选择需要上传的图片";
        String permissionReasonVideo_back = pre + "权限不足无法正常体验哦！";
        String enter_room = pre+ "需要存储权限和麦克风权限上课";
        String permissionReasonStorageQQ = pre+ "需要请求存储权限，来分享图片到qq";
        String permissionReasonStorage_Share = pre+ "需要请求存储权限，来分享图片";
        String permissionReasonStorage_SAVE = pre+ "需要请求存储权限，来保存图片";
        String permissionReasonPicfromcameraPoint = pre+ "需要存储权限和摄像头权限拍照，来上传反馈意见相关图片";
        String permissionReasonGOClsaa = pre+"需要打开摄像头和麦克风权限来上课";
        String reason4camera = "需要相机权限用以继续更好的互动体验";
    }

    public interface OnPermissionGrantedListener {
        void onPermissionGranted();
    }

    /**
     * When supplied, it replaces the default handling of denial: requestReal opens no settings
     * screen and the instance request shows no settings dialog.
     */
    public interface OnPermissionDeniedListener {
        void onPermissionDenied();
    }

    private static Set<String> ps;

    /**
     * Passes the PermissionConstants group name, which rGranted expands to concrete permissions; a
     * null denied listener selects the settings-screen fallback in requestReal.
     */
    public static void requestStorage(String reason, OnPermissionGrantedListener onPermissionGrantedListener, OnPermissionDeniedListener onPermissionDeniedListener) {
        request(reason, onPermissionGrantedListener, onPermissionDeniedListener, "STORAGE");
    }

    public static void requestPhone(String reason, OnPermissionGrantedListener onPermissionGrantedListener,OnPermissionDeniedListener onPermissionDeniedListener) {
        request(reason, onPermissionGrantedListener, onPermissionDeniedListener,"PHONE");
    }

    /**
     * Form with no denied listener, so in requestReal a permanent denial opens the app details
     * settings directly, and a cancel in the reason dialog only closes it.
     */
    public static void request(String reason, OnPermissionGrantedListener onPermissionGrantedListener, String... permissions) {
        request(reason, onPermissionGrantedListener, null,permissions);
    }

    /**
     * Arguments are group names. For example, request(r, g, "STORAGE") with storage already
     * granted skips the dialog and goes straight to requestReal; with storage missing, the reason
     * dialog is shown first. An empty permissions array counts as granted, because rGranted finds
     * nothing to fail.
     */
    public static void request(String reason, OnPermissionGrantedListener onPermissionGrantedListener, OnPermissionDeniedListener deniedListener, String... permissions) {
        boolean rGranted = rGranted(permissions);
        if (!rGranted) {
            showReason(reason, onPermissionGrantedListener, deniedListener, permissions);
        } else {
            requestReal(reason, onPermissionGrantedListener, deniedListener, permissions);
        }
    }

    /**
     * Asks the system for the groups through PermissionUtils.permissionGroup. The outcome arrives
     * later in the FullCallback, so nothing is known about the result when this method returns.
     */
    public static void requestReal(String reason, OnPermissionGrantedListener onPermissionGrantedListener, OnPermissionDeniedListener deniedListener, String... permissions) {
        ActivityUtils.getTopActivity();
        PermissionUtils
                .permissionGroup(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The granted listener fires only if every requested group re-checks as
                        // granted.
                        if (deniedListener==null){
                            boolean rGranted = rGranted(permissions);
                            if (rGranted) {
                                onPermissionGrantedListener.onPermissionGranted();
                            }
                        }else if (rGranted(permissions)) {
                            onPermissionGrantedListener.onPermissionGranted();
                        }
                        LogUtils.e("permissionsGranted: " + permissionsGranted );
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (deniedListener==null){
                            // Without a denied listener, a temporary denial is silent; only when
                            // some permission was denied forever is the user sent to the app
                            // details settings.
                            if (!permissionsDeniedForever.isEmpty()) {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }else {
                            // A supplied listener gets every denial, permanent or not, and no
                            // settings screen is opened.
                            deniedListener.onPermissionDenied();
                        }
                        LogUtils.e("permissionsDeniedForever: " + permissionsDeniedForever + "\npermissionsDenied: " + permissionsDenied);
                    }
                })
                .theme(act1 -> {
                    // Gives the activity that PermissionUtils uses to host the system request the
                    // TranslucentTheme style.
                    act1.setTheme(R.style.TranslucentTheme);
                })
                .request();
    }

    /**
     * Returns false at the first group whose expanded permissions are not all granted. The names
     * are group constants, unlike the raw permission strings taken by isGranted below.
     */
    private static boolean rGranted(String... permissions) {
        for (String permission : permissions) {
            boolean granted = PermissionUtils.isGranted(PermissionConstants.getPermissions(permission));
            if (!granted) {
                return false;
            }
        }
        return true;
    }

    /**
     * Takes raw Android permission strings and passes them straight through, with no group
     * expansion.
     */
    public static boolean isGranted(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /**
     * @param request 对象
     * @param reason  解释理由
     */
    private static void showReasonDialog(Context context, Object request, String reason) {
        new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle("权限申请")
                .setMessage(reason)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // request must be one of the two ShouldRequest types. The rationale form is
                    // resumed with again() and anything else is cast to the explain form and
                    // resumed with start(), each given the user's choice.
                    if (request instanceof PermissionUtils.OnRationaleListener.ShouldRequest) {
                        //弹出是否又申请权限
                        ((PermissionUtils.OnRationaleListener.ShouldRequest) request).again(true);
                    } else {
                        ((PermissionUtils.OnExplainListener.ShouldRequest) request).start(true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    // Cancel passes false to the same handle; since the dialog cannot be dismissed
                    // otherwise, one of the two buttons always resumes the pending request.
                    if (request instanceof PermissionUtils.OnRationaleListener.ShouldRequest) {
                        ((PermissionUtils.OnRationaleListener.ShouldRequest) request).again(false);
                    } else {
                        ((PermissionUtils.OnExplainListener.ShouldRequest) request).start(false);
                    }

                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 前往（setting四层）设置手动设置权限弹框
     *
     * @param activity 当前acticity
     */
    private static void show2SettingsDialog(String msg, Activity activity) {
        // A null or finishing activity cannot host a dialog, so a long toast points to the app
        // details settings instead.
        if (activity == null || activity.isFinishing()) {
            ToastUtils.showLong("还可以去 设置-应用详情 里授予相关权限哦");
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.Theme_AppCompat_Light_Dialog_Alert);
        builder.setTitle("权限申请")
                .setMessage(msg)
                .setCancelable(false);
        // Cancel only closes the dialog; no listener is notified.
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
        });
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> PermissionUtils.launchAppDetailsSettings());
        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * 显示理由
     */
    private static void showReason(String reason, OnPermissionGrantedListener onPermissionGrantedListener, OnPermissionDeniedListener deniedListener, String... permissions) {
        // The dialog attaches to whatever activity is on top at this moment; nothing is requested
        // from the system until the user presses OK.
        Activity act = ActivityUtils.getTopActivity();
        new AlertDialog.Builder(act, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(reason)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The system request is launched before the Flutter report, and the report
                    // runs only when getBuryDataFlag() is true.
                    requestReal(reason, onPermissionGrantedListener, deniedListener, permissions);
                    if(ConfigsForHttpretrofitSDK.getBuryDataFlag()){
                        System.out.println("点击同意");
                        // The Result callbacks only log, so a failed or unhandled channel call
                        // does not change the permission flow.
                        ConfigsForHttpretrofitSDK.getChannel().invokeMethod("clickAgree", "true", new MethodChannel.Result() {
                            @Override
                            public void success(Object result) {
                                Log.e("enterLiveRoomDialog", "invokeFlutterMethod_toAllFlutter success");
                            }

                            @Override
                            public void error(String errorCode, String errorMessage, Object errorDetails) {
                                Log.e("MainActivity", "invokeFlutterMethod_toAllFlutter error");
                            }

                            @Override
                            public void notImplemented() {
                                Log.e("MainActivity", "invokeFlutterMethod_toAllFlutter notImplemented");
                            }
                        });
                    }

                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if(ConfigsForHttpretrofitSDK.getBuryDataFlag()){
                        System.out.println("点击拒绝");
                        ConfigsForHttpretrofitSDK.getChannel().invokeMethod("clickRefuse", "true", new MethodChannel.Result() {
                            @Override
                            public void success(Object result) {
                                Log.e("enterLiveRoomDialog", "invokeFlutterMethod_toAllFlutter success");
                            }

                            @Override
                            public void error(String errorCode, String errorMessage, Object errorDetails) {
                                Log.e("MainActivity", "invokeFlutterMethod_toAllFlutter error");
                            }

                            @Override
                            public void notImplemented() {
                                Log.e("MainActivity", "invokeFlutterMethod_toAllFlutter notImplemented");
                            }
                        });
                    }
                    dialog.dismiss();
                    // Declining here never reaches the system prompt; with no denied listener, the
                    // decline ends silently.
                    if (deniedListener != null) {
                        deniedListener.onPermissionDenied();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * @param onPermissionDeniedListener 为 null 时，权限被永久拒绝后弹窗提示需要到“应用详情”开启权限
     */
    public void request(String reason, OnPermissionDeniedListener onPermissionDeniedListener, OnPermissionGrantedListener onPermissionGrantedListener, String... permissions) {
        // Instance overload that takes the listeners in the reverse order of the static one and
        // needs a PermissionHelper object. The top activity is captured before the request so the
        // settings dialog can use it later.
        final Activity act = ActivityUtils.getTopActivity();
        PermissionUtils
                .permission(permissions)
                .explain((activity, permissionsDeniedForever, shouldRequest) -> {
                    // PermissionUtils calls this when it decides an explanation is due;
                    // shouldRequest is then handled by the explain branch of showReasonDialog.
                    showReasonDialog(activity, shouldRequest, reason);
                })
                .callback((isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied) -> {
                    LogUtils.d(isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied);
                    if (onPermissionDeniedListener == null) {
                        if (isAllGranted) {
                            onPermissionGrantedListener.onPermissionGranted();
                            return;
                        }
                        // Without a denied listener, a partial denial that is not permanent is
                        // dropped silently; a permanent denial shows the settings dialog with the
                        // reason text as its message.
                        if (!permissionsDeniedForever.isEmpty()) {
                            show2SettingsDialog(reason, act);
                        }
                    } else {
                        // With a denied listener, the granted listener also needs all permissions;
                        // otherwise the denied listener runs.
                        if (isAllGranted) {
                            onPermissionGrantedListener.onPermissionGranted();
                            return;
                        }
                        onPermissionDeniedListener.onPermissionDenied();
                    }
                })
                .request();
    }


}
