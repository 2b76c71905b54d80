package com.bytedance.sdk.openadsdk.core.config2;
import android.text.TextUtils;

import com.guard.text.TextDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.RawInfo;
import com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotUtils;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import protect.strings.StringDecoder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告相关配置信息
 */
public class AdConfig implements SettingsProvider {

    private static final String emptyString = null;

    private boolean autoPlayEnabled;
    private boolean debugFlag = false;
    private boolean allowed = true;
    private int switchValue = Integer.MAX_VALUE;
    public int countTotal = 0;
    private long cachedDuration = -1;
    private int cachedVersion = 0;
    private int flagValue = 0;
    private int requestLimit = Integer.MAX_VALUE;
    private int fallbackMode = Integer.MAX_VALUE;
    private int imageQuality = Integer.MAX_VALUE;
    private float aspectRatio = -1.0f;
    private float scale = 7.3f;
    private int autoLoadMode = Integer.MAX_VALUE;
    private int softId = Integer.MAX_VALUE;
    private int maxRetry = 2;
    private int code = Integer.MAX_VALUE;
    private int debugLevel = 0;
    private int minFrames = 1;
    private int bufferTime = 0;
    private String channelName = null;
    private int cachedAppId = -1;
    private int maxLevel = Integer.MIN_VALUE;
    private int countdown = -1;
    private String appName = null;
    private int readTimeout = Integer.MAX_VALUE;
    private int baseline = 0;
    private int cachedCount = Integer.MAX_VALUE;
    private int frequency = Integer.MAX_VALUE;
    private int cachedLimit = Integer.MAX_VALUE;
    private int countThreshold = 1;
    private int cachedRule = 0;
    private int cachedMode = Integer.MAX_VALUE;
    private Boolean cachedEnabled = null;
    private Boolean cachedOverride = null;
    private volatile int cachedLevel = Integer.MAX_VALUE;

    private JSONObject configJson;
    private Set<String> blockedKeys = Collections.synchronizedSet(new HashSet<String>());
    private JSONObject extraJson2;
    private String appId;
    private JSONObject extraParams = null;
    private String dislikeCode;
    private boolean autoRefresh = true;
    private boolean debugMode2 = false;
    private JSONObject extraConfig3 = null;
    private final Map<String, CacheEntry> cacheMap = new ConcurrentHashMap<>();
    private String extraJson = "";
    private WhiteScreenChecker expressView;
    private RawInfo adTypeConfig;
    private ConfigItem store;

    public boolean isArmAvailable() {
        int code = getStatusCode();
        if (code == 40001 || code == 40002 || code == 4) {
            return com.bytedance.sdk.component.panglearmor.ArmorState.isReady();
        }
        return false;
    }


    public int getCachedCount() {
        if (this.cachedCount == Integer.MAX_VALUE) {
            this.cachedCount = getReader().getInt(StringDecoder.decodeString(new byte[]{}, 21), 0);
        }
        return this.cachedCount == Integer.MAX_VALUE ? 0 : this.cachedCount;
    }

    public int getCachedLimit() {
        if (cachedLimit == Integer.MAX_VALUE) {
            cachedLimit = getReader().getInt(StringDecoder.decodeString(new byte[]{}, 119), 5);
        }
        return cachedLimit;
    }

    public int getStatusCode() {
        return com.bytedance.sdk.openadsdk.core.status.StatusManager.getInstance().getStatusCode();
    }

    public long getCachedDuration() {
        if (cachedDuration == -1) {
            cachedDuration = getReader().getLong(TextDecoder.decodeString(new byte[]{}, 149), 0L);
        }
        return cachedDuration;
    }

    public boolean isEnabled2() {
        autoPlayEnabled = getReader().getBoolean(TextDecoder.decodeString(new byte[]{}, 88), false);
        return autoPlayEnabled;
    }

