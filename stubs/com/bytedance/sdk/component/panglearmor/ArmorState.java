// Stand-in for the ad SDK's anti-fraud guard state (com.bytedance.sdk.component.panglearmor.ArmorState): the guard's native
// library is not part of this build, so it is never ready.
package com.bytedance.sdk.component.panglearmor;

public final class ArmorState {
    private ArmorState() {
    }

    public static boolean isReady() {
        return false;
    }
}
