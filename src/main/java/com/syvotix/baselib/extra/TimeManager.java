/*
 * Keeps one process-wide offset between server and device clocks: initServerTime sets it, and
 * getServiceTime adds it to the current device time.
 */
package com.syvotix.baselib.extra;

/**
 * 服务器时间：记下服务器时间与本机时间的差，之后按本机时间推算
 */
public class TimeManager {
    private static final TimeManager INSTANCE = new TimeManager();
    private long offset;

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param serverTime 服务器时间，毫秒
     */
    public void initServerTime(long serverTime) {
        // For example, a server time of 1,000,500 read at a device time of 1,000,000 gives an
        // offset of 500.
        offset = serverTime - System.currentTimeMillis();
    }

    /**
     * @return 服务器当前时间，毫秒；未同步时为本机时间
     */
    public long getServiceTime() {
        return System.currentTimeMillis() + offset;
    }
}
