// stand-in for the ad SDK's AdLogFlusher: only the members its callers use
package com.kwad.sdk.core.adlog;

public class AdLogFlusher {
    public static void flush() {
    }
}
