// Stand-in for the ad SDK's RequestBuilder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.params;

public class RequestBuilder {
    public static Object newBuilder() { return null; }
}
