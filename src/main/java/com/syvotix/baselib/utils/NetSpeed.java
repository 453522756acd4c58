/*
 * Measures combined network throughput in KB/s. It samples the device-wide received-plus-sent byte
 * counters and divides the change by the wall-clock time since the previous call. One shared
 * instance keeps the last sample, so each call to getNetSpeed both reads that sample and replaces
 * it.
 */
package com.syvotix.baselib.utils;

import android.net.TrafficStats;

/**
 * 描述：网速获取工具类
 */
public class NetSpeed{
	private static NetSpeed instance;
	//上次统计时的收发总量，单位KB
	private long lastTotalRxBytes;
	//上次统计时的时间戳（毫秒）
	private long lastTimeStamp;
	//单例模式
	private NetSpeed(){
		lastTotalRxBytes = 0;
		lastTimeStamp = 0;
	}
	public static NetSpeed getInstance() {
		if (instance == null) {
			synchronized (NetSpeed.class) {
				if(instance == null){
					instance = new NetSpeed();
				}
			}
		}
		return instance;
	}
	/**
	 * 获取网络速度
	 *
	 * @return long 返回网络速度，单位为KB/s，首次调该方法时
	 * 没有上次数据作为参考，返回-1意为数据不可用
	 */
	public long getNetSpeed() {
		//新的收发总量
		long total = getTotalRxBytes();
		//获取当前时间戳
		long nowTimestamp = System.currentTimeMillis();
		long speed = -1;

		// A zero timestamp means there is no baseline yet, so this call only stores one and
		// returns -1.
		if(0==lastTimeStamp){
			//第一次获取，只记录参考数据
			lastTimeStamp = nowTimestamp;
			lastTotalRxBytes = total;
			MyLogUtils.e("yangha","speed is "+speed);
			return speed;
		}
		// Two calls in the same millisecond would divide by zero, so -1 is returned and the old
		// baseline is kept.
		if(nowTimestamp == lastTimeStamp){
			return speed;
		}
		//每秒多少KB = 两次之间收发的KB数/两次获取的时间间隔
		speed = ((total - lastTotalRxBytes) * 1000 / (nowTimestamp - lastTimeStamp));
        lastTimeStamp = nowTimestamp;
        lastTotalRxBytes = total;
		MyLogUtils.e("yangha","speed is "+speed);
        return speed;
	}
	/**
	 * 获取当前接收和发送的总量，包括所有流量网络数据，包括wifi
	 * @return total 收发总量，单位KB
	 */
	public long getTotalRxBytes() {
		// Sums both directions and divides by 1024, so the result is in KB, not just received
		// bytes.
		return (TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes())/1024 ;
	}
}
