// Stand-in for the ad SDK's PreferenceStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.prefs;

public class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();
    public static com.bytedance.sdk.openadsdk.core.prefs.PreferenceStore getInstance() { return INSTANCE; }
    public String getString(String p0, String p1) { return null; }
}
