/*
 * Keeps a static, write-once flag saying whether this process is the SDK's main process when
 * several processes are used.
 */
package com.qq.e.ads.cfg;

import com.qq.e.comm.util.GDTLogger;

import sdk.strings.codec.decode.impl.StringDecoder;

public class MultiProcessFlag {

	public static boolean multiProcess;     //是否是主进程
	public static boolean multiProcessSet;  //是否已经设置过标识

	/**
	 * 查询当前进程是否是实例化SDK多进程的主进程
	 * @return 当前进程是实例化SDK多进程的主进程则返回true，默认返回false
	 */
	public static boolean isMultiProcess() {
		return multiProcess;
	}

	/**
	 * 设置当前进程是否是实例化SDK多进程的主进程
	 * @param isMultiProcess 当前进程是实例化SDK多进程的主进程填写true，默认false
	 *
	 * 只有第一次调用生效，之后的调用只会打印警告
	 */
	public static void setMultiProcess(boolean isMultiProcess) {
		// Only the first call stores a value, even if it passes false. Later calls leave
		// multiProcess unchanged and only log a warning.
		if (!multiProcessSet) {
			multiProcessSet = true;
			multiProcess = isMultiProcess;
		} else {
			GDTLogger.w(StringDecoder.decode(new byte[]{}, 1));
		}
	}
}
