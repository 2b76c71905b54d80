// stand-in for the ad SDK's OADIDSDKHelper25: only the members its callers use
package com.kwad.sdk.oaid;

public class OADIDSDKHelper25 {
    public static void getOAId(android.content.Context a0, com.kwad.sdk.oaid.OADIDSDKHelper25.Oaid25Callback a1) {
    }
    public static boolean isSupport() {
        return false;
    }
    public static class Oaid25Callback {
        public void onOaidReceived(String a0) {
        }
    }
}
