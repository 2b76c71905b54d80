// Stand-in for the ad SDK's DeepLinkInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DeepLinkInfo {
    private Object backupUrl;
    private Object checkType;
    private Object deepLinkUrl;
    private Object fallbackType;
    private Object fallbackUrl;
    private Object openType;
    public Object getBackupUrl() { return backupUrl; }
    public Object getCheckType() { return checkType; }
    public Object getDeepLinkUrl() { return deepLinkUrl; }
    public Object getFallbackType() { return fallbackType; }
    public Object getFallbackUrl() { return fallbackUrl; }
    public Object getOpenType() { return openType; }
}
