/*
 * Stand-in for XPopup's popup options (see com.lxj.xpopup.XPopup): what the Builder sets.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public boolean hasShadowBg = true;
    public View atView;
}
