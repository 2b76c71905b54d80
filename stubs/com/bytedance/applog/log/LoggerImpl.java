// Stand-in for the analytics SDK's global logger (com.bytedance.applog.log.LoggerImpl): formats each call into a LogInfo and hands it to
// the processor set, or to android.util.Log.
package com.bytedance.applog.log;

import android.util.Log;

public class LoggerImpl implements IAppLogLogger {
    private static final LoggerImpl GLOBAL = new LoggerImpl();
    private volatile ILogProcessor processor;

    public static IAppLogLogger global() {
        return GLOBAL;
    }

    public static void setProcessor(ILogProcessor p) {
        GLOBAL.processor = p;
    }

    private void emit(int level, String message, Throwable error, Object[] args) {
        String text = message;
        if (message != null && args != null && args.length > 0) {
            try {
                text = String.format(message, args);
            } catch (RuntimeException badFormat) {
                text = message;
            }
        }
        LogInfo info = LogInfo.builder().level(level).thread(Thread.currentThread().getName()).message(text).throwable(error).build();
        ILogProcessor p = processor;
        if (p != null) {
            p.onLog(info);
        } else if (level >= 4) {
            Log.e("AppLog", info.toLiteString(), error);
        } else if (level == 3) {
            Log.w("AppLog", info.toLiteString(), error);
        } else {
            Log.d("AppLog", info.toLiteString());
        }
    }

    @Override
    public void debug(String message, Object... args) { emit(1, message, null, args); }

    @Override
    public void info(String message, Object... args) { emit(2, message, null, args); }

    @Override
    public void warn(String message, Object... args) { emit(3, message, null, args); }

    @Override
    public void error(int category, String message, Throwable error, Object... args) { emit(4, message, error, args); }

    @Override
    public void error(int category, String message, Object... args) { emit(4, message, null, args); }

    @Override
    public void error(String message, Object... args) { emit(4, message, null, args); }
}
