/*
 * Holds a year, month and day as public ints, formats them as text, and builds the following day's
 * string without changing the object. The three-argument constructor pulls an out-of-range month
 * back by one step into the neighbouring year. The no-argument constructor fills the fields from
 * DateUtil, and nextDay asks DateUtil.getMonthDays for the month length. The style and week fields
 * are set only through their setters and start at zero.
 */
package com.utils;

import java.io.Serializable;

public class CustomDate implements Serializable {

    private static final long serialVersionUID = 1L;
    //定义变量 年（year），月份月（Month），天（day），
    // 风格（style）
    // 星期（week）
    public int year, month, day, style, week;

    /**
     * Only one step of wrap is applied: (2023, 13, 5) gives 2024-01-05 and (2023, 0, 5) gives
     * 2022-12-05, but month 14 also becomes January. The day is stored without any check.
     */
    public CustomDate(int year, int month, int day) {
        if (month > 12) {
            month = 1;
            year++;
        } else if (month < 1) {
            month = 12;
            year--;
        }
        this.year = year;

        this.month = month;

        this.day = day;

    }


    public CustomDate() {
        year = DateUtil.getYear();

        month = DateUtil.getMonth();

        day = DateUtil.getCurrentMonthDay();

    }

    public static CustomDate modifiDayForObject(CustomDate date, int day) {
        return new CustomDate(date.year, date.month, day);

    }

    public static CustomDate modifiDayForObject(int year, int month, int day) {

        return new CustomDate(year, month, day);

    }

    @Override
    public String toString() {
        // Month and day below 10 get a leading zero, so (2024, 3, 7) prints as 2024-03-07.
        String mRealMonth = (month < 10) ? "0" + month : month + "";
        String mRealDay = (day < 10) ? "0" + day : day + "";
        return year + "-" + mRealMonth + "-" + mRealDay;
    }

    public String toDateString() {
        String mRealMonth = (month < 10) ? "0" + month : month + "";
        String mRealDay = (day < 10) ? "0" + day : day + "";
        return year + "年" + mRealMonth + "月" + mRealDay + "日";
    }


    public String nextDay() {
        String mRealYear, mRealMonth, mRealDay;

        int mTempMonthDay = DateUtil.getMonthDays(year, this.month);

        // If the following day passes the length from getMonthDays, it rolls to day 01 of the next
        // month, and December rolls to January of year + 1. Otherwise month and day are written
        // unpadded, giving 2024-3-8 rather than 2024-03-08.
        if (day + 1 > mTempMonthDay) {
            if (this.month == 12) {
                mRealMonth = "01";
                mRealYear = String.valueOf(year + 1);
            } else {
                mRealMonth = (this.month + 1 < 10) ? new StringBuilder().append("0").append(this.month + 1).toString() : new StringBuilder().append(this.month + 1).toString();
                mRealYear = String.valueOf(year);
            }
            mRealDay = "01";
        } else {
            mRealYear = String.valueOf(year);
            mRealMonth = String.valueOf(this.month);
            mRealDay = String.valueOf(day + 1);
        }

        return mRealYear + "-" + mRealMonth + "-" + mRealDay;

    }


    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setStyle(int day_color_red) {
        this.style = day_color_red;
    }

    public int getStyle() {
        return style;
    }


}
