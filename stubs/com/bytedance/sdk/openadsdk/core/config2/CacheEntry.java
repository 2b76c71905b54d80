// Stand-in for the ad SDK's CacheEntry: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config2;

public class CacheEntry {
    private int autoPlayMode;
    private String key;
    private int mode;
    private int type;
    public Object bannerShow;
    public int cacheTimeout;
    public int checkType;
    public String configId;
    public static com.bytedance.sdk.openadsdk.core.config2.CacheEntry create() { return null; }
    public int dayLimit;
    public Object defaultShow;
    public Object extraData;
    public int frequency;
    public int getAutoPlayMode() { return autoPlayMode; }
    public int getType() { return type; }
    public Object intValue;
    public Object minDelay;
    public int networkMode;
    public Object playCount;
    public boolean preload;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public com.bytedance.sdk.openadsdk.core.config2.CacheEntry setKey(String p0) { this.key = p0; return this; }
    public void setMode(int p0) { this.mode = p0; }
    public Object settings;
    public Object status;
    public int style;
    public Object switchState;
    public Object textKey;
    public long timestamp;
}
