// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.model.record;

public class AdRecord {
    private String pageId;
    public String getPageId() { return pageId; }
    private String adId;
    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    private int type;
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    private String eventList;
    public String getEventList() { return eventList; }
    public void setEventList(String eventList) { this.eventList = eventList; }
}
