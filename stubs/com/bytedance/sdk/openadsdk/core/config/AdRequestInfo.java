// Stand-in for the ad SDK's ad request info: the first commit's slot info (status, priority, page index, extras) under its request name.
package com.bytedance.sdk.openadsdk.core.config;

public class AdRequestInfo extends SlotInfo {
}
