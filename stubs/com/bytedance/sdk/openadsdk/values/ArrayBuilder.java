// Stand-in for the ad SDK's ArrayBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.values;

public class ArrayBuilder {
    public static com.bytedance.sdk.openadsdk.values.ArrayBuilder create() { return null; }
    public WithCode withCode(int p0) { return null; }
}
