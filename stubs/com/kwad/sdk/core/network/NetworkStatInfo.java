// stand-in for the ad SDK's NetworkStatInfo: only the members its callers use
package com.kwad.sdk.core.network;

public class NetworkStatInfo extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public Object afterHeaderCost;
    public int backupAvgLatency;
    public long bodyTime;
    public int cacheHit;
    public long connectTime;
    public Object currentIp;
    public long dnsTime;
    public long downloadTime;
    public int errorCode;
    public String errorDetail;
    public int errorFlag;
    public String errorMsg;
    public int finishCost;
    public long finishTime;
    public long firstByteTime;
    public long headerCost;
    public String host;
    public int httpCode;
    public long idleTime;
    public Object ipAddress;
    public int networkType;
    public int otherAvgLatency;
    public long pauseTime;
    public String protocolName;
    public int protocolType;
    public long readTime;
    public Object receiveCost;
    public int recommendAvgLatency;
    public int redirectCount;
    public long requestSize;
    public Object responseCost;
    public long responseSize;
    public int result;
    public int resultType;
    public long resumeTime;
    public int retryCount;
    public long retryTime;
    public Object sendCost;
    public int sendCount;
    public long sendTime;
    public Object sessionId;
    public long startTime;
    public int statusType;
    public Object totalCost;
    public long totalTime;
    public long uploadTime;
    public String url;
    public long waitTime;
    public void parseJson(org.json.JSONObject a0) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}