    public int getPendingCount() {
        countTotal = getReader().getInt(StringDecoder.decodeString(new byte[]{}, 116), 0);
        return countTotal;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public com.bytedance.sdk.openadsdk.core.config2.ConfigItem getStore() {
        return store;
    }

    public boolean isOverrideEnabled() {
        // Always off while the current version is below the required one
        if (!TextUtils.isEmpty(SdkConfig.currentVersion) && SdkConfig.currentVersion.compareTo(SdkConfig.requiredVersion) < 0) {
            return false;
        }
        Boolean bool = this.cachedOverride;
        if (bool != null) {
            return bool.booleanValue();
        }
        if (cachedEnabled == null) {
            cachedEnabled = Boolean.valueOf(getReader().getBoolean(TextDecoder.decodeString(new byte[]{}, 42), false));
        }
        this.cachedOverride = cachedEnabled;

        return this.cachedOverride.booleanValue();

    }

    public boolean isCachedSwitch() {
        if (switchValue == Integer.MAX_VALUE) {
            switchValue = getReader().getInt(StringDecoder.decodeString(new byte[]{}, 139), 0);
        }
        return switchValue == 1;
    }

    public JSONObject getConfigJson2() {
        if (configJson == null) {
            String json = getReader().getString(StringDecoder.decodeString(new byte[]{}, 136), "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    configJson = new JSONObject(json);
                } catch (Exception ignored) {
                }
            }
        }
        return configJson;
    }

    public Set<String> getBlockedKeys() {
        if (blockedKeys.isEmpty()) {
            Set<String> blockKeyArry = getReader().getStringSet(TextDecoder.decodeString(new byte[]{}, 3),
                    Collections.<String>synchronizedSet(new HashSet<String>()));
            if (blockKeyArry == null || blockKeyArry.size() == 0) {
                return blockedKeys;
            }
            for (String key : blockKeyArry) {
                blockedKeys.add(key);
            }
        }
        return blockedKeys;
    }


    public boolean isCachedFlag() {
        if (flagValue == baseline) {
            flagValue = getReader().getInt(TextDecoder.decodeString(new byte[]{}, 18), baseline);
        }
        return flagValue == 1;
    }

    public float getCachedRatio() {
        if (aspectRatio < 0) {
            aspectRatio = getReader().getFloat(StringDecoder.decodeString(new byte[]{}, 0), 0f);
        }
        return aspectRatio;
    }

    public JSONObject getRemoteJson() {
        if (extraParams == null) {
            extraJson = getReader().getString(StringDecoder.decodeString(new byte[]{}, 187), "");
            if (!TextUtils.isEmpty(extraJson)) {
                try {
                    extraParams = new JSONObject(extraJson);
                } catch (JSONException e) {
                    Logger2.error(e);
                }
            }
        }
        return extraParams;
    }

    public int getCachedVersion() {
        if (cachedVersion == 0) {
            cachedVersion = getPreferences().getInt(StringDecoder.decodeString(new byte[]{}, 171), 0);
        }
        return cachedVersion;
    }

    public boolean isPollActive() {
        return getLimit() == 1;
    }

    public int getCachedMode() {
        if (this.cachedMode == Integer.MAX_VALUE) {
            this.cachedMode = getReader().getInt(TextDecoder.decodeString(new byte[]{}, 239), 3);
        }
        return cachedMode < 0 ? 3 : cachedMode;
    }

    public int getMaxRequests() {
        if (requestLimit == Integer.MAX_VALUE) {
            requestLimit = getReader().getInt(StringDecoder.decodeString(new byte[]{}, 249), 0);
        }
        return requestLimit;
    }

    public int getCachedLevel() {
        if (cachedLevel == Integer.MAX_VALUE) {
            cachedLevel = getReader().getInt(TextDecoder.decodeString(new byte[]{}, 15), 1);
        }
        return cachedLevel;
    }

    public boolean isAllowed() {
        return allowed;
    }

