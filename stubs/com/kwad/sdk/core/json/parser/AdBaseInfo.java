// stand-in for the ad SDK's AdBaseInfo: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class AdBaseInfo {
    public int adSource;
    public int adStyle;
    public com.kwad.sdk.core.response.model.AdTemplate adTemplate;
    public boolean enabled;
    public long posId;
    public long timestamp;
}
