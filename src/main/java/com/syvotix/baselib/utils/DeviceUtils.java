/*
 * Reads device facts: the CPU hardware name from /proc/cpuinfo, total RAM rounded up to whole GB
 * from /proc/meminfo, total size of the data partition via StatFs, and wired headset state via
 * AudioManager. The methods are independent static calls with no shared state. On read failure
 * getCpu returns null and getMemery returns "0GB".
 */
package com.syvotix.baselib.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    /**
     * 获取cpu型号
     *
     * @return /proc/cpuinfo 中 Hardware 一行的值，读取失败或未找到时为 null
     */
    public static String getCpu() {
        String result = null;

        try (FileReader fr = new FileReader("/proc/cpuinfo");
             BufferedReader br = new BufferedReader(fr)) {
            String line = null;
            // Takes the first line that contains Hardware and has a colon; matching lines without
            // a colon are skipped.
            while ((line = br.readLine()) != null) {
                if (line.contains("Hardware")) {
                    String[] parts = line.split(":");
                    if (parts.length < 2) {
                        continue;
                    }
                    // The result is the text after the first colon and before any second one,
                    // untrimmed, so whitespace after the colon is kept.
                    result = parts[1];
                    break;
                }
            }

        } catch (IOException ex) {
            // 读取失败时返回 null
        }

        return result;
    }

    /**
     * 获取手机内存总大小
     *
     * @return 向上取整的GB数，如 "4GB"
     */
    public static String getMemery() {
        String str1 = "/proc/meminfo";// 系统内存信息文件
        String str2 = "";
        String[] arrayOfString;
        String memTotal = null;

        try (BufferedReader localBufferedReader = new BufferedReader(
                    new FileReader(str1), 8192)) {
            // Only the first line is read, which is expected to look like "MemTotal:  3875412 kB".
            str2 = localBufferedReader.readLine();// 读取meminfo第一行，系统总内存大小

            // Splitting on whitespace makes index 1 the number; the example gives "MemTotal:",
            // "3875412", "kB".
            arrayOfString = str2.split("\\s+");

            // 获得系统总内存，单位是KB
            memTotal = arrayOfString[1];

        } catch (Exception e) {
            // Any failure, such as a missing file, an empty file or a short line, leaves memTotal
            // null, so the method returns "0GB".
            e.printStackTrace();
        }
        int totalRam = 0;
        if (memTotal != null) {
            // KB 换算为 GB
            float i = Float.valueOf(memTotal) / 1.048576E06F;
            totalRam = (int) Math.ceil(new Float(i).doubleValue());
        }
        MyLogUtils.d(TAG, "totalRam " + totalRam);
        return totalRam + "GB";
    }

    /**
     * 获取手机内部存储大小
     * @param context
     * @return
     */
    public static String getDisk(Context context) {
        String path = Environment.getDataDirectory().getPath();
        MyLogUtils.d(TAG, "root path is " + path);
        StatFs stat = new StatFs(path);
        // Total bytes are the block size times the block count, computed in long so the product
        // does not overflow int.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Formatter picks the unit (KB, MB or GB) for the byte count.
        String diskSize = Formatter.formatFileSize(context, blockSize *
                totalBlocks);// 字节换成GB，MB，KB
        MyLogUtils.d(TAG, "diskSize " + diskSize);
        return diskSize;
    }

    /**
     * 获取耳机状态，未插入时提示
     * @param context
     * @return 1 已插入，2 未插入
     */
    public static int getHeadStatus(Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

        // Only a wired headset is checked.
        boolean isHeadPlugged = audioManager.isWiredHeadsetOn();
        // With nothing plugged in, a long toast asks for a microphone and the method returns 2;
        // otherwise it returns 1 without a message.
        if (!isHeadPlugged) {
            Toast.makeText(context, "请插入话筒", Toast.LENGTH_LONG).show();
            return 2;
        } else {
            return 1;
        }
    }

}
