// Stand-in for the ad SDK's IdProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.identity;

public class IdProvider {
    public static Object getId() { return null; }
}
