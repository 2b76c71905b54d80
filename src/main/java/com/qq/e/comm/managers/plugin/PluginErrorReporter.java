/*
 * Turns a failure and message into a new exception with a decoded prefix and hands it to a static
 * method of a class named by a decoded string, reached by reflection.
 */
package com.qq.e.comm.managers.plugin;

import com.encoded.text.codec.TextDecoder;

import java.lang.reflect.Method;

import encoded.strings.runtime.codec.core.StringDecoder;

public class PluginErrorReporter {
	public static Method reportMethod;
	public static boolean reportDisabled;

	public static void report(Throwable t,String msg) {
		try {
			dispatch(new Exception(TextDecoder.decode(new byte[]{}, 148) + msg, t));
		} catch (Throwable ex) {
			// After any lookup or invoke failure, dispatch returns at once on every later call.
			reportDisabled = true;
		}
	}

	// Resolves the reporting method reflectively once, then reuses it
	public static void dispatch(Throwable t) throws Throwable {
		if(reportDisabled) {
			return;
		}
		if (reportMethod == null) {
			Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, 61));
			Class<?>[] p = new Class<?>[] { Throwable.class };
			reportMethod = clz.getDeclaredMethod(TextDecoder.decode(new byte[]{}, 245), p);
			reportMethod.setAccessible(true);
		}
		reportMethod.invoke(null, t);
	}
}
