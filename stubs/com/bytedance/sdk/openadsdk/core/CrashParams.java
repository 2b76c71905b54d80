// Stand-in for the ad SDK's CrashParams: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import java.util.Map;

public class CrashParams {
    private static final CrashParams INSTANCE = new CrashParams();
    private Map<String, String> params;
    public static com.bytedance.sdk.openadsdk.core.CrashParams getInstance() { return INSTANCE; }
    public Map<String, String> getParams() { return params; }
}
