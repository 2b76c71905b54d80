// stand-in for the ad SDK's ProgressUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ProgressUtils {
    public static int calculateProgress(Object a0, Object a1, boolean a2, int a3) {
        return 0;
    }
}
