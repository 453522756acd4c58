package com.calvirix.gsyplayer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The SwitchVideo that GSYVideoHelperSyvotixNew drives: set up on the first play and switched on
 * every later one.
 */
public class SwitchVideoNew extends SwitchVideo {

    public SwitchVideoNew(Context context) {
        super(context);
    }

    public SwitchVideoNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
