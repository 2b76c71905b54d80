// Stand-in for the ad SDK's ExtReporter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class ExtReporter {
    public static Object report(AdModel p0) { return null; }
}
