// Stand-in for the ad SDK's ComplianceInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class ComplianceInfo {
    private Object permissionUrl;
    private Object privacyUrl;
    public Object getPermissionUrl() { return permissionUrl; }
    public Object getPrivacyUrl() { return privacyUrl; }
}
