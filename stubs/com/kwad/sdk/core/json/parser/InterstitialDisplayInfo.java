// stand-in for the ad SDK's InterstitialDisplayInfo: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class InterstitialDisplayInfo {
    public int count;
    public long timestamp;
}
