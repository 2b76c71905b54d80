// stand-in for the ad SDK's AdDownloadCache: only the members its callers use
package com.kwad.sdk.core;

public class AdDownloadCache {
    public static Object getInstance() {
        return null;
    }
}
