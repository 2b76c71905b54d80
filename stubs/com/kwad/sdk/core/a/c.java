// stand-in for the ad SDK's Base64 codec under its short name
package com.kwad.sdk.core.a;

public class c {
    private static final c INSTANCE = new c();

    public static c Gl() {
        return INSTANCE;
    }
    public byte[] decode(String base64) {
        return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
    }
}
