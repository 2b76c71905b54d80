// Stand-in for the ad SDK's SettingsNotifier: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class SettingsNotifier {
    public static Object notifyChanged() { return null; }
}
