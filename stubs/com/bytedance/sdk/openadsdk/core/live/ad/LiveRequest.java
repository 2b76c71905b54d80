// Stand-in for the ad SDK's LiveRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.ad;

public class LiveRequest {
}
