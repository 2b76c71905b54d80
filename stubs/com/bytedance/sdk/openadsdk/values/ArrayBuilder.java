// Stand-in for the ad SDK's ArrayBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.values;

public class ArrayBuilder {
    public static Create create() { return null; }
}
