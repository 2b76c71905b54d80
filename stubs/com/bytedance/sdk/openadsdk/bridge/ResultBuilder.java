// Stand-in for the ad SDK's ResultBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class ResultBuilder {
    public static Create create() { return null; }
}
