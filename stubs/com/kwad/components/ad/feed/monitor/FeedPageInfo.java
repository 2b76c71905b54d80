// stand-in for the ad SDK's FeedPageInfo: only the members its callers use
package com.kwad.components.ad.feed.monitor;

public class FeedPageInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String abParams;
    public int adNum;
    public int callbackType;
    public long convertDuration;
    public int expectedRenderType;
    public String extMsg;
    public long loadDataDuration;
    public int loadStatus;
    public long loadType;
    public java.util.List materialInfoList;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public long resourceLoadDuration;
    public int status;
    public int type;
    public static class MaterialInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long creativeId;
        public int materialType;
        public String materialUrl;
    }
}
