/*
 * Stand-in for PickerView's (com.contrarywind:Android-PickerView, not served here) options listener:
 * told the picked index of each wheel when "确定" is tapped. Only what the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
