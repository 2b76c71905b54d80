// Stand-in for the ad SDK's FunctionWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.plugin.loader.function;

public class FunctionWrapper {
    public FunctionWrapper(Object p0) {}
}
