/*
 * Holds the IsOpen int of the feature-switch call; it is 0 until set.
 */
package com.syvotix.baselib.extra.agora;

public class SwitchData {
    int IsOpen;

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }
}
