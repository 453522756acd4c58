/*
 * Carries the reply of acquireResourceIDByCloudRecording: a resource ID and a detail error
 * message, each a String left null unless set.
 */
package com.syvotix.baselib.extra.agora;

public class ResourceID {
    private String ResourceID;
    private String DetailErrorMsg;

    public String getResourceID() {
        return ResourceID;
    }

    public void setResourceID(String resourceID) {
        ResourceID = resourceID;
    }

    public String getDetailErrorMsg() {
        return DetailErrorMsg;
    }

    public void setDetailErrorMsg(String detailErrorMsg) {
        DetailErrorMsg = detailErrorMsg;
    }
}
