// stand-in for the ad SDK's RequestEncoder: only the members its callers use
package com.kwad.sdk.report;

public class RequestEncoder {
    public static Object encode(String a0) {
        return null;
    }
    public static void send(Object a0, java.util.Map<String,String> a1, String a2) {
    }
}
