/*
 * Stand-in for the Agora Flexible Classroom SDK's SDK config (the SDK is not served here): keeps
 * the app id the SDK is set up with.
 */
package io.agora.classroom.sdk;

public class AgoraClassSdkConfig {
    private final String appId;

    public AgoraClassSdkConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
