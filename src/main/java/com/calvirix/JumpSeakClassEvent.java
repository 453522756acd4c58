/*
 * Event carrying one public taskID, set by the constructor.
 */
package com.calvirix;

public class JumpSeakClassEvent {

    public JumpSeakClassEvent(int taskID) {
        this.taskID=taskID;
    }

    public int taskID;
}
