// Stand-in for the ad SDK's AdReward: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdReward {
    private int amount;
    private String appId;
    private String appName;
    private Object appSize;
    private String code;
    private Object developer;
    private Object downloadUrl;
    private Object iconUrl;
    private Items items;
    private String key;
    private String label;
    private String name;
    private String packageName;
    private Object primaryData;
    private Object rating;
    private Object ratingCount;
    private Object secondaryData;
    private String value;
    private Object versionName;
    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public Object getAppSize() { return appSize; }
    public String getCode() { return code; }
    public Object getDeveloper() { return developer; }
    public Object getDownloadUrl() { return downloadUrl; }
    public Object getIconUrl() { return iconUrl; }
    public Items getItems() { return items; }
    public String getKey() { return key; }
    public String getLabel() { return label; }
    public String getName() { return name; }
    public String getPackageName() { return packageName; }
    public Object getPrimaryData() { return primaryData; }
    public Object getRating() { return rating; }
    public Object getRatingCount() { return ratingCount; }
    public Object getSecondaryData() { return secondaryData; }
    public String getValue() { return value; }
    public Object getVersionName() { return versionName; }
    public void setAmount(int p0) { this.amount = p0; }
    public void setAppId(Object p0) { this.appId = p0 == null ? null : String.valueOf(p0); }
    public void setAppName(Object p0) { this.appName = p0 == null ? null : String.valueOf(p0); }
    public void setAppSize(Object p0) { this.appSize = p0; }
    public void setDeveloper(Object p0) { this.developer = p0; }
    public void setDownloadUrl(Object p0) { this.downloadUrl = p0; }
    public void setIconUrl(Object p0) { this.iconUrl = p0; }
    /** The reward's items, as the ad's JSON lists them (AdDownloadManager.buildModel hands a JSONArray). */
    public void setItems(Object p0) {
        if (p0 instanceof org.json.JSONArray) {
            org.json.JSONArray array = (org.json.JSONArray) p0;
            items = new Items();
            for (int i = 0; i < array.length(); i++) items.add(array.opt(i));
        } else {
            items = p0 instanceof Items ? (Items) p0 : null;
        }
    }
    public void setPackageName(Object p0) { this.packageName = p0 == null ? null : String.valueOf(p0); }
    public void setRating(Object p0) { this.rating = p0; }
    public void setRatingCount(Object p0) { this.ratingCount = p0; }
    public void setVersionName(Object p0) { this.versionName = p0; }
}
