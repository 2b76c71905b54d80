// stand-in for the ad SDK's ScreenUtil: only the members its callers use
package com.kwad.sdk.display.util;

public class ScreenUtil {
    public static String dp2px(Object a0, float a1) {
        return null;
    }
}
