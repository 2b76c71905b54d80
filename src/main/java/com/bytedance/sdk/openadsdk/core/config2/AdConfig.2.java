package com.bytedance.sdk.openadsdk.core.config2;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.textguard.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.device2.BooleanCache;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.log2.LogConfig;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import textguard.cipher.codec.table.lookup.TextDecoder;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {
    private boolean hasLoaded;
    private long cacheTime;
    private CacheStore store;
    private int retryCount;
    private String sourceTag;
    private JSONObject adPolicy;
    private JSONObject extraConfig2;
    private JSONObject extraJson2;
    private String dislikeCode;
    private int configLimit = Integer.MAX_VALUE;
    private int minInterval = Integer.MAX_VALUE;
    private int cachedSwitch = Integer.MIN_VALUE;
    private int cacheStage = Integer.MIN_VALUE;
    private int cacheSize = -1;
    private String channelName = null;
    private int splashSwitch = Integer.MAX_VALUE;
    public int maxConcurrentLoads = 10;
    private int cacheExpireDays = Integer.MAX_VALUE;
    private LogConfig logConfig = null;
    private long lastFetchTime = 0L;
    private Set<String> allowedUrls = new ConcurrentSkipListSet<>();
    private Set<String> blackList = new ConcurrentSkipListSet<>();
    private int closeDelay = Integer.MAX_VALUE;
    private long limitBytes = 2147483647L;
    private int pageLimit = Integer.MAX_VALUE;
    private int bufferSize = Integer.MAX_VALUE;
    private long lastSyncTime = 0L;
    private int clickAreaMode = Integer.MAX_VALUE;
    private JSONObject extraInfo = null;
    private int slotCacheCount = 3;
    private int hotPosition = defaultPc;
    private String mdName = null;
    private int dsp = Integer.MAX_VALUE;
    private int connectTimeout = Integer.MAX_VALUE;
    private float ratio = 0.0F;
    private boolean autoRetry = false;
    private float scale = 7.3F;
    private String appKey = null;
    private String apiHost = StringDecoder.decode(new byte[]{}, 115);
    private int adCount = Integer.MAX_VALUE;
    private int bannerMax = 3;
    private int jitterMs = 2;
    private volatile boolean isLoading = false;
    private float aspectRatio = -1.0F;
    private JSONObject bannerConfig = null;
    private int cacheIndex = Integer.MAX_VALUE;
    private JSONObject cachedJson = null;
    private int maxAttempts = 3;
    private int singleMode = 0;
    private int minFrames = 1;
    private int code = Integer.MAX_VALUE;
    private int clickCount = 0;
    private String deviceCode = null;
    private int genFailCount = 0;
    private int batchSize = 0;
    private String hostName = null;
    private int countThreshold = 1;
    private JSONObject apiConfig = null;
    private int useMobileConfig = 1;
    private String adTag = StringDecoder.decode(new byte[]{}, 64);
    private int delayMode = 0;
    private long cachedDuration = -1L;
    private int debugLevel = 0;
    private int bannerMode = Integer.MAX_VALUE;
    private volatile int cachedState = Integer.MAX_VALUE;
    private volatile SharedPreferences prefs = null;
    private boolean forceRefresh = false;
    private boolean closed2 = false;
    private SwitchConfig cacheGuard = new SwitchConfig();
    private boolean initialized = false;
    private int pending = 0;
    private boolean debugEnabled = false;
    private boolean paused = false;
    private volatile int interval = Integer.MAX_VALUE;
    private boolean autoLoad = true;
    private int depth = 0;

    /**
     * Returns the blacklisted urls not used within the last day, sorted by their index
     * query parameter and with the matching pattern stripped.
     */
    public List<String> getUnusedUrls() {
        if (this.lastFetchTime + 172800000L < System.currentTimeMillis()) {
            // 2天内无配置更新，结束清理
            return null;
        } else {
            // 读取一天内使用的
            Map<String, Boolean> recentlyUsed = BooleanCache.getUsedWithin(1000 * 60 * 60 * 24);
            List<String> allUnusedUrl = new ArrayList<>();
            synchronized (this.blackList) {
                for (Iterator<String> iterator = this.blackList.iterator(); iterator.hasNext(); ) {
                    String allUrl = iterator.next();
                    String key = allUrl.replaceAll(StringDecoder.decode(new byte[]{}, 92), "");
                    if (!recentlyUsed.containsKey(key)) {
                        allUnusedUrl.add(allUrl);
                    }
                }
            }
            Collections.sort(allUnusedUrl, new Comparator() {
                private int compareUrls(String url1, String url2) {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Uri uri1 = Uri.parse(url1);
                        Uri uri2 = Uri.parse(url2);
                        firstIndex = Integer.parseInt(uri1.getQueryParameter(StringDecoder.decode(new byte[]{}, 156)));
                        secondIndex = Integer.parseInt(uri2.getQueryParameter(TextDecoder.decode(new byte[]{}, 245)));
                    } catch (Throwable e) {
                        return 0;
                    }
                    return firstIndex - secondIndex;
                }

                @Override
                public int compare(Object first, Object second) {
                    return this.compareUrls((String) first, (String) second);
                }
            });
            String pattern = StringDecoder.decode(new byte[]{}, 241);

            for (int i = 0; i < allUnusedUrl.size(); ++i) {
                allUnusedUrl.set(i, allUnusedUrl.get(i).replaceAll(pattern, ""));
            }
            return allUnusedUrl;
        }
    }

    public boolean isCachedOn() {
        if (this.cachedSwitch == Integer.MIN_VALUE) {
            this.cachedSwitch = getPreferences().getInt(TextDecoder.decode(new byte[]{}, 173),
                    0);
        }
        return this.cachedSwitch == 1;
    }

    public int getDepth() {
        return this.depth;
    }

    public String getSdkVersion() {
        if (TextUtils.isEmpty(adTag)) {
            adTag = getPreferences().getString(StringDecoder.decode(new byte[]{}, 58), TextDecoder.decode(new byte[]{}, 238));
        }
        if (TextUtils.isEmpty(adTag)) {
            adTag = TextDecoder.decode(new byte[]{}, 197);
        }
        return adTag;
    }

    public boolean isInitialized() {
        return this.cacheGuard.cacheEnabled;
    }

    public String getDeviceModel() {
        if (TextUtils.isEmpty(this.appKey)) {
            this.appKey = getPreferences().getString(TextDecoder.decode(new byte[]{}, 163), StringDecoder.decode(new byte[]{}, 149));
        }
        return this.appKey;
    }

    public boolean isNotSingleMode() {
        return this.singleMode != 1;
    }

    public boolean isOldSdk() {
        return Build.VERSION.SDK_INT < this.debugLevel;
    }

    public JSONObject getRemoteConfig() {
        return this.extraJson2;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public boolean isTestMode() {
        if (closeDelay == Integer.MAX_VALUE) { // int default value
            closeDelay = 1;
        }
        return (closeDelay == 1 ? true : false);
    }

    public boolean isBannerEnabled() {
        if (cacheIndex == Integer.MAX_VALUE) {
            cacheIndex = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 0), 1);
        }
        return (cacheIndex == 1) ? true : false;
    }

    public boolean isMuted() {
        return this.cacheGuard.third;
    }

    public boolean isShowEnabled() {
        if (cacheExpireDays == Integer.MAX_VALUE) { // int default value
            cacheExpireDays = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 161), 1);
        }
        return (cacheExpireDays != 0) ? true : false;
    }

    public int getNativeLimit() {
        if (pageLimit == Integer.MAX_VALUE) { // int default value
            pageLimit = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 96), 10);
        }
        return pageLimit;
    }

    public JSONObject getRawConfig() {
        return adPolicy;
    }

    public boolean isAutoLoad() {
        return this.autoLoad;
    }

    public long getTimeoutMillis() {
        if (limitBytes == 2147483647L) { // default value
            limitBytes = getPreferences().getLong(StringDecoder.decode(new byte[]{}, 212), 5000L);
        }

        return limitBytes;
    }

    public boolean isPaused() {
        return this.paused;
    }

    public int getIntervalCount() {
        if (interval == Integer.MAX_VALUE) { // default value
            interval = getPreferences().getInt(TextDecoder.decode(new byte[]{}, 145), 1);
        }

        return interval;
    }

    public int getRequestLimit() {
        if (bufferSize == Integer.MAX_VALUE) { // int default
            bufferSize = getPreferences().getInt(TextDecoder.decode(new byte[]{}, 104), 100);
        }
        return bufferSize;
    }

    public int getState() {
        return pending;
    }

    public int getSampleRate() {
        if (adCount == Integer.MAX_VALUE) {  // int default
            adCount = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 138), 1);
        }
        return adCount;
    }

    public JSONObject getExtraConfig() {
        return this.extraConfig2;
    }

    public int getMode() {
        if (bannerMax == Integer.MAX_VALUE) {// int default
            bannerMax = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 61), 3);
        }

        if (bannerMax < 0) {
            return 3;
        }

        return bannerMax;
    }

    public String getChannelName() {
        if (TextUtils.isEmpty(channelName)) {
            channelName = getPreferences().getString(StringDecoder.decode(new byte[]{}, 175), "");
        }
        return  channelName;
    }

    public boolean isPlatformAllowed() {
        return SdkConfig.isEnabled() && useMobileConfig == 1;
    }

    public boolean isInitializedFlag() {
        return initialized;
    }

    public boolean isSplashEnabled() {
        if (splashSwitch == Integer.MAX_VALUE) {  // default
            splashSwitch = getPreferences().getInt(TextDecoder.decode(new byte[]{}, 63), 0);
        }
        return (splashSwitch == 1);
    }

    public boolean isLimited() {
        if (countThreshold == 1) {
            countThreshold = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 43), 1);
        }
        return (countThreshold == 1);
    }

    public boolean isLoaded() {
        return hasLoaded;
    }

    public String getRegion() {
        if (TextUtils.isEmpty(dislikeCode)) {
            dislikeCode = getPreferences().getString(TextDecoder.decode(new byte[]{}, 146), TextDecoder.decode(new byte[]{}, 112));
        }
        return dislikeCode;
    }

    public JSONObject getCachedJson() {
        if (cachedJson == null) {
            try {
                String json = getPreferences().getString(TextDecoder.decode(new byte[]{}, 156), "");
                if (!TextUtils.isEmpty(json)) {
                    cachedJson = new JSONObject(json);
                }
            } catch (Throwable th) {
                Logger.log(StringDecoder.decode(new byte[]{}, 6), th.getMessage());
            }
        }
        return cachedJson;
    }

    public float getScale() {
        if (scale ==  0.0f) {
            scale = getPreferences().getFloat(TextDecoder.decode(new byte[]{}, 60), 7.3f);
        }
        return scale;
    }

    public int getMinInterval() {
        if (minInterval == Integer.MAX_VALUE) {  // 默认
            minInterval = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 85), 0);
        }
        return minInterval;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String[] getPackageList() {
        if (hostName != null && hostName.length() > 0) {
            return hostName.split(StringDecoder.decode(new byte[]{}, 45));
        }
        return null;
    }

    public int getMinFrames() {
        return minFrames <= 0 ? 1 : minFrames;
    }

    public JSONObject getExtraInfo() {
        return extraInfo;
    }

    public long getCacheTime() {
        if (cacheTime == 0L) {
            cacheTime = getPreferences().getLong(TextDecoder.decode(new byte[]{}, 224), 0L);
        }
        return cacheTime;
    }

    public int getPageLimit() {
        if (maxConcurrentLoads == 10) {  // default
            maxConcurrentLoads = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 128), 10);
        }
        return maxConcurrentLoads;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(apiHost)) {
            apiHost = getPreferences().getString(StringDecoder.decode(new byte[]{}, 54), TextDecoder.decode(new byte[]{}, 11));
        }
        if (TextUtils.isEmpty(apiHost)) {
            apiHost = TextDecoder.decode(new byte[]{}, 148);
        }
        return  apiHost;
    }

    public boolean isClosed() {
        return closed2;
    }

    public boolean isSdkSwitchOn() {
        if (cacheSize == -1) {  // 默认值
            cacheSize = getPreferences().getInt(StringDecoder.decode(new byte[]{}, 230), -1);
        }

        if (cacheSize == 0) {
            return false;
        } else if (cacheSize == 1) {
            return (DeviceInfo2.hasRestriction() || DeviceInfo2.hasExtraRestriction()) ? false : true;
        } else {
            return true;
        }
    }
}
