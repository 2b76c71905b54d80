package com.bytedance.sdk.openadsdk.core.log;

import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.strings.codec.runtime.StringDecoder;

public class LoadTypeConverter {

    private static Boolean sdkAvailable;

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

    public static int toLoadType(Object obj) {
        if (obj == null) {
            return -1;
        }
        if (obj instanceof Integer) {
            return (int) obj;
        }
        if (checkSdkAvailable()) {
            try {
                if (TTAdLoadType.LOAD == obj) {
                    return 3;
                } else if (TTAdLoadType.PRELOAD == obj) {
                    return 1;
                } else if (TTAdLoadType.UNKNOWN == obj) {
                    return -1;
                }
            } catch (Throwable t) {
                return -1;
            }
        }
        return -1;
    }
}
