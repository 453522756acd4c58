/*
 * Starts a VelmeRen room join from lesson data supplied as a map and shows join failures to the
 * user. Both entry methods run the same sequence: initialise the platform modules, register this
 * object as RoomClient's callback and notify target, remember the activity, build the join
 * parameters and call joinRoom. They differ only in where the parameters come from: a nested
 * lesson object or flat map keys. The join result returns through callBack, which needs the stored
 * activity to look up message strings.
 */
package com.example.my_koalaenglish.VelmeRen;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zalnotra.interfaces.JoinmeetingCallBack;
import com.zalnotra.interfaces.MeetingNotify;
import com.zalnotra.room.RoomClient;
import com.zalnotra.tools.ScreenScale;
import com.example.my_koalaenglish.R;
import com.velmeren.tkfunctioninterface.lib.Share.TkShareMoudle;
import com.velmeren.tkfunctioninterface.lib.Share.TkShareaApiImp;
import com.velmeren.tkfunctioninterface.lib.Statistics.TkStatisticsApiImp;
import com.velmeren.tkfunctioninterface.lib.Statistics.TkStatisticsMoudle;

import java.util.HashMap;

/**
 * Joins a VelmeRen room and receives both the join result and the room events. The same instance
 * is registered for both interfaces, so every entry point replaces any earlier registration.
 */
public class VelmeRenRoomEnter implements MeetingNotify, JoinmeetingCallBack {
    /**
     * Each entry method sets this before joinRoom. callBack reads it for the string lookup and the
     * toast, so it must be set before any result arrives.
     */
    private Activity activity1;

    //进入房间
    public void enterRoom(HashMap<Object, Object> value, Activity act) {
        //初始化
        initRoom(act.getApplication());
        //注册回调接口
        RoomClient.getInstance().setCallBack(this);
        RoomClient.getInstance().setNotify(this);
        activity1 = act;
        //解析课程信息
        TalkLessonInfo talkLessonInfo = buildData(value);
        HashMap<String, Object> roomInfo = new HashMap<>();
        //填写房间信息
        roomInfo.put("host", RoomClient.webServer);
        // The port is fixed at 443 on both entry paths. clientType goes in as the String "2" while
        // userrole is the Integer 2, and both paths keep these types the same.
        roomInfo.put("port", 443);
        roomInfo.put("userid", talkLessonInfo.getUID());//用户ID
        // Throws NullPointerException if the lesson data has no ConfuserPwd. The flat-key path
        // below passes its password without trimming.
        roomInfo.put("password", talkLessonInfo.getConfuserPwd().trim());//房间学生密码
        roomInfo.put("serial", talkLessonInfo.getSerial1());//房间号
        roomInfo.put("clientType", "2");
        roomInfo.put("nickname", talkLessonInfo.getName());//用户ID对应用户的昵称
        roomInfo.put("userrole", 2);//用户角色
        RoomClient.getInstance().joinRoom(activity1, roomInfo);
    }

    /**
     * Reads userUID, confuserPwd, serial and userName straight from the map and puts them in as
     * they are, with no type conversion or null checks. A missing key becomes a null entry.
     */
    public void enterRoomOneToMany(HashMap<Object, Object> value, Activity act) {
        //初始化
        initRoom(act.getApplication());
        //注册回调接口
        RoomClient.getInstance().setCallBack(this);
        RoomClient.getInstance().setNotify(this);
        activity1 = act;
        HashMap<String, Object> roomInfo = new HashMap<String, Object>();
        //填写房间信息
        roomInfo.put("host", RoomClient.webServer);
        roomInfo.put("port", 443);
        roomInfo.put("userid", value.get("userUID"));
        roomInfo.put("password", value.get("confuserPwd"));
        roomInfo.put("serial", value.get("serial"));
        roomInfo.put("clientType", "2");
        roomInfo.put("nickname", value.get("userName"));
        roomInfo.put("userrole", 2);
        RoomClient.getInstance().joinRoom(activity1, roomInfo);
    }

    /**
     * 直播房间初始化
     */
    public void initRoom(Application app) {
        ScreenScale.init(app);

        TkStatisticsMoudle.register(app, TkStatisticsApiImp.REGISTER_TYPE, TkStatisticsApiImp.class);
        TkShareMoudle.register(app, TkShareaApiImp.class);
    }

    //建造数据
    private TalkLessonInfo buildData(HashMap<Object, Object> value) {
        // Round-trips the TalkLessonInfo value through a JSON string, so any map or object under
        // that key is copied into the bean by matching names. enterRoom uses the result at once,
        // so the key must be present.
        TalkLessonInfo info = JSON.parseObject(JSON.toJSONString(value.get("TalkLessonInfo")), TalkLessonInfo.class);
        return info;
    }

    @Override
    public void onClassBegin() {

    }

    @Override
    public void onClassDismiss() {
    }

    @Override
    public void onCameraDidOpenError() {
    }

    /**
     * Turns the join result code into a message. Codes 0 and 100 keep it empty, so nothing is
     * shown and the callbacks stay registered. Some codes share text: 4012 uses the 4008 message
     * and 101 uses the 5005 message.
     */
    @Override
    public void callBack(int errorCode) {
        String errorMsg = "";
        if (errorCode == 0) {
            errorMsg = "";
        } else if (errorCode == 100) {
            errorMsg = "";
        } else if (errorCode == 4008) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_4008);
        } else if (errorCode == 4110) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_4110);
        } else if (errorCode == 101) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_5005);
        } else if (errorCode == 4007) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_4007);

        } else if (errorCode == 3001) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_3001);
        } else if (errorCode == 3002) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_3002);
        } else if (errorCode == 3003) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_3003);
        } else if (errorCode == 4109) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_4109);
        } else if (errorCode == 4103) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_4103);
        } else if (errorCode == 4012) {
            errorMsg = activity1.getString(R.string.checkmeeting_error_4008);
        } else if (errorCode == -1 || errorCode == 3 || errorCode == 11 || errorCode == 1502) {
            errorMsg = activity1.getString(R.string.WaitingForNetwork);
        } else {
            errorMsg = activity1.getString(R.string.WaitingForNetwork);
        }
        // Runs for any non-empty message; for example, code 4012 gives the 4008 text. The toast is
        // shown and both RoomClient interfaces are cleared, so this object gets no further
        // callBack or room events.
        if (!TextUtils.isEmpty(errorMsg)) {
            Toast.makeText(activity1, errorMsg, Toast.LENGTH_SHORT).show();
            //清除回调
            RoomClient.getInstance().regiestInterface(null, null);
        }
    }

    @Override
    public void joinRoomComplete() {

    }

    @Override
    public void onKickOut(int code, String msg) {

    }

    @Override
    public void onEnterRoomFailed(int code, String msg) {

    }

    @Override
    public void onLeftRoomComplete() {
    }

    @Override
    public void onWarning(int warn) {

    }


}
