/*
 * Carries one int time, set only by the constructor.
 */
package com.syvotix.baselib.event;

public class EyeTipEvent {
    int time;

    public EyeTipEvent(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }
}
