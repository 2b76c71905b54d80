/*
 * Installs a process-wide uncaught-exception handler that may report each Java crash to a listener
 * and then hands the throwable on to the handler that was the default before it. getInstance
 * creates the single instance, and its constructor swaps it in as the default handler. A crash
 * must pass a 20-second uptime debounce and then the session's exception filter before
 * processCrash and the listener run. After that debounce, the finally block chains to the earlier
 * handlers even if those steps throw.
 */
package com.bytedance.vf.s.crash;

import android.os.SystemClock;

import com.textguard.decode.core.StringDecoder;
import com.bytedance.core.init.CollectorType;
import com.bytedance.core.init.ExceptionFilter;
import com.bytedance.core.init.SdkRuntime;
import com.bytedance.diagnostics.DebugLog;
import com.bytedance.diagnostics.StackTraces;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.HashSet;
import java.util.List;

import stringguard.runtime.codec.table.lookup.TextDecoder;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private CrashListener listener;

	private static CrashHandler instance;
	private HashSet<Thread.UncaughtExceptionHandler> extraHandlers = new HashSet<>();
	private Thread.UncaughtExceptionHandler defaultHandler;
	/**
	 * Uptime in ms of the last crash that got past the debounce; -1 until the first one.
	 */
	private long lastCrashTime = -1;

	private CrashHandler() {
		installHandler();
	}

	private void notifyHandlers(final Thread thread, final Throwable ex) {
		try {
			for (Thread.UncaughtExceptionHandler handler : extraHandlers) {
				try {
					handler.uncaughtException(thread, ex);
				} catch (Throwable ignore) {
				}
			}
			// Runs after every extra handler; an exception here, including one from a null
			// defaultHandler, is swallowed by the outer catch.
			defaultHandler.uncaughtException(thread, ex);
		} catch (Throwable ignore) {
		}
	}

	private void installHandler() {
		final Thread.UncaughtExceptionHandler exceptionHandler =
				Thread.getDefaultUncaughtExceptionHandler();
		// Skips re-registration when this handler is already the default, so it never chains to
		// itself.
		if (exceptionHandler != this) {
			Thread.setDefaultUncaughtExceptionHandler(this);
			// Only the constructor calls this, so defaultHandler is still null here and the
			// previous default handler is kept in it.
			if (defaultHandler == null) {
				defaultHandler = exceptionHandler;
			} else {
				extraHandlers.add(exceptionHandler);
			}
		}
	}

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable throwable) {
		// ignore repeated crashes within 20 secs
		long now = SystemClock.uptimeMillis();
		// Returning here comes before the try, so its finally block does not run and a debounced
		// crash reaches no other handler.
		if (now - lastCrashTime < 20000) {
			return;
		}
		final long time = System.currentTimeMillis();
		boolean filtered = false;
		try {
			// Set before filtering, so a crash the filter rejects still opens a new 20-second
			// window.
			lastCrashTime = SystemClock.uptimeMillis();

			filtered = passesFilter(thread, throwable);
			if (filtered) {
				CollectorType collectorType = CollectorType.JAVA;
				processCrash(thread, throwable);
				if (listener != null && listener.shouldHandle(throwable)) {
					this.listener.onCrash(time, thread, throwable);
					Logger2.log(StringDecoder.decodeString(new byte[]{}, 139),
							TextDecoder.decode(new byte[]{}, 28).concat(String.valueOf(throwable)));
				}
			}

		} catch (Throwable t) {
			DebugLog.logWarning(t);
		} finally {
			notifyHandlers(thread, throwable);
		}
	}

	public void setCrashListener(CrashListener listener) {
		this.listener = listener;
	}

	private boolean passesFilter(Thread thread, Throwable throwable) {
		boolean filtered = true;
		// No filter, or a filter that throws, leaves the result at true, so the crash is
		// processed.
		ExceptionFilter filter = SdkRuntime.getSession().getExceptionFilter();
		if (filter != null) {
			try {
				filtered = filter.shouldReport(throwable, thread);
			} catch (Throwable ignore) {
			}
		}
		return filtered;
	}

	private void processCrash(final Thread thread, final Throwable throwable) {
		List<Object> callbacks = SdkRuntime.getSession().getCrashCallbacks();
		CollectorType targetCollector = CollectorType.JAVA;
		for (Object callback : callbacks) {
			try {
				StackTraces.getStackTraceString(throwable);
			} catch (Throwable t) {
				DebugLog.logError(t);
			}
		}
	}
}
