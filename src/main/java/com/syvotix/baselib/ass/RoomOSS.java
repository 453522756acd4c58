package com.syvotix.baselib.ass;

/**
 * 上传白板房间日志的配置（AgoraInfo.getUploadNetlessRoomLogConfigInfo 的返回数据）
 */
public class RoomOSS {
}
