// Stand-in for the ad SDK's short-named log utility (com.bytedance.sdk.component.utils.n): hands each line on to Logger2.
package com.bytedance.sdk.component.utils;

public final class n {
    private n() {
    }

    public static void vf(Throwable error) { Logger2.logException(error); }
    public static void s(Object... parts) { Logger2.error(parts); }
}
