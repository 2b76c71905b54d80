// Stand-in for the ad SDK's config sync listener: told when the refresh config changes; nothing listens here.
package com.bytedance.sdk.openadsdk.core.sync;

public class ConfigListener {
    public static void notifyChanged() {
    }
}
