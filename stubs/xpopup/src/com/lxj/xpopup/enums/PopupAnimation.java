/*
 * Stand-in for XPopup's PopupAnimation (see com.lxj.xpopup.XPopup): how a popup's content comes in.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
