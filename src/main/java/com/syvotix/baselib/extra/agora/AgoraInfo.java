/*
 * Declares the HTTP calls the client makes for an online classroom: a feature switch, trophy
 * counts, a web login link, room creation and joining, RTC and RTM key generation, log upload
 * settings, cloud-recording and replay lookups, courseware search, per-member attribute state and
 * chat history. Retrofit builds each request from the method's annotations. Each method returns an
 * RxJava Observable of BaseResponse wrapping one of this package's types, so with the usual RxJava
 * call adapter nothing is sent until the Observable is subscribed. Six calls return AgoraRoomInfo
 * and two return RtcKey, so those types hold the fields of several endpoints.
 */
package com.syvotix.baselib.extra.agora;

import com.syvotix.baselib.ass.RoomOSS;
import com.syvotix.baselib.model.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Most methods put their string map into the URL query, even for POST, where the body then stays
 * empty. Only getTrophyNum and getLoginLink send form fields, and only the attribute-state and
 * chat-record updates send a serialized object body. Retrofit adds the static baseurl and noToken
 * headers unchanged to every request of their method; the baseurl values are key names rather than
 * addresses. Every path starts with a slash, which Retrofit resolves against the host of the base
 * URL, dropping any path the base URL carries. The ByCLID variants differ from their siblings only
 * in endpoint path.
 */
public interface AgoraInfo
{
    /*读取功能点开关*/
    @GET("/api/NetlessRTCRoom/UsingTheTAFunctionSwitch")
    Observable<BaseResponse<SwitchData>> usingTheTAFunctionSwitch();

    /*读取奖杯数*/
    @FormUrlEncoded
    @Headers({"baseurl: BASE_ACTOOL_URL_HEADER"})
    @POST("/api/Callback/GetTrophyNum")
    Observable<BaseResponse<AwardInfo>> getTrophyNum(@FieldMap Map<String, String> map);

    // 单聊话术敏感词汇上传
    @POST("/api/Callback/SensitiveWords")
    Observable<BaseResponse<Boolean>> uploadSensitiveWords(@QueryMap Map<String, String> params);

    // 网校Web登录地址
    @FormUrlEncoded
    @Headers({"baseurl: BASE_AGARO_URL_HEADER_NEW"})
    @POST("/api/Room/GetLoginLink")
    Observable<BaseResponse<RoomLoginInfo>> getLoginLink(@FieldMap Map<String, String> params);

    //上传日志成对信息
    @Headers({"noToken:ture"})
    @POST("/api/NetlessRTCRoom/UploadNetlessRoomLogMappingInfo")
    Observable<BaseResponse<Boolean>> uploadNetlessRoomLogMappingInfo(@QueryMap Map<String, String> params);

    //Agora日志上传
    @POST("/api/NetlessRTCRoom/GetUploadNetlessRoomLogConfigInfo")
    Observable<BaseResponse<RoomOSS>> getUploadNetlessRoomLogConfigInfo(@QueryMap Map<String, String> params);

    //创建房间教室信息
    @GET("/api/NetlessRTCRoom/CreateNetlessRoomInfo")
    Observable<BaseResponse<AgoraRoomInfo>> createNetlessRoomInfo(@QueryMap Map<String, String> params);

    //获取 NetLess 用户Token和UUID
    @GET("/api/NetlessRTCRoom/JoinNetLessRoom")
    Observable<BaseResponse<AgoraRoomInfo>> getRoomToken(@QueryMap Map<String, String> params);

    //获取 Agara Rtc/Rtm Key
    @POST("/api/NetlessRTCRoom/GetJoinRoomBaseInfo")
    Observable<BaseResponse<AgoraRoomInfo>> getJoinRoomBaseInfo(@QueryMap Map<String, String> params);

    //获取 Agara Rtc/Rtm Key By CLID
    @POST("/api/NetlessRTCRoom/GetJoinRoomBaseInfoByCLID")
    Observable<BaseResponse<AgoraRoomInfo>> getJoinRoomBaseInfoByClid(@QueryMap Map<String, String> params);

    //生成RTC Key
    @POST("/api/NetlessRTCRoom/GenerateNetlessRTCDynamicKey")
    Observable<BaseResponse<RtcKey>> getGenerateNetlessRTCDynamicKey(@QueryMap Map<String, String> params);

    //生成RTM Key
    @POST("/api/NetlessRTCRoom/GenerateRTMDynamicKey")
    Observable<BaseResponse<RtcKey>> getGenerateRTMDynamicKey(@QueryMap Map<String, String> params);

    //获取 NetLess 地址
    @Headers({"noToken:ture"})
    @GET("/api/NetlessRTCRoom/GetJoinRoomLinkURL")
    Observable<BaseResponse<AgoraRoomInfo>> getNetLessUrl(@QueryMap Map<String, String> params);

    //获取云录制映射信息
    @Headers({"noToken:ture"})
    @GET("/api/NetlessRTCRoom/GetMixCloudRecordMappingInfo")
    Observable<BaseResponse<ReplayInfo>> getMixCloudRecordMappingInfo(@QueryMap Map<String, String> params);

    //获取直播回放地址 By ClId
    @GET("/api/NetlessRTCRoom/GetCloudRecordOnlineReplayUrlByCLID")
    Observable<BaseResponse<AgoraRoomInfo>> getCloudRecordOnlineReplayUrlByCLID(@QueryMap Map<String, String> params);

    //获取课程课件地址
    @Headers({"baseurl: BASE_AGARO_URL_HEADER"})
    @GET("/api/NetlessRTCRoom/SearchFileBySID")
    Observable<BaseResponse<List<CourseWare>>> searchFileBySID(@QueryMap Map<String, String> params);

    //创建/获取NetlessRTCRoomMemberAttribute房间参数信息
    @Headers({"baseurl: BASE_AGARO_URL_HEADER"})
    @GET("/api/NetlessRTCRoom/GetNetlessRTCRoomMemberAttributeState")
    Observable<BaseResponse<List<RoomState>>> getNetlessRTCRoomMemberAttributeState(@QueryMap Map<String, String> params);

    //更新用户状态字段值
    @Headers({"baseurl: BASE_AGARO_URL_HEADER"})
    @POST("/api/NetlessRTCRoom/UpdateNetlessRTCRoomMemberAttributeState")
    Observable<BaseResponse<Integer>> udateNetlessRTCRoomMemberAttributeState(@Body UpdateAttr attr);


    //更新聊天信息记录
    @Headers({"baseurl: BASE_AGARO_URL_HEADER"})
    @POST("/api/NetlessRTCRoom/UpdateCurrentChannelRtmChatMsgRecord")
    Observable<BaseResponse<Integer>> updateCurrentChannelRtmChatMsgRecord(@Body List<UpdateMessage> messages);

    //获取录制ID
    @POST("/api/NetlessRTCRoom/AcquireResourceIDByCloudRecording")
    Observable<BaseResponse<ResourceID>> acquireResourceIDByCloudRecording(@QueryMap Map<String, String> params);

    //读取聊天信息
    @GET("/api/NetlessRTCRoom/GetCurrentChannelRtmChatMsgRecord")
    Observable<BaseResponse<List<RoomMessage>>> getCurrentChannelRtmChatMsgRecord(@QueryMap Map<String, String> params);


}
