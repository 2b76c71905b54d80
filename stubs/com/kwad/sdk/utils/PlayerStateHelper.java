// stand-in for the ad SDK's PlayerStateHelper: only the members its callers use
package com.kwad.sdk.utils;

public class PlayerStateHelper {
    public static int resolveState(boolean a0, boolean a1, boolean a2, boolean a3, boolean a4, boolean a5, Object a6) {
        return 0;
    }
}