    private static CacheEntry parseEntry(JSONObject object) {
        if (object == null) {
            return null;
        }
        String key = object.optString(TextDecoder.decodeString(new byte[]{}, 94));
        boolean enabled = AdSlotUtils.getBoolean(object, TextDecoder.decodeString(new byte[]{}, 140), false);
        long endTime = AdSlotUtils.getLong(object, StringDecoder.decodeString(new byte[]{}, 173), 0L);
        boolean forced = AdSlotUtils.getBoolean(object, StringDecoder.decodeString(new byte[]{}, 23), false);
        int mode = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 178), 1);
        int displayType = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 82), 1);
        int fallbackType = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 96), 0);
        int retryCount = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 34), 2);
        int loadCount = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 118), 1);
        int delay = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 241), 0);
        int maxConcurrent = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 249), 0);
        int repeatCount = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 63), 1);
        int skipTime = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 2), 0);
        int closeDelay = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 162), 0);
        int showCount = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 219), 1);
        int dex = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 186), 1500);
        boolean backupEnabled = AdSlotUtils.getBoolean(object, StringDecoder.decodeString(new byte[]{}, 176), false);
        int priority = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 61), 2);
        int type = AdSlotUtils.getInt(object, TextDecoder.decodeString(new byte[]{}, 181), 100);
        int timeout = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 136), 2000);
        int interval = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 142), 0);
        int limit = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 94), -1);
        int weight = AdSlotUtils.getInt(object, StringDecoder.decodeString(new byte[]{}, 153), 0);
        displayType = isValidType(displayType) ? displayType : 1;
        fallbackType = isValidType(fallbackType) ? fallbackType : 0;
        return CacheEntry.create().setKey(key).setMode(mode)
                .setDisplayType(displayType).setRetryCount(retryCount).setLoadCount(loadCount).setMaxConcurrent(maxConcurrent).setRepeatCount(repeatCount)
                .setSkipTime(skipTime).setFallbackType(fallbackType).setShowCount(showCount)
                .setDelay(delay).setDex(dex).setTimeout(timeout).setPriority(priority)
                .setType(type).setCloseDelay(closeDelay).setBackupEnabled(backupEnabled).setInterval(interval)
                .setEndTime(endTime).setEnabled(enabled).setForced(forced).setLimit(limit).setWeight(weight);

    }

    public boolean hasEntry(String adKey) {
        boolean found = false;
        try {
            CacheEntry entry = SdkContext.getSettings().getEntry(String.valueOf(adKey));
            if (entry != null && entry.extraData != null) {
                found = true;
            }

        } catch (Exception ignored) {
        }

        return found;
    }

    public String getCachedUrl() {
        if (TextUtils.isEmpty(appName)) {
            appName = getReader().getString(StringDecoder.decodeString(new byte[]{}, 239), StringDecoder.decodeString(new byte[]{}, 182));
            if (TextUtils.isEmpty(appName)) {
                appName = TextDecoder.decodeString(new byte[]{}, 223);
            }
        }
        return appName;
    }

    public boolean isRuleAllowed(String adKey) {
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }
        if (adKey.equals(StringDecoder.decodeString(new byte[]{}, 175)) || adKey.equals(TextDecoder.decodeString(new byte[]{}, 232))) {
            return false;
        }
        if (cachedRule == 0) {
            cachedRule = getReader().getInt(StringDecoder.decodeString(new byte[]{}, 91), 0);

        }
        if (cachedRule == 0) {
            return false;
        } else if (cachedRule == 2) {
            return true;
        } else {
            return isInList(adKey);
        }
    }

    public boolean isDisabledFor(String adKey) {
        if (adKey == null) {
            return true;
        }
        CacheEntry entry = SdkContext.getSettings().getEntry(adKey);
        return entry.status == 1;

    }

    public CacheEntry getEntry(String adKey) {
        if (adKey == null) {
            return parseEntry(new JSONObject());
        }
        CacheEntry entry = cacheMap.get(adKey);
        if (entry == null) {
            entry = loadFromStore(adKey);
        }
        if (entry == null) {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(TextDecoder.decodeString(new byte[]{}, 102), adKey);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            return parseEntry(jsonObject);
        }
        return entry;
    }

}
