// stand-in for the ad SDK's b: only the members its callers use
package com.kwad.sdk.core.local;

public class b {
    public static com.kwad.sdk.core.local.LocalWriteResult a(android.content.Context a0, String a1, byte[] a2, String a3) {
        return null;
    }
}
