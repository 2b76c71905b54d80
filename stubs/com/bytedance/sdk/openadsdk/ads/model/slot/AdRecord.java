// Stand-in for the ad SDK's ad slot record: the request parameters of one ad slot, built by its Builder.
package com.bytedance.sdk.openadsdk.ads.model.slot;

import android.util.SparseArray;

public class AdRecord {
    private String adStyle;
    private String adType;
    private String bidId;
    private String budget;
    private String codeId;
    private int count;
    private String encodedExtra;
    private float expectHeight;
    private float expectWidth;
    private long expireTime;
    private String extra;
    private int flags;
    private int height;
    private int level;
    private String packageValue;
    private String position;
    private String requestId;
    private int sceneId;
    private String sessionId;
    private int[] sizes;
    private String tag;
    private String track;
    private int version;
    private int width;
    private boolean clickable;
    private boolean downloadable;
    private int expressType;
    private int imageMode;
    private String slotName;
    private String template;

    public AdRecord(SparseArray<Object> values) {
    }

    protected AdRecord(AdRecord source) {
        this.adStyle = source.adStyle;
        this.adType = source.adType;
        this.bidId = source.bidId;
        this.budget = source.budget;
        this.codeId = source.codeId;
        this.count = source.count;
        this.encodedExtra = source.encodedExtra;
        this.expectHeight = source.expectHeight;
        this.expectWidth = source.expectWidth;
        this.expireTime = source.expireTime;
        this.extra = source.extra;
        this.flags = source.flags;
        this.height = source.height;
        this.level = source.level;
        this.packageValue = source.packageValue;
        this.position = source.position;
        this.requestId = source.requestId;
        this.sceneId = source.sceneId;
        this.sessionId = source.sessionId;
        this.sizes = source.sizes;
        this.tag = source.tag;
        this.track = source.track;
        this.version = source.version;
        this.width = source.width;
        this.clickable = source.clickable;
        this.downloadable = source.downloadable;
        this.expressType = source.expressType;
        this.imageMode = source.imageMode;
        this.slotName = source.slotName;
        this.template = source.template;
    }

    public String getAdStyle() { return adStyle; }
    public String getAdType() { return adType; }
    public String getBidId() { return bidId; }
    public String getBudget() { return budget; }
    public String getCodeId() { return codeId; }
    public int getCount() { return count; }
    public String getEncodedExtra() { return encodedExtra; }
    public float getExpectHeight() { return expectHeight; }
    public float getExpectWidth() { return expectWidth; }
    public long getExpireTime() { return expireTime; }
    public String getExtra() { return extra; }
    public int getFlags() { return flags; }
    public int getHeight() { return height; }
    public int getLevel() { return level; }
    public String getPackage() { return packageValue; }
    public String getPosition() { return position; }
    public String getRequestId() { return requestId; }
    public int getSceneId() { return sceneId; }
    public String getSessionId() { return sessionId; }
    public int[] getSizes() { return sizes; }
    public String getTag() { return tag; }
    public String getTrack() { return track; }
    public int getVersion() { return version; }
    public int getWidth() { return width; }
    public boolean isClickable() { return clickable; }
    public boolean isDownloadable() { return downloadable; }
    public int getExpressType() { return expressType; }
    public int getImageMode() { return imageMode; }
    public String getSlotName() { return slotName; }
    public String getTemplate() { return template; }

    public static class Builder {
        private final AdRecord record;

        public Builder(AdRecord source) {
            record = new AdRecord(source);
        }

        public Builder() {
            record = new AdRecord(new SparseArray<>());
        }

        public AdRecord build() {
            return new AdRecord(record);
        }

        public Builder setAdStyle(String value) { record.adStyle = value; return this; }
        public Builder setAdType(String value) { record.adType = value; return this; }
        public Builder setBidId(String value) { record.bidId = value; return this; }
        public Builder setBudget(String value) { record.budget = value; return this; }
        public Builder setCodeId(String value) { record.codeId = value; return this; }
        public Builder setCount(int value) { record.count = value; return this; }
        public Builder setEncodedExtra(String value) { record.encodedExtra = value; return this; }
        public Builder setExpectHeight(float value) { record.expectHeight = value; return this; }
        public Builder setExpectWidth(float value) { record.expectWidth = value; return this; }
        public Builder setExpireTime(long value) { record.expireTime = value; return this; }
        public Builder setExtra(String value) { record.extra = value; return this; }
        public Builder setFlags(int value) { record.flags = value; return this; }
        public Builder setHeight(int value) { record.height = value; return this; }
        public Builder setLevel(int value) { record.level = value; return this; }
        public Builder setPackage(String value) { record.packageValue = value; return this; }
        public Builder setPosition(String value) { record.position = value; return this; }
        public Builder setRequestId(String value) { record.requestId = value; return this; }
        public Builder setSceneId(int value) { record.sceneId = value; return this; }
        public Builder setSessionId(String value) { record.sessionId = value; return this; }
        public Builder setSizes(int[] value) { record.sizes = value; return this; }
        public Builder setTag(String value) { record.tag = value; return this; }
        public Builder setTrack(String value) { record.track = value; return this; }
        public Builder setVersion(int value) { record.version = value; return this; }
        public Builder setWidth(int value) { record.width = value; return this; }
        public Builder setClickable(boolean value) { record.clickable = value; return this; }
        public Builder setDownloadable(boolean value) { record.downloadable = value; return this; }
        public Builder setExpressType(int value) { record.expressType = value; return this; }
        public Builder setImageMode(int value) { record.imageMode = value; return this; }
        public Builder setSlotName(String value) { record.slotName = value; return this; }
        public Builder setTemplate(String value) { record.template = value; return this; }
    }
}
