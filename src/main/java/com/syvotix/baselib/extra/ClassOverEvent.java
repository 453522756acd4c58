/*
 * Carries an optional fromID string; the no-argument constructor leaves it null.
 */
package com.syvotix.baselib.extra;

public class ClassOverEvent {
    String fromID;

    public String getFromID() {
        return fromID;
    }

    public ClassOverEvent() {
    }

    public ClassOverEvent(String fromID) {
        this.fromID = fromID;
    }
}
