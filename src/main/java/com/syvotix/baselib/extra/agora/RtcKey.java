/*
 * Holds what both key-generation calls return, a token in DynamicRTMToken for the RTC and RTM call
 * alike plus a RestSecret string. The only constructor takes both values, so the class declares no
 * no-argument constructor.
 */
package com.syvotix.baselib.extra.agora;

import java.io.Serializable;

public class RtcKey implements Serializable{
    private String DynamicRTMToken;
    private String RestSecret;

    public String getRestSecret() {
        return RestSecret;
    }

    public void setRestSecret(String restSecret) {
        RestSecret = restSecret;
    }

    public String getDynamicRTMToken() {
        return DynamicRTMToken;
    }

    public void setDynamicRTMToken(String dynamicRTMToken) {
        DynamicRTMToken = dynamicRTMToken;
    }

    public RtcKey(String dynamicRTMToken, String restSecret) {
        DynamicRTMToken = dynamicRTMToken;
        RestSecret = restSecret;
    }
}
