// Stand-in for the ad SDK's RequestConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.network;

public class RequestConfig {
}
