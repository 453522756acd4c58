/*
 * Stand-in for XPopup's AttachPopupView (see com.lxj.xpopup.XPopup): the content of
 * getImplLayoutId() just below the Builder's atView, on getBackground().
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    int contentGravity() {
        return Gravity.TOP | Gravity.START;
    }

    /** Runs before the popup has a background of its own, so getBackground() is only what a subclass gives. */
    @Override
    void onContentAdded(View content) {
        if (getBackground() != null) {
            content.setBackground(getBackground());
        }
    }

    @Override
    void beforeAttach(Activity activity) {
        View content = getContent();
        View atView = popupInfo.atView;
        if (atView != null) {
            int[] at = new int[2];
            atView.getLocationInWindow(at);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.leftMargin = at[0];
            params.topMargin = at[1] + atView.getHeight();
            content.setLayoutParams(params);
        }
    }
}
