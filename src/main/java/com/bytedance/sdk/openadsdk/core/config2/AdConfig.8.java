package com.bytedance.sdk.openadsdk.core.config2;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.controller.RewardHelper;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdStatusResult;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import java.util.HashMap;
import java.util.Map;

import guard.strings.runtime.codec.internal.ByteStringDecoder;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private int bLimit = Integer.MAX_VALUE;
    private int errorCount = Integer.MAX_VALUE;
    private int limit2 = Integer.MAX_VALUE;
    private int maxCount = Integer.MIN_VALUE;
    private int maxLevel = Integer.MIN_VALUE;
    private int cacheSize = -1;
    private int closeDelay = Integer.MAX_VALUE;
    /**
     * When false, the nested status config is not parsed.
     */
    private boolean autoRefresh = true;
    private volatile int cachedState = Integer.MAX_VALUE;
    private String appId;
    private AdStatusResult adConfig;
    private Map<String, Object> extraFields = new HashMap<>();


    public int getStyle(int id) {
        int style = getEntry(String.valueOf(id)).style;
        return style > 0 && style <= 5 ? style : 1;
    }

    public boolean isSwitchOn(String id) {
        return getEntry(String.valueOf(id)).switchState == 1;
    }

    public boolean isHidden(String id) {
        if (id == null) {
            return true;
        }
        return SdkContext.getConfig().getOrCreate(id).visibility == 0;
    }

    public int getCacheTimeout(String id) {
        return getEntry(id).cacheTimeout;
    }

    public boolean shouldPreload(int id) {
        return getEntry(String.valueOf(id)).preload;
    }

    public boolean isAutoPlay(String id) {
        return getEntry(id).getAutoPlayMode() == 1;
    }

    public int getPlayCount(int id) {
        return Math.max(getEntry(String.valueOf(id)).playCount, 0);
    }

    public int getFrequency(int id) {
        return getEntry(String.valueOf(id)).frequency;
    }

    public int getTimeout(String id) {
        if (id == null) {
            return 1500;
        }
        return SdkContext.getConfig().getEntry(id).timeout;
    }

    public int getCheckType(int id) {
        int checkType = getOrCreate(String.valueOf(id)).checkType;
        if (checkType != 0 && checkType != 1 && checkType != 2 && checkType != 3 && checkType != 4) {
            return 2;
        }
        return checkType;
    }

    public int getDayLimit(String id) {
        return getOrCreate(id).dayLimit;
    }

    public int getMinDelay(int id) {
        return Math.max(getEntry(String.valueOf(id)).minDelay, 0);
    }

    public boolean isBannerShow(int id) {
        return getEntry(String.valueOf(id)).bannerShow == 1;
    }

    public boolean isConnectionAllowed(String id) {
        CacheEntry entry = SdkContext.getConfig().getEntry(String.valueOf(id));
        int networkMode = entry.networkMode;
        if (networkMode == 1) {
            return NetworkUtils.isWifi(SdkContext.getContext());
        }
        if (networkMode != 2) {
            return false;
        }
        return NetworkUtils.getNetworkType(SdkContext.getContext()) != 0;
    }

    public long getTimestamp(String id) {
        return getEntry(id).timestamp;
    }

    public void setCachedState(int state) {
        if (cachedState != state) {
            cachedState = state;
            getReader().putInt(StringDecoder.decode(new byte[]{}, 129), cachedState);
        }
    }

    @Override
    public void applyConfig(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject switchJson = json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 8));
        if (switchJson != null) {
            autoRefresh = switchJson.optBoolean(ByteStringDecoder.decode(new byte[]{}, 184), true);
        }
        if (autoRefresh) {
            JSONObject statusJson = json.optJSONObject(ByteStringDecoder.decode(new byte[]{}, 106));
            if (statusJson != null) {
                adConfig = AdStatusResult.fromJson(statusJson);
                LiveManager.getInstance().refresh();
            }
        }
    }

    public <T> T getExtra(String key, T defaultValue) {
        try {
            if (extraFields.containsKey(key)) {
                T value = (T) extraFields.get(key);
                return value != null ? value : defaultValue;
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void setCloseDelay(int delay) {
        closeDelay = delay;
    }

    public boolean isPrimaryEnabled(String id) {
        return getEntry(id).primaryEnabled;
    }

    public boolean isShowAllowed(AdModel adModel, int id) {
        CacheEntry entry = SdkContext.getConfig().getEntry(String.valueOf(id));
        return RewardHelper.getType(adModel) == 4 ? entry.bannerShow == 1 : entry.defaultShow == 1;
    }

    public int getTimeoutFor(String id, int type) {
        return (type == 0 || type == 9) ? getRequestTimeout(id) : getDefaultTimeout(id);
    }

    public boolean isCheckEnabled(int id) {
        return getCheckType(id) != 0;
    }

    public boolean isSecondaryEnabled(String id) {
        return getEntry(id).secondaryEnabled;
    }

    private static boolean isValidType(int type) {
        return type == 0 || type == 1 || type == 2;
    }
}
