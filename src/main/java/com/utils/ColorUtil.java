/*
 * Turns a color resource ID into its color int through ContextCompat.
 */
package com.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    public static int getColor(Context context,int colorID){
        return ContextCompat.getColor(context,colorID);
    }

}
