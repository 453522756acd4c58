/*
 * Starts a live classroom after runtime permissions are granted. requestPermissions picks a route
 * from the `from` string and asks for the microphone and camera, adding storage below Android 13.
 * Once the PermissionHelper callback runs, it dispatches either to this class's Agora entry or to
 * the VelmeRenRoomEnter methods. enterRoom converts the Flutter argument map into AgoraRoomInfo2
 * and builds courseware whiteboard widgets and a launch config from it, then starts the Agora
 * classroom SDK on the UI thread. Launch events toggle a shared ready flag in the AcaRoomInfo
 * singleton and, on teardown, post an AwardEvent over EventBus.
 */
package com.example.my_koalaenglish;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.example.my_koalaenglish.Permission.PermissionHelper;
import com.example.my_koalaenglish.VelmeRen.VelmeRenRoomEnter;
import com.example.my_koalaenglish.agora.AcaRoomInfo;
import com.example.my_koalaenglish.agora.AgoraRoomInfo2;
import com.example.my_koalaenglish.agora.AwardEvent;
import com.example.my_koalaenglish.agora.LessonPageBeanNew;
import com.syvotix.baselib.extra.TimeManager;
import com.hyphenate.easeim.modules.utils.ScreenUtil;
import com.calvirix.network.ConfigsForHttpretrofitSDK;

