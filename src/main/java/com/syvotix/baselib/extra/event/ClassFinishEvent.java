/*
 * Event with no fields: its type alone signals that a class has finished.
 */
package com.syvotix.baselib.extra.event;

public class ClassFinishEvent{
    public ClassFinishEvent() {
    }
}
