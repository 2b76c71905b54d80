// Stand-in for the ad SDK's load listener base: keeps the time of the listener's last update.
package com.bytedance.sdk.openadsdk.core.dispatch;

public class DispatchCallback {
    private long updateTime;
    public long getUpdateTime() { return updateTime; }
}
