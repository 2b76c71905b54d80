// Stand-in for the ad SDK's HandlerProvider: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class HandlerProvider {
    public static Handler getHandler() { return null; }
}
