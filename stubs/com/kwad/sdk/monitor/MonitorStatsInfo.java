// stand-in for the ad SDK's MonitorStatsInfo: only the members its callers use
package com.kwad.sdk.monitor;

public class MonitorStatsInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public java.util.List adReportInfos;
    public java.util.List adTemplateInfos;
    public java.util.List bindingNodes;
    public long byteCount;
    public long funcSwitch;
    public java.util.List<com.kwad.sdk.monitor.MonitorStatsInfo.AdReportInfo> reportInfos;
    public double sampleRate;
    public java.util.List stringEntries;
    public static class AdReportInfo {
        public String className;
        public String fieldName;
        public void parseJson(org.json.JSONObject a0) {
        }
    }
}
