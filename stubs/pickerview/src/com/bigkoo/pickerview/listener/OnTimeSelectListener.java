/*
 * Stand-in for PickerView's (com.contrarywind:Android-PickerView, not served here) time listener:
 * told the picked date when "确定" is tapped. Only what the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
