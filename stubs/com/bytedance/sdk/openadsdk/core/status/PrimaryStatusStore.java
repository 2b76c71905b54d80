// Stand-in for the ad SDK's PrimaryStatusStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.status;

public class PrimaryStatusStore {
    private static final PrimaryStatusStore INSTANCE = new PrimaryStatusStore();
    private boolean enabled;
    private String value;
    public static com.bytedance.sdk.openadsdk.core.status.PrimaryStatusStore getInstance() { return INSTANCE; }
    public String getValue() { return value; }
    public boolean isAllowed(String p0) { return false; }
    public boolean isEnabled() { return enabled; }
}
