/*
 * Event carrying one enlarge flag, set at construction and still changeable afterwards through
 * setEnLarge.
 */
package com.syvotix.baselib.extra.event;

public class EnlargeEvent {
    boolean isEnLarge;

    public EnlargeEvent(boolean isEnLarge) {
        this.isEnLarge = isEnLarge;
    }

    public boolean isEnLarge() {
        return isEnLarge;
    }

    public void setEnLarge(boolean enLarge) {
        isEnLarge = enLarge;
    }
}
