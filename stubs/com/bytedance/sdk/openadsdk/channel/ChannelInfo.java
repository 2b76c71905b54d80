// Stand-in for the ad SDK's ChannelInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.channel;

public class ChannelInfo {
    public static String getChannel() { return null; }
}
