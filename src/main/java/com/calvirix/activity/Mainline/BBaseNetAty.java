/*
 * Runs a fixed startup after the parent's onCreate: beforeLoadNetData, then loadNetData, then
 * afterLoadNetData, each supplied by a subclass. It also offers one reused toast.
 */
package com.calvirix.activity.Mainline;

import android.os.Bundle;
import android.widget.Toast;

import com.calvirix.activity.xml.BaseActivity;

@Deprecated
public abstract class BBaseNetAty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeLoadNetData();
        loadNetData();
        afterLoadNetData();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {

    }

    protected abstract void beforeLoadNetData();

    protected abstract void loadNetData();

    protected abstract void afterLoadNetData();

    /**
     * Reuses a single Toast so rapid calls replace its text instead of stacking new toasts; o + ""
     * turns null into "null".
     */
    protected void toast(Object o) {
        if (mToast == null) {
            mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
        }
        mToast.setText(o + "");
        mToast.show();
    }

    private Toast mToast;
}
