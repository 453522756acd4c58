/*
 * On each onStart, unless isChildCustomStatus returns true, this base styles the status bar. When
 * getIsTransparent is false it sets the translucent flag; otherwise it applies the color from
 * setStatusBarColor through StatusBarUtil. Subclasses change the style by overriding these three
 * hooks.
 */
package com.calvirix.activity.xml;

import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.syvotix.talkshowone.R;
import com.jaeger.library.StatusBarUtil;

@Deprecated
public class BaseStatusTransparent extends FragmentActivity implements StatusTransparent {

    public boolean mIsTransparent = true;

    @Override
    protected void onStart() {
        super.onStart();
        if (!isChildCustomStatus()){
            isTransparent(getIsTransparent());
        }
    }

    protected boolean getIsTransparent() {
        return mIsTransparent;
    }

    @Override
    public void isTransparent(boolean transparent) {
        if (!transparent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            StatusBarUtil.setColor(this,setStatusBarColor());
        }
    }

    protected int setStatusBarColor(){
        return getResources().getColor(R.color.status_color);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    protected boolean isChildCustomStatus(){
        return false;
    }

}
