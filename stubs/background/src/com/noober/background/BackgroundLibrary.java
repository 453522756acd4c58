/*
 * Stand-in for noober's BackgroundLibrary (not served here). The library draws backgrounds from
 * bl_* layout attributes; this app's layouts use none, so the stand-in has nothing to install.
 */
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {

    public static void inject(Context context) {
    }
}
