/*
 * Shows pickers built with the pickerview library and passes the chosen value to a Listener as a
 * string. Both date pickers return yyyy-MM-dd text and reject dates later than one day before now.
 * The fixed-choice pickers for relation, grade and gender all go through showSinglePicker, which
 * preselects a matching entry and reports the text of the one chosen. Listener.action is called
 * only for an accepted selection.
 */
package com.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class SyvotixPickerHelper {

    public static void showDatePicker(Context mContext, final Listener listener) {
        final Calendar nowDate = Calendar.getInstance();
        nowDate.setTime(new Date());
        // The cutoff is this moment minus one day, so at 10:00 on the 5th it is 10:00 on the 4th.
        // It is also the wheel's starting date.
        nowDate.add(Calendar.DAY_OF_MONTH,-1);
        final Date dBefore = nowDate.getTime();
        Calendar selectedDate = new GregorianCalendar();
        selectedDate.setTime(dBefore);

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A date later than the cutoff gets a toast, and the listener is not called.
                if (date.getTime() > dBefore.getTime()) {
                    ToastUtils.showShort("出生日期不可晚于当前日期");
                    return;
                }
                // This formatter uses the device's default locale, while the overload below fixes
                // Locale.CHINA.
                String date2String = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd"));
                listener.action(date2String);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .build();

        pvTime.show();
    }
    public static void showDatePicker(Context mContext,String Date, final Listener listener) {
        final Calendar nowDate = Calendar.getInstance();
        nowDate.setTime(new Date());
        nowDate.add(Calendar.DAY_OF_MONTH,-1);
        final Date dBefore = nowDate.getTime();
        Calendar selectedDate = Calendar.getInstance();
        // A null or unparseable string starts the wheel at the cutoff, and a parsed value such as
        // 2010-03-15 starts it on that day.
        if(Date==null){
            selectedDate.setTime(dBefore);
        }else{
            try {
                selectedDate.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(Date));
            } catch (ParseException e) {
                selectedDate.setTime(dBefore);
            }
        }

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Applies the same cutoff check as the first overload, and the listener is skipped
                // on rejection.
                if(date.getTime()>dBefore.getTime()){
                    ToastUtils.showShort("出生日期不可晚于当前日期");
                    return;
                }
                String date2String = TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
                listener.action(date2String);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDate(selectedDate)
                .build();

        pvTime.show();
    }
    public static void showPatriarchPicker(Context mContext, String selectedValue, final Listener listener) {
        List<String>list=new ArrayList<>();
        list.add("爸爸");
        list.add("妈妈");
        list.add("爷爷");
        list.add("奶奶");
        showSinglePicker(mContext,list,selectedValue,listener);
    }
    public static void showGradePicker(Context mContext, final String selectedValue, final Listener listener) {
        List<String>list=new ArrayList<>();
        list.add("成人L1");
        list.add("成人L2");
        showSinglePicker(mContext,list,selectedValue,listener);
    }
    public static void showGenderPicker(Context mContext,final String selectedValue, final Listener listener) {
        List<String>list=new ArrayList<>();
        list.add("男");
        list.add("女");
        showSinglePicker(mContext,list,selectedValue,listener);
    }

    public static void showSinglePicker(Context mContext, final List<String> list, final String selectedValue, final Listener listener) {
        // A null or empty list logs an error and shows nothing.
        if(list==null||list.size()==0){LogUtils.e("数据不能为空");return;}

        // defaultIndex stays 0 when selectedValue is null or not found, so the first entry is
        // preselected, and with duplicates the first match wins. For example, 女 in the gender list
        // gives index 1.
        int defaultIndex = 0;
        for(int i=0;i<list.size();i++){
            if(list.get(i).equals(selectedValue)){
                defaultIndex = i;
                break;
            }
        }
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first wheel index is read, because the data is set as a single column.
                String selectValue = list.get(options1);
                listener.action(selectValue);
            }
        }).build();
        optionsPickerView.setPicker(list);
        optionsPickerView.setSelectOptions(defaultIndex);
        optionsPickerView.show();
    }

    /**
     * Receives the chosen value, either a yyyy-MM-dd date or the text of the selected entry.
     */
    public interface Listener {
        void action(String value);
    }

}
