// Stand-in for the analytics SDK's logger type (com.bytedance.applog.log.IAppLogLogger).
package com.bytedance.applog.log;

public interface IAppLogLogger {
    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(int category, String message, Throwable error, Object... args);

    void error(int category, String message, Object... args);

    void error(String message, Object... args);
}
