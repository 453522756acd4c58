/*
 * Stand-in for PickerView's (com.contrarywind:Android-PickerView, not served here) TimePickerView:
 * wheels for year (1900-2100), month, day, hour, minute, second standing on the given date, of which
 * the type shows those set; the day wheel follows the month's length. "确定" reports the wheels' date
 * (the hidden ones keep the given date's values) to the listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final NumberPicker year, month, day, hour, minute, second;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date) {
        super(context);
        this.listener = listener;
        year = wheel(1900, 2100, date.get(Calendar.YEAR), type[0]);
        month = wheel(1, 12, date.get(Calendar.MONTH) + 1, type[1]);
        day = wheel(1, date.getActualMaximum(Calendar.DAY_OF_MONTH), date.get(Calendar.DAY_OF_MONTH), type[2]);
        hour = wheel(0, 23, date.get(Calendar.HOUR_OF_DAY), type[3]);
        minute = wheel(0, 59, date.get(Calendar.MINUTE), type[4]);
        second = wheel(0, 59, date.get(Calendar.SECOND), type[5]);
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(year.getValue(), month.getValue() - 1, 1);
            day.setMaxValue(first.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(monthLength);
        month.setOnValueChangedListener(monthLength);
    }

    @Override
    protected void returnData(View v) {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year.getValue(), month.getValue() - 1, day.getValue(),
                hour.getValue(), minute.getValue(), second.getValue());
        listener.onTimeSelect(picked.getTime(), v);
    }
}
