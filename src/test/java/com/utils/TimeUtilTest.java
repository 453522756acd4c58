/*
 * Pins three TimeUtil conversions: seconds to day/hour/minute/second text, elapsed seconds to
 * relative text with a date fallback, and reminder labels to milliseconds.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void secondsBecomeDaysHoursMinutesSecondsWithoutLeadingZeroUnits() {
        assertEquals("1天1小时1分1秒", TimeUtil.getInterval(90061));
        // 3725 s is 1 h, 2 min and 5 s, and the day count of zero is left out.
        assertEquals("1小时2分5秒", TimeUtil.getInterval(3725));
        assertEquals("1分5秒", TimeUtil.getInterval(65));
        assertEquals("已过期", TimeUtil.getInterval(-1));
    }

    @Test
    public void elapsedSecondsBecomeRelativeTextUpTo27Days() {
        assertEquals("2小时前", TimeUtil.getInterval(7200, "2020-01-01"));
        assertEquals("3天前", TimeUtil.getInterval(3 * 86400 + 5, "2020-01-01"));
        // At 28 days the relative text gives way to the date string passed in.
        assertEquals("2020-01-01", TimeUtil.getInterval(28 * 86400, "2020-01-01"));
    }

    @Test
    public void reminderOptionsMapToMilliseconds() {
        assertEquals(0, TimeUtil.getAlarmTiqian("准时提醒"));
        assertEquals(600000, TimeUtil.getAlarmTiqian("提前10分钟"));
        assertEquals(86400000, TimeUtil.getAlarmTiqian("提前1天"));
    }
}
