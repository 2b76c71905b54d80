// Stand-in for the ad SDK's AdRecord: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.ads.model.slot;

import android.util.SparseArray;

public class AdRecord {
    private Object adStyle;
    private Object adType;
    private Object bidId;
    private Object budget;
    private Object codeId;
    private int count;
    private Object encodedExtra;
    private float expectHeight;
    private float expectWidth;
    private Object expireTime;
    private Object extra;
    private Object flags;
    private float height;
    private Object level;
    private Object packageValue;
    private Object position;
    private Object requestId;
    private Object sceneId;
    private String sessionId;
    private int[] sizes;
    private Object tag;
    private Object track;
    private Object version;
    private float width;
    public AdRecord(SparseArray<Object> p0) {}
    public Object getAdStyle() { return adStyle; }
    public Object getAdType() { return adType; }
    public Object getBidId() { return bidId; }
    public Object getBudget() { return budget; }
    public Object getCodeId() { return codeId; }
    public int getCount() { return count; }
    public Object getEncodedExtra() { return encodedExtra; }
    public float getExpectHeight() { return expectHeight; }
    public float getExpectWidth() { return expectWidth; }
    public Object getExpireTime() { return expireTime; }
    public Object getExtra() { return extra; }
    public Object getFlags() { return flags; }
    public float getHeight() { return height; }
    public Object getLevel() { return level; }
    public Object getPackage() { return packageValue; }
    public Object getPosition() { return position; }
    public Object getRequestId() { return requestId; }
    public Object getSceneId() { return sceneId; }
    public String getSessionId() { return sessionId; }
    public int[] getSizes() { return sizes; }
    public Object getTag() { return tag; }
    public Object getTrack() { return track; }
    public Object getVersion() { return version; }
    public float getWidth() { return width; }
    public static class Builder {
        private String adStyle;
        private String adType;
        private String bidId;
        private boolean clickable;
        private String codeId;
        private int count;
        private boolean downloadable;
        private float expectHeight;
        private float expectWidth;
        private int expressType;
        private int height;
        private int imageMode;
        private int level;
        private String packageValue;
        private String position;
        private String requestId;
        private int sceneId;
        private String sessionId;
        private String slotName;
        private String template;
        private int version;
        private int width;
        public Builder(com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord p0) {}
        public Builder() {}
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord build() { return null; }
        public void setAdStyle(String p0) { this.adStyle = p0; }
        public void setAdType(String p0) { this.adType = p0; }
        public void setBidId(String p0) { this.bidId = p0; }
        public void setClickable(boolean p0) { this.clickable = p0; }
        public void setCodeId(String p0) { this.codeId = p0; }
        public void setCount(int p0) { this.count = p0; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setDownloadable(boolean p0) { this.downloadable = p0; return this; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setExpectHeight(float p0) { this.expectHeight = p0; return this; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setExpectWidth(float p0) { this.expectWidth = p0; return this; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setExpressType(int p0) { this.expressType = p0; return this; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setHeight(int p0) { this.height = p0; return this; }
        public void setImageMode(int p0) { this.imageMode = p0; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setLevel(int p0) { this.level = p0; return this; }
        public void setPackage(String p0) { this.packageValue = p0; }
        public void setPosition(String p0) { this.position = p0; }
        public void setRequestId(String p0) { this.requestId = p0; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setSceneId(int p0) { this.sceneId = p0; return this; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setSessionId(String p0) { this.sessionId = p0; return this; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setSlotName(String p0) { this.slotName = p0; return this; }
        public void setTemplate(String p0) { this.template = p0; }
        public void setVersion(int p0) { this.version = p0; }
        public com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord.Builder setWidth(int p0) { this.width = p0; return this; }
    }
}
