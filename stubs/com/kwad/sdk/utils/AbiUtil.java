// stand-in for the ad SDK's AbiUtil: only the members its callers use
package com.kwad.sdk.utils;

public class AbiUtil {
    // the process runs the 64-bit ARM instruction set (the device's first ABI)
    public static boolean isArm64(android.content.Context context) {
        String[] abis = android.os.Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 && "arm64-v8a".equals(abis[0]);
    }
}
