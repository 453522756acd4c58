/*
 * Hosts the Flutter UI and lets Dart open native screens, dialogs and rooms, or read channel
 * strings, over a method channel. When the engine is configured, it registers the API
 * implementations, sets up the image loader and opens two channels on the same messenger. Calls
 * arriving on CHANNEL are routed by method name to private helpers. Each helper reads typed values
 * from the argument map, hands any token to ConfigsForHttpretrofitSDK, then starts the native
 * screen. The METHODCHANNEL channel gets no handler here; it is passed to the dialogs and to the
 * one-to-many room.
 */
package com.example.my_koalaenglish

import android.os.Bundle
import com.example.my_koalaenglish.Permission.ChannelsHuaweiI
import com.example.my_koalaenglish.homeActivity.homeActivityDialog
import com.example.my_koalaenglish.homeActivity.homeCourseTipsDialog
import com.example.my_koalaenglish.homeActivity.homeLiveActivityDialog
import com.example.my_koalaenglish.material.WebMaterialActivity
import com.calvirix.ApiImpls
import com.calvirix.VideoActivity
import com.calvirix.constants.Constants
import com.calvirix.network.ConfigsForHttpretrofitSDK
import com.calvirix.picturebook.PicBookPassActivity
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration

class MainActivity: FlutterActivity() {
    private val CHANNEL = "bjy.flutter.dev/bjliveui"
    /**
     * Assigned in configureFlutterEngine before the CHANNEL handler is set, so every handled call
     * sees it initialized.
     */
    private lateinit var channel:MethodChannel
    private val METHODCHANNEL = "flutter.example.com/native"
    /**
     * FlutterActivity calls this with the engine. Everything set up here lasts for that engine.
     */
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // The @ApiUtils.Api implementations are registered before any screen asks ApiUtils.getApi.
        ApiImpls.register()
        // The screens' image loader (the avatars, the spoken-video list) is set up once, here.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(applicationContext))
        channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, METHODCHANNEL)
        // Each branch compares the name on its own, but the names differ, so a call matches at
        // most one branch. Launch branches reply null as soon as the helper returns, not when the
        // opened screen closes. A missing key or a wrong type makes a cast throw before
        // result.success runs.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL).setMethodCallHandler{ call, result ->
            if (call.method == "enterTalkRoom") {
                // Handles three room kinds: the "talk", "Agora" and "talk_oneToMany" tags all go
                // to OneToOneRoomEnterImpl.requestPermissions.
                enterTalkRoom( call.arguments as HashMap<Any, Any>)
                result.success(null)
            }
            if (call.method == "enterAgoraRoom") {
                enterAgoraRoom( call.arguments as HashMap<Any, Any>)
                result.success(null)
            }
            if (call.method == "enterTalkRoomOneToMany") {
                enterTalkRoomOneToMany( call.arguments as HashMap<Any, Any>)
                result.success(null)
            }
            if(call.method == "enterRoom"){
                enterRoom(call.arguments as HashMap<String, Any>)
                result.success(null)
            }
            if(call.method == "picBook"){
                picBook(call.arguments as HashMap<String, Any>)
                result.success(null)
            }
            if(call.method == "showActionView"){
                    showActionView(call.arguments as HashMap<String, Any>)
                    result.success(null)
                }

            if(call.method == "showCourseTips"){
                showCourseTips(call.arguments as HashMap<String, Any>)
                result.success(null)
            }
            if(call.method == "videoDetail"){
                videoDetail(call.arguments as HashMap<String, Any>)
                result.success(null)
            }
            //返回华为渠道号(华为调用)
            if(call.method == "huaweiChannel"){
                // These three branches return a String to Dart instead of null.
                result.success(huaweiChannel())
            }
            //返回获取ocid(华为调用)
            if(call.method == "getOcid"){
                result.success(getOcid())
            }
            //返回华为评估所需要返回的数据
            if(call.method == "getCallbackJson"){
                result.success(getCallbackJson())
            }
            if(call.method == "MaterialWebview"){
                MaterialWebview(call.arguments as HashMap<String, Any>)
                result.success(null)
            }

            if(call.method == "showKoalaLiveCourseView"){
                showLiveDialogView(call.arguments as HashMap<String, Any>)
                result.success(null)
            }
        }
    }

    /**
     * Passes null for the channel; only enterTalkRoomOneToMany passes the outbound channel.
     */
    private fun enterAgoraRoom(resultMap: HashMap<Any, Any>) {
        OneToOneRoomEnterImpl().requestPermissions("Agora",resultMap,this,null)
    }

    /**
     * The token is set before the web screen starts, so it is in place before that screen's
     * requests. Both "token" and "url" must be Strings.
     */
    private fun MaterialWebview(resultMap: HashMap<String, Any>) {
        val mConfigs = ConfigsForHttpretrofitSDK()
        mConfigs.setFlutterToken(resultMap["token"] as String)
        WebMaterialActivity.startSelf(this, resultMap["url"] as String, null)
    }


    /**
     * Builds a new ChannelsHuaweiI on each call. It starts that object's thread with the
     * application context, then reads the ocid right away.
     */
    private fun getOcid(): String  {
        val  channels = ChannelsHuaweiI()
        channels.startThread(applicationContext)
        return  channels.getOcid()
    }

    private fun getCallbackJson(): String  {
        return  ChannelsHuaweiI.getHuaweiCallbackJson()

    }

    //未读取到渠道时返回默认渠道号
    private fun huaweiChannel(): String  {
        // The elvis operator makes sure Dart always gets a non-null String.
        return   ChannelsHuaweiI.getChannel() ?:("XXWJhuawei_4970793")
    }
    private fun showActionView(resultMap: HashMap<String, Any>): String?{
        val mConfigs = ConfigsForHttpretrofitSDK()
        mConfigs.setFlutterToken(resultMap["token"] as String)
        // "isFirstTime", "isClick" and "isLuck" must each arrive as a Dart bool. A missing key
        // fails the non-null Boolean cast.
        return   homeActivityDialog().getShowDialog(this,resultMap["isFirstTime"] as Boolean,resultMap["isClick"] as Boolean,resultMap["isLuck"] as Boolean,channel)
    }

    /**
     * Ignores the argument map and sets no token, unlike the other two dialog helpers.
     */
    private fun showCourseTips(resultMap: HashMap<String, Any>): String?{
        return   homeCourseTipsDialog().getShowDialog(this,channel)
    }

    private fun showLiveDialogView(resultMap: HashMap<String, Any>): String?{
        val mConfigs = ConfigsForHttpretrofitSDK()
        mConfigs.setFlutterToken(resultMap["token"] as String)
        return  homeLiveActivityDialog().getShowDialog(this,channel)
    }

    private fun enterTalkRoom(resultMap: HashMap<Any, Any>) {
        OneToOneRoomEnterImpl().requestPermissions("talk",resultMap,this,null)
    }
    private fun enterRoom(resultMap: HashMap<String, Any>) {
    }
    private fun enterTalkRoomOneToMany(resultMap: HashMap<Any, Any>) {
        OneToOneRoomEnterImpl().requestPermissions("talk_oneToMany",resultMap,this,channel)
    }

    /**
     * The "Qid" value is used twice: as the video ID in Constants and as "qid" in the Bundle.
     * MODULE_NAME is always "aiTypeDetailsBean".
     */
    private fun videoDetail(resultMap: HashMap<String, Any>) {
        resultMap["token"] as String
        val mConfigs = ConfigsForHttpretrofitSDK()
        mConfigs.setFlutterToken(resultMap["token"] as String)
        val constants = Constants()
        constants.setVideoID(resultMap["Qid"] as String)
        constants.setVideoName(resultMap["video_name"] as String)
        constants.setVideoImg(resultMap["video_img"] as String)
        val data = Bundle()
        data!!.putString("MODULE_NAME","aiTypeDetailsBean")
        data!!.putString("qid",resultMap["Qid"] as String)
        VideoActivity().goActivityNoticeWebActivity(this,data)
    }

    private fun picBook(resultMap: HashMap<String, Any>) {
        resultMap["token"] as String
        val mConfigs = ConfigsForHttpretrofitSDK()
        mConfigs.setFlutterToken(resultMap["token"] as String)
        val data = Bundle()
        // The standard codec delivers a Dart int that fits in 32 bits as Int, and a larger one as
        // Long. For example, 42 passes the cast, but 3000000000 arrives as Long and the Int cast
        // throws. The same holds for CoreWordNum and ReadingQuantitys.
        data!!.putInt("ID",resultMap["ID"] as Int)
        data!!.putInt("CoreWordNum",resultMap["CoreWordNum"] as Int)
        data!!.putString("PImgPath",resultMap["PImgPath"] as String)
        data!!.putString("PNameAudio",resultMap["PNameAudio"] as String)
        data!!.putString("PName_En",resultMap["PName_En"] as String)
        data!!.putString("PName",resultMap["PName"] as String)
        data!!.putInt("ReadingQuantitys",resultMap["ReadingQuantitys"] as Int)
        data!!.putString("CBackgroundImg",resultMap["CBackgroundImg"] as String)
        data!!.putString("PLevel",resultMap["PLevel"] as String)
        // Every value in the Bundle is copied from the map under the same key name.
        PicBookPassActivity().goActivityNoticeWebActivity(this,data)
    }

}
