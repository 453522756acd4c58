/*
 * Converts between date strings, second counts and display text for countdowns, reminders and
 * elapsed time. The parsing methods read yyyy-MM-dd HH:mm:ss in the default time zone and return 0
 * when the text does not parse, so a parse failure cannot be told apart from a zero interval. The
 * formatting methods split a second count into days, hours and minutes and build Chinese text. One
 * method reads the current time from a web server's Date header.
 */
package com.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    // 把时间变成算出的剩余秒
    // 由服务器的日期截止时间
    public static int getTimeInterval(String endDate) {
        // The result is seconds from now until endDate, negative once that time has passed. The
        // long is cast to int, so spans beyond about 68 years wrap.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date();
        Date endDATE;
        try {
            endDATE = simpleFormat.parse(endDate);
            long l = (endDATE.getTime() - nowDate.getTime()) / 1000;
            return (int) l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 起始时间的秒数
    // 由服务器的日期起始时间
    public static int getTimeInterval1(String startDate) {
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date nowDate = new Date();
        Date startDATE;
        try {
            startDATE = simpleFormat.parse(startDate);
            // This returns the epoch seconds of startDate, not a difference from now.
            long l = startDATE.getTime() / 1000;
            return (int) l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    // 根据提醒的选择，判断提前的时间
    private static final String[] remind = {"准时提醒", "提前5分钟", "提前10分钟", "提前30分钟", "提前1个小时", "提前2个小时", "提前1天",};

    /**
     * 由提醒选项换算成提前的毫秒数
     *
     * @param timequantum
     * @return
     */
    public static int getAlarmTiqian(String timequantum) {
        // timequantum must not be null, since equals is called on it. Any string outside the first
        // six options, including the last option, maps to one day in milliseconds.
        int alarmTime = 0;
        if (timequantum.equals(remind[0]))
            alarmTime = 0;
        else if (timequantum.equals(remind[1]))
            alarmTime = 300000;
        else if (timequantum.equals(remind[2]))
            alarmTime = 600000;
        else if (timequantum.equals(remind[3]))
            alarmTime = 1800000;
        else if (timequantum.equals(remind[4]))
            alarmTime = 3600000;
        else if (timequantum.equals(remind[5]))
            alarmTime = 7200000;
        else
            alarmTime = 86400000;

        return alarmTime;
    }

    /**
     * 时间戳为秒，此处把秒转换成×天×小时×分×秒
     *
     * @param time time
     * @return s
     */
    public static String getInterval(int time) {
        String s = "";
        if (time < 0) {
            s = "已过期";
            return s;
        }
        // For example, 90061 s gives 1天1小时1分1秒. The day part is dropped when days is 0, and the
        // hour part too when hours is also 0. 86401 s keeps its zero hours because days is 1.
        long days = time / (60 * 60 * 24);
        long hours = (time % (60 * 60 * 24)) / (60 * 60);
        long minutes = (time % (60 * 60)) / 60;
        long seconds = time % 60;
        s = days + "天" + hours + "小时" + minutes + "分" + seconds + "秒";
        if (days == 0) {
            s = hours + "小时" + minutes + "分" + seconds + "秒";
        }
        if (hours == 0 && days == 0) {
            s = minutes + "分" + seconds + "秒";
        }
        return s;
    }

    /**
     * 获取发布时间距今的秒数
     *
     * @param time time
     * @return int
     */

    @SuppressWarnings("unused")
    public static int getTimeIntervall(String time) {
        Date now;
        Date past;
        long l = 0;
        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            now = new Date();
            past = simpleFormat.parse(time);
            // The value is positive when the parsed time lies in the past.
            l = (now.getTime() - past.getTime()) / 1000;
            return (int) l;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 时间戳为秒，此处把秒转换成×天前、×小时前或×分钟前
     *
     * @param time      time
     * @param downTimer downTimer
     * @return s
     */
    public static String getInterval(int time, String downTimer) {
        String s = "";
        long days = time / (60 * 60 * 24);
        long hours = (time % (60 * 60 * 24)) / (60 * 60);
        long minutes = (time % (60 * 60)) / 60;
        long seconds = time % 60;

        // Up to 27 days the text is relative and shows only the largest nonzero unit: 7200 s gives
        // 2小时前 and 90000 s gives 1天前. Beyond 27 days the caller's downTimer string is returned
        // unchanged.
        if (days <= 27) {
            s = days + "天前";
            if (days == 0) {
                s = hours + "小时前";
            }
            if (hours == 0 && days == 0) {
                s = minutes + "分钟前";
            }
        } else {
            s = downTimer;
        }
        return s;
    }

    /**
     * 取得网络时间
     *
     * @param webUrl 网址
     * @return s date
     */
    public static String getWebsiteDatetime(String webUrl) {
        URLConnection uc = null;
        try {
            URL url = new URL(webUrl);// 取得资源对象
            // This must run off the Android main thread, because connect does network I/O. The
            // result is null on any failure. If the response has no Date header, getDate returns 0
            // and the epoch is formatted.
            uc = url.openConnection();// 生成连接对象
            uc.connect();
            long ld = uc.getDate(); // 读取网站日期时间
            Date date = new Date(ld);// 转换为标准时间对象
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            String s = dateFormat.format(date);
            return s;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only HTTP connections are disconnected; other URLConnection types are left open.
            if (uc instanceof HttpURLConnection) {
                ((HttpURLConnection) uc).disconnect();
            }
        }
        return null;
    }

    /**
     * 取现在的时间
     *
     * @return yyyy-MM-dd HH:mm
     */
    public static String getNowDate() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dateFormat.format(date);
    }


    /**
     * 单位若是秒，获取多少天多少时或多少时多少分（带校正）
     *
     * @param time
     * @return
     */
    public static String getDayHourOrHourMin(long time) {
        String s = "";
        if (time < 0) {
            return s;
        }
        long days = time / (60 * 60 * 24);
        long hours = (time % (60 * 60 * 24)) / (60 * 60);
        long minutes = (time % (60 * 60)) / 60;
        if (days == 0) {
            s = hours + "小时" + minutes + "分";
            // Single-digit minutes get a leading zero, so 3900 s gives 1小时05分. When days is above
            // 0 the minutes are dropped, so 90000 s gives 1天1小时.
            if (minutes < 10) {
                s = hours + "小时0" + minutes + "分";
            }
        } else
            s = days + "天" + hours + "小时";
        return s;
    }

    //获取UTC时间的 转换时区后的 北京时间
    public static String UTCToCST(String dateString, String formatIn, String formatOut) throws ParseException {
        // 输入时间
        Date utcDate = new SimpleDateFormat(formatIn).parse(dateString);
        Calendar calendar = Calendar.getInstance();
        // 设置时间
        calendar.setTime(utcDate);
        // 增加8小时，目标是北京时间
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 8);
        // The hour field is set eight past its current value, and the lenient Calendar carries the
        // overflow into the day, so the net effect is adding eight hours. Parsing and formatting
        // both use the default time zone.
        Date BJDate = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(formatOut);
        String bjDateString = formatter.format(BJDate);
        //系统日志：
        System.out.println("北京时间: " + bjDateString);
        return bjDateString;
    }
}
