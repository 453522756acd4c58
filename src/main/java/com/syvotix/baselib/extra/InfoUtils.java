/*
 * Builds request signatures and reads device facts. Each signature method puts its field key in
 * front of every value, sorts those strings in ascending order, joins them with commas and hands
 * the text to encrypt. encrypt returns an uppercase hex MD5 digest, or null on failure. The token,
 * and in getMachineSig also memery, cpu and system, are lowercased first, so a null in any of
 * these throws. The other helpers read /proc files, ActivityManager memory info and external
 * storage stats, or turn a date string into epoch seconds.
 */
package com.syvotix.baselib.extra;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.syvotix.baselib.utils.MyLogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class InfoUtils {
    /**
     * 签名相关
     */
    public static String getEntryAndExitSig(String clid, int exittype, Long entrytime, Long exittime, String clientName, int timestap, String token) {
        StringBuilder mEntryAndExitInfoSB = new StringBuilder();
        String exittype_Str = "exittype" + exittype;
        String entrytime_Str = "entrytime" + entrytime;
        String exittime_Str = "exittime" + exittime;
        String clid_Str = "clid" + clid;
        String timestap_Str = "timespan" + timestap;
        String clientname_Str = "clientname" + clientName;
        // Only token is lowercased here; the other values are concatenated as they are, so a null
        // among them shows up as the text null.
        String token_Str = "token" + token.toLowerCase();
        List<String> mtempList = new ArrayList<String>();
        mtempList.add(exittype_Str);
        mtempList.add(entrytime_Str);
        mtempList.add(exittime_Str);
        mtempList.add(clid_Str);
        mtempList.add(token_Str);
        mtempList.add(timestap_Str);
        mtempList.add(clientname_Str);
        // Sorting by String.compareTo makes the signed text independent of the order of the add
        // calls. Each entry has a distinct key prefix, so no two compare equal.
        Collections.sort(mtempList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2) > 0 ? 1 : -1;
            }
        });
        // Joins with commas and puts none after the last item. The sorted order here is clid,
        // clientname, entrytime, exittime, exittype, timespan, token, because "exitti" sorts
        // before "exitty".
        for (int i = 0; i < mtempList.size(); i++) {
            if (i == mtempList.size() - 1) {
                mEntryAndExitInfoSB.append(mtempList.get(i));
            } else {
                mEntryAndExitInfoSB.append(mtempList.get(i) + ",");
            }
        }
        // Returns null if the digest cannot be computed, so callers may receive null.
        return encrypt(mEntryAndExitInfoSB.toString());
    }

    /**
     * @param source
     * @return 大写十六进制的 MD5 摘要
     */
    public static String encrypt(String source) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            // getBytes uses the platform default charset, so non-ASCII input is hashed in whatever
            // bytes that charset produces.
            byte[] btInput = source.getBytes();
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.update(btInput);
            byte[] md = mdInst.digest();

            int j = md.length;
            // Two hex characters per byte, so the 16-byte MD5 digest gives 32 characters.
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended, and the & 0xf mask keeps only bits 4 to 7 after the
                // shift. For example, byte 0xAB (-85) gives index 10 ('a') here and 11 ('b') on
                // the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];

            }

            // The table is lowercase, so this call is what makes the result uppercase, e.g. "ab"
            // becomes "AB".
            return new String(str).toUpperCase();
        } catch (Exception e) {
            // Any exception, including the NullPointerException from a null source, returns null
            // instead of propagating.
            return null;
        }
    }


    /**
     * Uses the same sort-and-join scheme with nine entries. memery, cpu, system and token are
     * lowercased, so each must be non-null.
     */
    public static String getMachineSig(int performanceType, String memery, String cpu, String system, String disk, String clid, String clientName, int timestamp, String token) {
        StringBuilder mEntryAndExitInfoSB = new StringBuilder();
        String performanceType_Str = "performancetype" + performanceType;
        String memery_Str = "memery" + memery.toLowerCase();
        String cpu_Str = "cpu" + cpu.toLowerCase();
        String system_Str = "system" + system.toLowerCase();
        String disk_Str = "disk" + disk;
        String clid_Str = "clid" + clid;
        String timespan_Str = "timespan" + timestamp;
        String clientname_Str = "clientname" + clientName;
        String token_Str = "token" + token.toLowerCase();
        List<String> mtempList = new ArrayList<String>();
        mtempList.add(performanceType_Str);
        mtempList.add(clid_Str);
        mtempList.add(memery_Str);
        mtempList.add(cpu_Str);
        mtempList.add(system_Str);
        mtempList.add(disk_Str);
        mtempList.add(token_Str);
        mtempList.add(timespan_Str);
        mtempList.add(clientname_Str);
        Collections.sort(mtempList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2) > 0 ? 1 : -1;
            }
        });

        for (int i = 0; i < mtempList.size(); i++) {
            if (i == mtempList.size() - 1) {
                mEntryAndExitInfoSB.append(mtempList.get(i));
            } else {
                mEntryAndExitInfoSB.append(mtempList.get(i) + ",");
            }
        }
        return encrypt(mEntryAndExitInfoSB.toString());
    }

    /**
     * Takes the timestamp as a long, unlike the int in the other two signature methods. Only token
     * is lowercased here.
     */
    public static String getNetworkInfoSig(Long starttime, Long endtime, String nice, String normal, String bad, String clid, String clientName, long timestap, String token) {
        StringBuilder mEntryAndExitInfoSB = new StringBuilder();
        String starttime_Str = "starttime" + starttime;
        String endtime_Str = "endtime" + endtime;
        String nice_Str = "nice" + nice;
        String normal_Str = "normal" + normal;
        String bad_Str = "bad" + bad;
        String clid_Str = "clid" + clid;
        String timespan_Str = "timespan" + timestap;
        String clientname_Str = "clientname" + clientName;
        String token_Str = "token" + token.toLowerCase();
        List<String> mtempList = new ArrayList<String>();
        mtempList.add(starttime_Str);
        mtempList.add(endtime_Str);
        mtempList.add(nice_Str);
        mtempList.add(normal_Str);
        mtempList.add(bad_Str);
        mtempList.add(token_Str);
        mtempList.add(timespan_Str);
        mtempList.add(clientname_Str);
        mtempList.add(clid_Str);
        Collections.sort(mtempList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareTo(o2) > 0 ? 1 : -1;
            }
        });
        for (int i = 0; i < mtempList.size(); i++) {
            if (i == mtempList.size() - 1) {
                mEntryAndExitInfoSB.append(mtempList.get(i));
            } else {
                mEntryAndExitInfoSB.append(mtempList.get(i) + ",");
            }
        }
        return encrypt(mEntryAndExitInfoSB.toString());
    }


    public static long getAvailMemory(Context context) {
        // 获取android当前可用内存大小
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        // Returns availMem from ActivityManager.MemoryInfo, which is in bytes. context must be
        // non-null.
        return mi.availMem;
    }

    /**
     * 获取CPU名字
     *
     * @return
     */
    public static String getCpuInfo() {
        // Both parts start empty, so a failed read still returns at least the "/" separator.
        String[] temp = {"", ""};
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"), 8192)) {
            // Joins the words from index 2 on, each followed by a space. For example, "Processor :
            // X Y" splits into Processor, :, X, Y and yields "X Y ".
            String[] arrayOfString = br.readLine().split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                temp[0] = temp[0] + arrayOfString[i] + " ";
            }
            // Takes the third word of the second line; a shorter line throws, and the catch below
            // swallows it.
            temp[1] = temp[1] + br.readLine().split("\\s+")[2];
        } catch (IOException | RuntimeException e) {
        }
        // A missing file, a short line, or a null from readLine at end of file is swallowed, so
        // whatever parts were already filled are kept.
        return temp[0] + "/" + temp[1];
    }

    /**
     * 获取系统版本
     * @return
     */
    public static String getVersion() {
        String kernelVersion = "";
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/version"), 8192)) {
            kernelVersion = br.readLine().split("\\s+")[2];
        } catch (IOException | RuntimeException e) {
        }
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        String version = Build.DISPLAY;
        return version;
    }

    /**
     * 获取外部存储的总大小和可用大小
     *
     * @return
     */
    public static String getSDCardMemory() {
        // Both slots default to 0, so storage that is not mounted yields "0,0".
        long[] sdCardInfo = new long[2];
        String state = Environment.getExternalStorageState();
//判断SD卡是否存在，并且是否具有读写权限
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            //获取SDCard的目录路径功能
            File sdcardDir = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(sdcardDir.getPath());
//获取文件块的大小
            long bSize = sf.getBlockSize();
//获取总得文件块个数
            long bCount = sf.getBlockCount();
//可达到的文件目录下的块的个数
            long availBlocks = sf.getAvailableBlocks();
            // Total bytes are block size times block count; for example, 4096 × 1,000,000 gives
            // 4,096,000,000, which fits in a long.
            sdCardInfo[0] = bSize * bCount;//总大小
            sdCardInfo[1] = bSize * availBlocks;//可达到的大小
        }
        MyLogUtils.e("getSDCardMemory", "sdCardInfo[0] : " + sdCardInfo[0] + "sdCardInfo[1] : " + sdCardInfo[1]);
        // The format is total,available in bytes, with no space after the comma.
        return sdCardInfo[0] + "," + sdCardInfo[1];//带分隔符(,)的内存
    }


    public static long date2TimeStamp(String date_str) {
        try {
            // Parses in the device default time zone and divides by 1000, so any milliseconds are
            // dropped; for example, 5,500 ms becomes 5.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.parse(date_str).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns 0 for unparsable or null input, so a failure cannot be told apart from the epoch
        // start.
        return 0;
    }
}
