// stand-in for the ad SDK's OADIDSDKHelper: only the members its callers use
package com.kwad.sdk.oaid;

public class OADIDSDKHelper {
    public static void getOAId(android.content.Context a0, com.kwad.sdk.oaid.OADIDSDKHelper.OaidCallback a1) {
    }
    public static boolean isSupport() {
        return false;
    }
    public static class OaidCallback {
        public void onOaidReceived(String a0) {
        }
    }
}
