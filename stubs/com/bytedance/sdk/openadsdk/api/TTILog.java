// Stand-in for the ad SDK's host log interface (com.bytedance.sdk.openadsdk.api.TTILog): the host hands one in to receive the SDK's log lines.
package com.bytedance.sdk.openadsdk.api;

public interface TTILog {
    void d(String tag, String message);
    void e(String tag, String message);
    void e(String tag, String message, Throwable throwable);
    void e(String tag, Throwable throwable);
    void flush();
    void i(String tag, String message);
    void v(String tag, String message);
    void w(String tag, String message);
    void w(String tag, String message, Throwable throwable);
}
