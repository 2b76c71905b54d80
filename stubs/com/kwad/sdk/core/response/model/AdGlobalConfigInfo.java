// stand-in for the ad SDK's AdGlobalConfigInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdGlobalConfigInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public com.kwad.sdk.core.response.model.AdVideoPreCacheConfig adVideoPreCacheConfig;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.CycleAggregationInfo cycleAggregationInfo;
    public int neoPageType;
    public com.kwad.sdk.core.response.model.AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo;
    public boolean uaidEnable;
    public static class CycleAggregationInfo extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
        public int cycleAggregationInterval;
        public boolean cycleAggregationSwitch;
    }
    public static class NeoScanAggregationSceneInfo extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
        public boolean guidSwipezShowMore;
        public boolean mute;
        public boolean neoCountDownNeedSwipeTrigger;
        public int neoCountDownTime;
        public boolean noActionStopCountDown;
        public int noActionTime;
    }
}
