// stand-in for the ad SDK's AdBaseInfo: the fields AdBaseInfoParser reads and writes, through the parser registry
package com.kwad.sdk.core.response.model;

public class AdBaseInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adSource;
    public int adStyle;
    public int adTemplate;
    public boolean enabled;
    public long posId;
    public long timestamp;
}
