// Stand-in for the ad SDK's AppStateNotifier: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.app.state;

public class AppStateNotifier {
    public static void onBackground() {}
    public static void onForeground() {}
}
