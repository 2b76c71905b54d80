package com.bytedance.sdk.openadsdk.core.config2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.guard.strings.codec.bytes.StringDecoder;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdStatusResult;
import com.bytedance.sdk.openadsdk.core.detect.whitescreen.WhiteScreenChecker;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.info.sdk.SdkInfo;
import com.guard.strings.codec.TextDecoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private static volatile boolean cachedFlag;
    private static volatile boolean configLoading;
    private static final String emptyString = null;
    private AdStatusResult adConfig;
    private String cacheKey;
    private String adUnitId;
    private SharedPreferences preferences;
    private JSONObject settingsJson;
    private String appKey2;
    private JSONObject appConfigJson;
    private WhiteScreenChecker expressView;
    // Integer.MAX_VALUE / Integer.MIN_VALUE mark values not yet read from the store
    private int timeout5 = Integer.MAX_VALUE;
    private int timeout7 = Integer.MAX_VALUE;
    private int timeout4 = Integer.MAX_VALUE;
    private int pendingLimit = Integer.MAX_VALUE;
    private int maxCount = Integer.MIN_VALUE;
    private int timeout6 = Integer.MIN_VALUE;
    private boolean debugMode = false;
    private final Map<String, SlotSetting> slotSettings = new ConcurrentHashMap<>();
    private int limit = Integer.MAX_VALUE;
    private int timeout = Integer.MAX_VALUE;
    private long timestamp = 0L;
    private Set<String> blackList = new ConcurrentSkipListSet<>();
    private long limitBytes = 2147483647L;
    private int bufferSize = Integer.MAX_VALUE;
    private int fallbackMode = Integer.MAX_VALUE;
    private long syncTime = 0L;
    private int timeout1 = Integer.MAX_VALUE;
    private JSONObject extraInfo = null;
    private JSONObject cachedConfigJson = null;
    private final int sdkCode = SdkInfo.getCode();
    private final String tagName = StringDecoder.decode(new byte[]{}, 224);
    private int reportLimit = Integer.MAX_VALUE;
    private String deviceId = null;
    private String pendingText = null;
    private int limit2 = Integer.MAX_VALUE;
    private int bufferTime = 0;
    private float cornerRadius = 0.0F;
    private float scale = 0.0F;
    private boolean autoRetry = false;
    private float maxRatio = 8.5F;
    private String appVersion2 = null;
    private String defaultTag = TextDecoder.decode(new byte[]{}, 115);
    private int adCount = Integer.MAX_VALUE;
    private volatile boolean isLoading = false;
    private float maxScale = 2.1474836E09F;
    private JSONObject configJson = null;
    private JSONObject extraConfig = null;
    private boolean refreshEnabled = false;
    private int maxAttempts = 3;
    private int featureSwitch = Integer.MAX_VALUE;
    private JSONObject extraConfig3 = null;
    private int clickCount = 0;
    private int batchSize = 0;
    private boolean autoRefresh = true;
    private int cacheMode = 1;
    private String adTag = TextDecoder.decode(new byte[]{}, 64);
    private int retryMode = 0;
    private ToggleConfig cacheX = new ToggleConfig();
    private int countOf = 0;
    private int delayMode = 0;
    private String delayMessage = "";
    private int countdown = -1;
    private long fmValue = 2147483647L;
    private int timeout8 = Integer.MAX_VALUE;
    private int timeout9 = Integer.MAX_VALUE;
    private int bannerMode = Integer.MAX_VALUE;
    private JSONObject armorConfig = null;
    private Object lock = new Object();
    public volatile CacheStore store = null;
    private JSONObject optionJson = null;
    private boolean flagSet = false;
    private SwitchConfig cacheGuard = new SwitchConfig();
    private boolean closed = false;
    private boolean enabled = false;
    private volatile boolean frequencyLimited = false;
    private int phase = 1;

    public int getRetryCount() {
        if (timeout5 == Integer.MAX_VALUE) {
            timeout5 = getReader()
                    .get(StringDecoder.decode(new byte[]{}, 136), 0);
        }
        return timeout5;
    }

    public JSONObject getCachedConfigJson() {
        if (cachedConfigJson == null) {
            String value = getReader().get(TextDecoder.decode(new byte[]{}, 177), "");
            if (!TextUtils.isEmpty(value)) {
                try {
                    cachedConfigJson = new JSONObject(value);
                } catch (Exception e) {
                    Logger2.error(e);
                }
            }
        }
        return cachedConfigJson;
    }

    public boolean isClickEnabled() {
        return clickCount == 1;
    }

    public int getTimeoutMs() {
        if (bufferTime == 0) {
            bufferTime = getReader().get(TextDecoder.decode(new byte[]{}, 191), 300);
        }
        return bufferTime;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public AdStatusResult getMainConfig() {
        return adConfig;
    }

    public long getTimeoutMillis2() {
        if (fmValue == 2147483647L) {
            fmValue = getReader().get(StringDecoder.decode(new byte[]{}, 122), 3000L);
        }
        return fmValue;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        if (delayMode != 1) {
            return "";
        }
        if (!TextUtils.isEmpty(delayMessage)) {
            return delayMessage;
        }
        return delayMessage = getSettingsStore().get(StringDecoder.decode(new byte[]{}, 171), delayMessage);
    }

    public boolean isEnabledFlag() {
        if (timeout6 == Integer.MIN_VALUE) {
            timeout6 = getReader()
                    .get(StringDecoder.decode(new byte[]{},
                    143), 0);
        }
        return timeout6 != 0;
    }

    public boolean isModeActive() {
        if (timeout1 == Integer.MAX_VALUE) {
            timeout1 = getReader().get(StringDecoder.decode(new byte[]{}, 38), 0);
        }
        return timeout1 == 1;
    }

    public JSONObject getPayload() {
        return extraConfig3;
    }

    public float getScale2() {
        if (scale == 0.0F) {
            scale = getReader().get(TextDecoder.decode(new byte[]{}, 5), 1.0F);
        }
        return scale;
    }

    public boolean isPriority() {
        if (timeout == Integer.MAX_VALUE) {
            timeout = getReader().get(StringDecoder.decode(new byte[]{}, 237), 0);
        }
        return timeout == 1;
    }

    public int getLimit() {
        if (limit == Integer.MAX_VALUE) {
            limit = getReader().get(TextDecoder.decode(new byte[]{},
                    13), 1);
        }
        return limit;
    }

    public int getMaxCount() {
        if (limit2 == Integer.MAX_VALUE) {
            limit2 = getReader().get(StringDecoder.decode(new byte[]{}, 47), 100);
        }
        return limit2;
    }

    public boolean isInitialized2() {
        return debugMode;
    }

    public String getSourceName() {
        if (TextUtils.isEmpty(adUnitId) && TextUtils.isEmpty(adUnitId = getReader()
                .get(StringDecoder.decode(new byte[]{}, 135),
                StringDecoder.decode(new byte[]{}, 119)))) {
            adUnitId = StringDecoder.decode(new byte[]{}, 45);
        }
        return adUnitId;
    }

    public ToggleConfig getHelper() {
        return cacheX;
    }

    public int getThreshold() {
        if (bannerMode == Integer.MAX_VALUE) {
            bannerMode = getReader().get(StringDecoder.decode(new byte[]{}, 74), 1);
        }
        if (bannerMode < 0) {
            bannerMode = 1;
        }
        return bannerMode;
    }

    public String getTokenValue() {
        if (TextUtils.isEmpty(appVersion2)) {
            appVersion2 = getReader().get(StringDecoder.decode(new byte[]{}, 67), "");
        }
        return appVersion2;
    }

    public int getMinCount() {
        if (timeout9 == Integer.MAX_VALUE) {
            timeout9 = getReader().get(TextDecoder.decode(new byte[]{}, 25), 2);
        }
        if (timeout9 <= 0) {
            timeout9 = 2;
        }
        return timeout9;
    }

    public float getRatio() {
        if (cornerRadius == 0.0F) {
            cornerRadius = getReader().get(StringDecoder.decode(new byte[]{}, 102), 4.5F);
        }
        return cornerRadius;
    }

    public JSONObject getExtraConfig2() {
        return extraConfig;
    }

    public int getLevel() {
        if (countdown == -1) {
            countdown = getReader().get(TextDecoder.decode(new byte[]{}, 164), 5);
        }
        return countdown;
    }

    public CacheStore getReader() {
        if (store == null) {
            store = AdSdkClient.newRequest(getStoreName());
        }
        return store;
    }

    public boolean isUseFallback() {
        if (!autoRetry) {
            autoRetry = getReader().get(TextDecoder.decode(new byte[]{}, 75), false);
        }
        return autoRetry;
    }

    public String getAppKey() {
        if (TextUtils.isEmpty(appKey2)) {
            appKey2 = getReader().get(StringDecoder.decode(new byte[]{}, 137), "");
        }
        return appKey2;
    }

    public String getFallbackKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = getReader().get(TextDecoder.decode(new byte[]{}, 222), emptyString);
        }
        return cacheKey;
    }

    public boolean isEnabledGlobally() {
        return SettingsStore.getInstance().isEnabled();
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public int getMaxBatch() {
        if (timeout7 == Integer.MAX_VALUE) {
            timeout7 = getReader().get(TextDecoder.decode(new byte[]{}, 65), 5);
        }
        return timeout7;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isFlagSet() {
        return flagSet;
    }

    public boolean isFeatureOn() {
        if (featureSwitch == Integer.MAX_VALUE) {
            featureSwitch = getReader().get(StringDecoder.decode(new byte[]{}, 116), 0);
        }
        return featureSwitch == 1;
    }

    public SwitchConfig getRegistry() {
        return cacheGuard;
    }

    // Captures the instance flag once per process and returns that snapshot afterwards
    public synchronized boolean isReady() {
        if (!configLoading) {
            cachedFlag = frequencyLimited;
            configLoading = true;
        }
        return cachedFlag;
    }

    public WhiteScreenChecker getParsedCache() {
        if (expressView == null) {
            expressView = WhiteScreenChecker.parse(getReader()
                    .get(StringDecoder.decode(new byte[]{}, 21), ""));
        }
        return expressView;
    }

    public void resetPending() {
        deviceId = TextDecoder.decode(new byte[]{}, 33);
    }

    public int getErrorCount() {
        if (timeout4 == Integer.MAX_VALUE) {
            timeout4 = getReader().get(TextDecoder.decode(new byte[]{}, 212), 0);
        }
        return timeout4;
    }

    public boolean isRunning() {
        return isLoading;
    }

    public boolean isPhaseOne() {
        return phase == 1;
    }
}
