/*
 * Opens other apps from this one through intents: a classroom app started with login extras, a
 * download page in the browser when that app is missing, a messaging app through its launch intent
 * or a named activity with a tel: URI, and a chat deep link. getInstance hands out one shared
 * instance, which holds only constant strings. Every method takes the Context it starts activities
 * from.
 */
package com.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class ApplLaunchUtil {
    private static ApplLaunchUtil single=null;
    private final String appDownloadUrl = "http://joinclassroom.quanshi.com/index/landingPage/";
    private final String appDownloadUrla = " ";

    private ApplLaunchUtil(){}

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static ApplLaunchUtil getInstance() {
        if (single==null) {
            single = new ApplLaunchUtil();
        }
        return single;
    }

    public void launchClassroomWithNameAndPassword(Context context,String name,String password){
        // If the package lookup fails, the user gets a long toast and the browser opens the
        // download page, so no launch is attempted.
        if (!isAppInstalled(context,"com.quanshi.classroom")) {
            Toast.makeText(context.getApplicationContext(), "未安装 Classroom", Toast.LENGTH_LONG).show();
            redirectToDownloadPage(context);
            return;
        }
        Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // NEW_TASK lets the start work from a non-Activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName("com.quanshi.classroom", "com.quanshi.classroom.MainActivity"));
        // The username extra is left out when the name is empty, while the password extra is
        // always added, even when it is empty.
        if (!name.isEmpty()) {
            intent.putExtra("username",name);
        }
        intent.putExtra("password",password);
        intent.setAction(Intent.ACTION_MAIN);
        // Any failure to start is printed and swallowed, so the caller gets no signal.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断某个app是否安装了
     *
     * @param context
     * @param packageName 包名
     * @return 是否装了app，装了为true
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that is the only case mapped to false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void redirectToDownloadPage(Context context) {
        Uri uri = Uri.parse(appDownloadUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //进入手机上的skype
    public void isAppSkypeMainPage(Context context,String phoneNum) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // 启动该程序的Intent
            Intent launchIntent = packageManager.getLaunchIntentForPackage("com.skype.raider");
            // The number is appended raw after the tel: scheme, with no encoding.
            Uri uri = Uri.parse("tel:" + phoneNum);
            launchIntent.setData(uri);
            context.startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //进入skype打电话
    public void isAppSkypeCall(Context context,String phone) {
        Intent intent = new Intent("android.intent.action.CALL_PRIVILEGED");
        intent.setClassName("com.skype.raider", "com.skype.raider.Main");
        Uri uri = Uri.parse("tel:" + phone);
        intent.setData(uri);
        // This start is not wrapped in a try, so any exception from startActivity reaches the
        // caller, for example when no matching activity exists.
        context.startActivity(intent);
    }

    //进入qq
    public void isAppQQ(Context context, String qqNumber){
        // The number is put into the deep-link query unescaped, and the ACTION_VIEW intent goes to
        // whichever app handles that scheme.
        String queryUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNumber;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(queryUrl)));
    }
}
