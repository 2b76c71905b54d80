// Stand-in for the ad SDK's NetworkRequest2: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.report2;

public class NetworkRequest2 {
}
