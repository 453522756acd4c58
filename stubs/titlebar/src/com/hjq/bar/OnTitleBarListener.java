/*
 * Stand-in for the hjq TitleBar library's listener (see com.hjq.bar.TitleBar).
 */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
