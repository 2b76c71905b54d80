// Stand-in for the ad SDK's PermissionListenerWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener;

public class PermissionListenerWrapper {
    public PermissionListenerWrapper(Object p0) {}
}
