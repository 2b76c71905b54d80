// Stand-in for the ad SDK's CacheEntry (one slot's settings): only the members its callers use; setters store, fields hold what was stored or defaults.
package com.bytedance.sdk.openadsdk.core.config2;

public class CacheEntry {
    private int autoPlayMode;
    private int mode;
    private int type;
    private int displayType, retryCount, loadCount, maxConcurrent, repeatCount, skipTime, fallbackType, showCount;
    private int delay, dex, priority, closeDelay, interval, limit, weight;
    private boolean backupEnabled, enabled, forced;
    private long endTime;
    public int bannerShow;
    public int cacheTimeout;
    public int checkType;
    public String configId;
    public int dayLimit;
    public int defaultShow;
    public Object extraData;
    public int frequency;
    public int intValue;
    public int minDelay;
    public int networkMode;
    public int playCount;
    public boolean preload;
    public boolean primaryEnabled;
    public boolean secondaryEnabled;
    public Object settings;
    public int status;
    public int style;
    public int switchState;
    public int textKey;
    public int timeout;
    public int visibility;
    public long timestamp;

    public static CacheEntry create() { return new CacheEntry(); }
    public int getAutoPlayMode() { return autoPlayMode; }
    public int getType() { return type; }
    /** The slot's key, parsed by AdConfig.parseEntry: the id its settings are stored and found under (configId). */
    public CacheEntry setKey(String p0) { this.configId = p0; return this; }
    public CacheEntry setMode(int p0) { this.mode = p0; return this; }
    public CacheEntry setDisplayType(int v) { displayType = v; return this; }
    public CacheEntry setRetryCount(int v) { retryCount = v; return this; }
    public CacheEntry setLoadCount(int v) { loadCount = v; return this; }
    public CacheEntry setMaxConcurrent(int v) { maxConcurrent = v; return this; }
    public CacheEntry setRepeatCount(int v) { repeatCount = v; return this; }
    public CacheEntry setSkipTime(int v) { skipTime = v; return this; }
    public CacheEntry setFallbackType(int v) { fallbackType = v; return this; }
    public CacheEntry setShowCount(int v) { showCount = v; return this; }
    public CacheEntry setDelay(int v) { delay = v; return this; }
    public CacheEntry setDex(int v) { dex = v; return this; }
    public CacheEntry setTimeout(int v) { timeout = v; return this; }
    public CacheEntry setPriority(int v) { priority = v; return this; }
    public CacheEntry setType(int v) { type = v; return this; }
    public CacheEntry setCloseDelay(int v) { closeDelay = v; return this; }
    public CacheEntry setBackupEnabled(boolean v) { backupEnabled = v; return this; }
    public CacheEntry setInterval(int v) { interval = v; return this; }
    public CacheEntry setEndTime(long v) { endTime = v; return this; }
    public CacheEntry setEnabled(boolean v) { enabled = v; return this; }
    public CacheEntry setForced(boolean v) { forced = v; return this; }
    public CacheEntry setLimit(int v) { limit = v; return this; }
    public CacheEntry setWeight(int v) { weight = v; return this; }
}
