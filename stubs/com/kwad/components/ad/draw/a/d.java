// stand-in for the ad SDK's d: only the members its callers use
package com.kwad.components.ad.draw.a;

public class d extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long bi;
    public int materialType;
    public String materialUrl;
    public int status;
}
