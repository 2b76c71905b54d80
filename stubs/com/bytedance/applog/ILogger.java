// Stand-in for the analytics SDK's host logger type (com.bytedance.applog.ILogger): where the host receives the SDK's log lines.
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
