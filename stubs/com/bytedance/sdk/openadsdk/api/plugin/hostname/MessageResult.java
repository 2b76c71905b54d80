// Stand-in for the ad SDK's MessageResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.plugin.hostname;

public class MessageResult {
    public MessageResult(String p0) {}
}
