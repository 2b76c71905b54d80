// Stand-in for the ad SDK's DefaultValues: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.defaults.values;

public class DefaultValues {
    public static int getDefaultFlag() { return 0; }
}
