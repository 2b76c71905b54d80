// Stand-in for the ad SDK's AdRequestInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdRequestInfo {
    public Object extras;
    public Object pageIndex;
    public Object priority;
    public Object status;
}
