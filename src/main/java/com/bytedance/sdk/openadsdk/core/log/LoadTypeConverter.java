/*
 * Maps a load-type value to an int code: null gives -1, an Integer passes through unchanged, and
 * the enum constants LOAD and PRELOAD give 3 and 1. Anything else, including UNKNOWN, gives -1.
 */
package com.bytedance.sdk.openadsdk.core.log;

import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.strings.codec.runtime.StringDecoder;

public class LoadTypeConverter {

    private static Boolean sdkAvailable;

    /**
     * Stores in sdkAvailable whether a class can be loaded by name, so Class.forName runs only
     * once; after the first success or failure every call returns the stored answer without
     * retrying.
     */
    private static boolean checkSdkAvailable() {
        try {
            if (null == sdkAvailable) {
                Class.forName(StringDecoder.decode(new byte[]{}, 60));
                sdkAvailable = true;
            }
            return sdkAvailable;
        } catch (Throwable t) {
            sdkAvailable = false;
        }
        return sdkAvailable;
    }

    public static int toLoadType(Object loadType) {
        if (loadType == null) {
            return -1;
        }
        if (loadType instanceof Integer) {
            return (int) loadType;
        }
        // The enum is touched only after the class check passes, and any Throwable thrown while
        // comparing yields -1.
        if (checkSdkAvailable()) {
            try {
                if (TTAdLoadType.LOAD == loadType) {
                    return 3;
                } else if (TTAdLoadType.PRELOAD == loadType) {
                    return 1;
                } else if (TTAdLoadType.UNKNOWN == loadType) {
                    return -1;
                }
            } catch (Throwable t) {
                return -1;
            }
        }
        return -1;
    }
}
