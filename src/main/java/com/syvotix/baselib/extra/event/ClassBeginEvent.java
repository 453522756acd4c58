/*
 * Event carrying one flag, fixed at construction, that tells listeners whether a class has
 * started.
 */
package com.syvotix.baselib.extra.event;

public class ClassBeginEvent {
    boolean isStart;

    public ClassBeginEvent(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isStart() {
        return isStart;
    }
}
