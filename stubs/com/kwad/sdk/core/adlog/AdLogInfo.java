// stand-in for the ad SDK's AdLogInfo: only the members its callers use
package com.kwad.sdk.core.adlog;

public class AdLogInfo {
    public Object toJson() {
        return null;
    }
    public static class AdLogInfoDetail extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
        public int actionType;
        public boolean autoTriggered;
        public int clickType;
        public int displayMode;
        public Object duration;
        public int elementType;
        public int errorCode;
        public String extraData;
        public int itemIndex;
        public int logType;
        public String pageName;
        public int retryCount;
        public int retryFlag;
        public String sceneName;
        public int status;
        public String templateId;
        public String templateVersion;
        public void addLog(com.kwad.sdk.core.response.model.AdTemplate a0, String a1, String a2, com.kwad.sdk.func.Callback<com.kwad.sdk.core.track.AdTrackLog> a3) {
        }
    }
}
