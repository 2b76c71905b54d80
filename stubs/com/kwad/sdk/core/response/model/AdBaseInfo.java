// stand-in for the ad SDK's AdBaseInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdBaseInfo {
    public int adSource;
    public int adStyle;
    public int adTemplate;
    public boolean enabled;
    public long posId;
    public long timestamp;
}
