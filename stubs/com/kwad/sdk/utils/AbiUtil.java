// stand-in for the ad SDK's AbiUtil: only the members its callers use
package com.kwad.sdk.utils;

public class AbiUtil {
    public static boolean isArm64(android.content.Context a0) {
        return false;
    }
}
