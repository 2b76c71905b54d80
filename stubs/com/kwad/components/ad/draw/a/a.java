// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.components.ad.draw.a;

public class a extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int adNum;
    public int adStyle;
    public long bg;
    public int bh;
    public long loadTime;
    public int materialType;
    public String materialUrl;
    public String methodName;
    public long renderTime;
    public int renderType;
    public int status;
}
