/*
 * Stand-in for the Agora Flexible Classroom SDK's entry point (the SDK is not served here): a
 * single shared instance, used like a Kotlin object through INSTANCE. It keeps the SDK config and
 * the last launch. A launch is refused with IllegalStateException when no config with an app id was
 * set or its app id is not the launch config's; otherwise the classroom is ready at once and the
 * callback hears AgoraEduEventReady. leave() is the user leaving the room: the launched class ends
 * and its callback hears AgoraEduEventDestroyed, once per launch.
 */
package io.agora.classroom.sdk;

import android.content.Context;

import io.agora.agoraeducore.core.internal.launch.AgoraEduEvent;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchCallback;
import io.agora.agoraeducore.core.internal.launch.AgoraEduLaunchConfig;

public class AgoraClassroomSDK {
    public static final AgoraClassroomSDK INSTANCE = new AgoraClassroomSDK();

    private AgoraClassSdkConfig config;
    private AgoraEduLaunchConfig launchConfig;
    private AgoraEduLaunchCallback callback;
    private boolean inClass;

    private AgoraClassroomSDK() {
    }

    public void setConfig(AgoraClassSdkConfig config) {
        this.config = config;
    }

    public AgoraClassSdkConfig getConfig() {
        return config;
    }

    public AgoraEduLaunchConfig getLaunchConfig() {
        return launchConfig;
    }

    public AgoraEduLaunchCallback getCallback() {
        return callback;
    }

    public void launch(Context context, AgoraEduLaunchConfig launchConfig, AgoraEduLaunchCallback callback) {
        String sdkAppId = config == null ? null : config.getAppId();
        String launchAppId = launchConfig == null ? null : launchConfig.getAppId();
        if (sdkAppId == null || sdkAppId.isEmpty()) {
            throw new IllegalStateException("AgoraClassroomSDK: no app id set, call setConfig first");
        }
        if (launchAppId == null || launchAppId.isEmpty()) {
            throw new IllegalStateException("AgoraClassroomSDK: the launch config has no app id");
        }
        if (!sdkAppId.equals(launchAppId)) {
            throw new IllegalStateException("AgoraClassroomSDK: the launch config's app id is not the SDK's");
        }
        this.launchConfig = launchConfig;
        this.callback = callback;
        this.inClass = true;
        if (callback != null) {
            callback.onCallback(AgoraEduEvent.AgoraEduEventReady);
        }
    }

    public void leave() {
        if (!inClass) {
            return;
        }
        inClass = false;
        if (callback != null) {
            callback.onCallback(AgoraEduEvent.AgoraEduEventDestroyed);
        }
    }
}