import io.agora.agoraeducore.core.context.EduContextVideoEncoderConfig;
import io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt.Conversion;
import io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt.Ppt;
import io.agora.agoraeducore.core.internal.edu.common.bean.board.sceneppt.SceneInfo;
import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLatencyLevel;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchCallback;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;
import io.agora.agoraeducore.core.internal.launch.AgoraEduStreamState;
import io.agora.agoraeducore.core.internal.launch.courseware.AgoraEduCourseware;
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetConfig;
import io.agora.agoraeduuikit.impl.whiteboard.AgoraWhiteBoardWidget;
import io.agora.classroom.sdk.AgoraClassSdkConfig;
import io.agora.classroom.sdk.AgoraClassroomSDK;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OneToOneRoomEnterImpl {
    public static final String TAG2 = "AgoraRoom2";
    private final static String DYNAMIC_URL = "https://convertcdn.netless.link/dynamicConvert/%s.zip";
    private final static String STATIC_URL = "https://convertcdn.netless.link/staticConvert/%s.zip";
    private final static String PUBLIC_FILE_URL = "https://convertcdn.netless.link/publicFiles.zip";
    /**
     * `from` must be non-null, since equals is called on it. A value other than "Agora", "talk" or
     * "talk_oneToMany" still triggers the permission request, but then enters no room.
     */
    public void requestPermissions(String from ,HashMap<Object, Object> arguments, Activity activity, Object methodChannel2) {

        if(from.equals("talk_oneToMany")){
            // Only this route stores the channel, and the cast throws if the object is not a
            // MethodChannel. On the other routes the field keeps its previous value.
            methodChannel_toFlutter = ( MethodChannel ) methodChannel2;

            ConfigsForHttpretrofitSDK.setChannel( methodChannel_toFlutter );

            ConfigsForHttpretrofitSDK.setBuryDataFlag( true );
        }




        String permissions[] = new String[]{
                "MICROPHONE",
                "CAMERA"
        };


        // TIRAMISU is API 33. Below it the array grows from two entries to three, ending in
        // "STORAGE"; on 33 and above only microphone and camera are requested.
        if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU){//安卓13
            permissions = Arrays.copyOf(permissions, permissions.length + 1);
            permissions[permissions.length - 1] = "STORAGE";
        }

        // Routing happens inside the lambda handed to PermissionHelper.request, so no room is
        // entered unless the helper invokes it.
        PermissionHelper.request(PermissionHelper.Permission.permissionReasonGOClsaa, () -> {
            Log.e(TAG2 , "requestPermissions: " + from );
            if(from.equals("Agora")){
                enterRoom( arguments, activity );
            }else if (from.equals("talk")){
                new VelmeRenRoomEnter().enterRoom( arguments, activity );
            }else if (from.equals("talk_oneToMany")){
                new VelmeRenRoomEnter().enterRoomOneToMany( arguments, activity );
            }
        }, permissions);

    }

    MethodChannel methodChannel_toFlutter ;

    public void enterRoom(HashMap<Object, Object> arguments, Activity activity) {
        AgoraRoomInfo2 agoraRoomInfo2 = buildData(arguments);

        // ScreenUtil is initialised with the activity before any SDK objects are built.
        ScreenUtil.Companion.getInstance().init( activity );

        List<AgoraWidgetConfig> widgetConfigs = new ArrayList<>();

        // The whiteboard widget is added only when courseware exists. Otherwise widgetConfigs
        // stays empty and null is passed to the launch config.
        if ( agoraRoomInfo2.getCourseWareList() != null  &&  agoraRoomInfo2.getCourseWareList().size() > 0 ) {

            List<AgoraEduCourseware> courseWareList = new ArrayList<>();

            for ( AgoraRoomInfo2.CourseWareListBean bean : agoraRoomInfo2.getCourseWareList()) {

                List<SceneInfo> sceneInfos = new ArrayList<>(  );

                // Each courseware bean must have a non-null scene list and ppt object, or this
                // loop throws before the launch is reached.
                for ( AgoraRoomInfo2.CourseWareListBean.ScenesBean bean1: bean.getScenes()  ){

                    Ppt ppt = new Ppt( bean1.getPpt().getSrc() , bean1.getPpt().getWidth()  , bean1.getPpt().getHeight() );

                    sceneInfos.add( new SceneInfo( 0 , ppt , bean1.getName() ));

                }

                String url = "";
                // A null conversion type would throw here. For "dynamic" or "static", the task
                // UUID fills the %s in the matching template; any other type uses the single
                // public-files archive.
                if ( bean.getConversion().getType().equals("dynamic") ){
                    url = String.format(DYNAMIC_URL, bean.getTaskUuid());
                } else if ( bean.getConversion().getType().equals("static") ){
                    url = String.format(STATIC_URL, bean.getTaskUuid());
                }else {
                    url = PUBLIC_FILE_URL;
                }

                // The path is the separator, then the resource name, then the first scene's name,
                // with nothing in between. For example, resource "lesson1" with first scene "1"
                // gives "/lesson11" on Android. With no scenes it is just "/lesson1".
                String resourcePath = File.separator.concat(bean.getResourceName());
                if ( sceneInfos.size() != 0 ){
                    resourcePath = resourcePath.concat( sceneInfos.get(0).getName() );
                }

                Conversion conversion = new Conversion( bean.getConversion().getType(), bean.getInitOpen(),
                        null, "",  null );

                courseWareList.add( new AgoraEduCourseware( bean.getResourceName(), agoraRoomInfo2.getUserUuid(),
                        bean.getExt(), resourcePath , sceneInfos,  url , conversion) );
            }


            widgetConfigs.add(
                    new AgoraWidgetConfig(
                            AgoraWhiteBoardWidget.class,
                            "netlessBoard",
                            null,
                            null,
                            courseWareList  //课件的时候需要传的参数
                    )
            );
        }



        // These encoder values are fixed at 320 by 240 for every room, regardless of the incoming
        // arguments.
        EduContextVideoEncoderConfig encoderConfig = new EduContextVideoEncoderConfig(320, 240, 15,
                65, 0);



        AgoraEduStreamState state = new AgoraEduStreamState( 1, 1 );

        // An empty user name becomes "Student", and a "UID_" prefix is stripped, so "UID_123"
        // becomes "123". The class start time must be a numeric string: Long.parseLong throws
        // here, outside the try block below, so that error reaches the caller instead of the
        // toast.
        AgoraEduLaunchConfig agoraEduLaunchConfig = new AgoraEduLaunchConfig(
                TextUtils.isEmpty( agoraRoomInfo2.getUserName() ) ? "Student" : agoraRoomInfo2.getUserName(),
                String.valueOf(agoraRoomInfo2.getUserUuid()).replace("UID_", ""),
                agoraRoomInfo2.getRoomName(),
                agoraRoomInfo2.getRoomUUID(),
                agoraRoomInfo2.getAgoraRoleType(),
                agoraRoomInfo2.getAgoraRoomType(),
                agoraRoomInfo2.getRtmToken(),
                Long.valueOf(Long.parseLong(agoraRoomInfo2.getClassTimeBeiJingUnix2())),
                Long.valueOf(agoraRoomInfo2.getDuration()),
                "CN",
                null,
                encoderConfig,
                null,
                state,
                AgoraEduLatencyLevel.AgoraEduLatencyLevelUltraLow ,
                null,
                widgetConfigs.size() == 0 ? null: widgetConfigs
        );

        // The same app ID is set on both the launch config and the SDK config, just before launch.
        agoraEduLaunchConfig.setAppId( agoraRoomInfo2.getAPPID() );

        // The SDK configuration and launch run on the UI thread. Only exceptions thrown inside
        // this Runnable are caught and turned into a toast.
        activity.runOnUiThread(() -> {


            try {
                AgoraClassSdkConfig config = new AgoraClassSdkConfig(agoraRoomInfo2.getAPPID());
                AgoraClassroomSDK.INSTANCE.setConfig( config );

                AgoraClassroomSDK.INSTANCE.launch(
                        activity,
                        agoraEduLaunchConfig,
                        new AgoraEduLaunchCallback() {
                            @Override
                            public void onCallback(AgoraEduEvent agoraEduEvent) {

                                // The ready flag is cleared before the award event is posted, so a
                                // repeated destroyed event after one teardown posts nothing more.
                                if (agoraEduEvent.getValue() == AgoraEduEvent.AgoraEduEventDestroyed.getValue()) {   //教室销毁
                                    if ( AcaRoomInfo.getInstance().getReady() ){
                                        AcaRoomInfo.getInstance().setReady( false );

                                        LessonPageBeanNew.DataBean data = AcaRoomInfo.getInstance().getLesson();
                                        if( data != null ){
                                            // The award flag is true once server time has passed
                                            // five minutes (300 s) before the class end time. For
                                            // example, with an end time of 10,000 s and now at
                                            // 9,800 s, 9,700 < 9,800 gives true; at 9,600 s it
                                            // gives false.
                                            long classIsOverTimeUnix = Long.parseLong( String.valueOf(data.getClassIsOverTimeUnix()) ) - 5 * 60;
                                            // The server time is divided by 1000 so that it is
                                            // compared in seconds against the Unix end time.
                                            long now = TimeManager.getInstance().getServiceTime() / 1000;
                                            boolean flag = classIsOverTimeUnix < now ? true : false;
                                            EventBus.getDefault().post(new AwardEvent( flag ));
                                        }
                                    }
                                }

                                // Setting ready here arms the destroyed branch above, so an
                                // AwardEvent can be posted only after a ready event has been seen.
                                if ( agoraEduEvent.getValue() == AgoraEduEvent.AgoraEduEventReady.getValue() ){
                                    AcaRoomInfo.getInstance().setReady( true );
                                }
                            }
                        }
                );




            }catch (Exception e){
                // Failures from setConfig or launch are logged and shown to the user in a toast.
                // The caller is not told.
                Log.e(TAG2, "MobclickAgentUtil.reportRoomError" + "AgoraRoom2" + e.getMessage() + " ID :" + agoraRoomInfo2.getUserID(), e );
                Toast.makeText( activity, "进入教室失败", Toast.LENGTH_SHORT ).show();
            }
        });
    }



    /**
     * The "AgoraRoomInfo" entry is round-tripped through fastjson: the map value is serialised to
     * JSON text and then parsed as AgoraRoomInfo2. This lets a loosely typed Flutter map populate
     * the typed bean by field name.
     */
    private AgoraRoomInfo2 buildData(HashMap<Object, Object> arguments) {

        String json = JSON.toJSONString(  arguments.get("AgoraRoomInfo") );

        return JSON.parseObject(  json, AgoraRoomInfo2.class );

    }

}
