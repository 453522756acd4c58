/*
 * Stand-in for the Agora Flexible Classroom SDK's launch config (the SDK is not served here):
 * keeps the room, user and media settings the app builds for one class, plus the app id set on it.
 * The three Object arguments are ones the app always passes as null; they are accepted and not
 * kept.
 */
package io.agora.agoraeducore.core.internal.launch;

import io.agora.agoraeducore.core.context.EduContextVideoEncoderConfig;
import io.agora.agoraeducore.extensions.widgets.bean.AgoraWidgetConfig;

import java.util.List;

public class AgoraEduLaunchConfig {
    private final String userName;
    private final String userUuid;
    private final String roomName;
    private final String roomUuid;
    private final int roleType;
    private final int roomType;
    private final String rtmToken;
    private final Long startTime;
    private final Long duration;
    private final String region;
    private final EduContextVideoEncoderConfig videoEncoderConfig;
    private final AgoraEduStreamState streamState;
    private final AgoraEduLatencyLevel latencyLevel;
    private final List<AgoraWidgetConfig> widgetConfigs;
    private String appId;

    public AgoraEduLaunchConfig(String userName, String userUuid, String roomName, String roomUuid,
                                int roleType, int roomType, String rtmToken, Long startTime, Long duration,
                                String region, Object unused1, EduContextVideoEncoderConfig videoEncoderConfig,
                                Object unused2, AgoraEduStreamState streamState, AgoraEduLatencyLevel latencyLevel,
                                Object unused3, List<AgoraWidgetConfig> widgetConfigs) {
        this.userName = userName;
        this.userUuid = userUuid;
        this.roomName = roomName;
        this.roomUuid = roomUuid;
        this.roleType = roleType;
        this.roomType = roomType;
        this.rtmToken = rtmToken;
        this.startTime = startTime;
        this.duration = duration;
        this.region = region;
        this.videoEncoderConfig = videoEncoderConfig;
        this.streamState = streamState;
        this.latencyLevel = latencyLevel;
        this.widgetConfigs = widgetConfigs;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public int getRoleType() {
        return roleType;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getDuration() {
        return duration;
    }

    public String getRegion() {
        return region;
    }

    public EduContextVideoEncoderConfig getVideoEncoderConfig() {
        return videoEncoderConfig;
    }

    public AgoraEduStreamState getStreamState() {
        return streamState;
    }

    public AgoraEduLatencyLevel getLatencyLevel() {
        return latencyLevel;
    }

    public List<AgoraWidgetConfig> getWidgetConfigs() {
        return widgetConfigs;
    }
}
