/*
 * Stand-in for PickerView's (com.contrarywind:Android-PickerView, not served here) OptionsPickerView,
 * one-list form: a wheel over the items' texts, standing on the selected option (first by default).
 * "确定" reports the wheel's index to the listener (the absent second and third wheels as 0).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker options1;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        options1 = wheel(0, 0, 0, true);
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        options1.setDisplayedValues(null);
        options1.setMaxValue(texts.length - 1);
        options1.setDisplayedValues(texts);
        options1.setValue(0);
    }

    public void setSelectOptions(int option1) {
        options1.setValue(option1);
    }

    @Override
    protected void returnData(View v) {
        listener.onOptionsSelect(options1.getValue(), 0, 0, v);
    }
}
