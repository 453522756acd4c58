/*
 * Reads today's date from a default-zone Calendar and counts the days in a given month.
 */
package com.utils;

import java.util.Calendar;

/**
 * 日期工具类，月份从 1 开始
 */
public class DateUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonthDays(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only year, month and day 1 are set. The month
        // is shifted to Calendar's zero-based form: month 4 becomes Calendar month 3, April, and
        // the result is 30.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
