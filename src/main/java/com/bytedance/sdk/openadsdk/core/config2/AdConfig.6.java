package com.bytedance.sdk.openadsdk.core.config2;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.guard.strings.decode.StringDecoder;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressContainer;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.tools.ConfigTools;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import textguard.runtime.strings.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private final Map<String, CacheEntry> cacheMap = new ConcurrentHashMap<>();
    private int frequency = Integer.MAX_VALUE;
    private Set<String> blockedKeys = Collections.synchronizedSet(new HashSet<>());
    private int switchState = Integer.MAX_VALUE;
    private int countV = Integer.MAX_VALUE;
    private int bLimit = Integer.MAX_VALUE;
    private int errorCount = Integer.MAX_VALUE;
    private String channelN = null;
    private int limit2 = Integer.MAX_VALUE;
    private int limit = Integer.MAX_VALUE;
    private int gValue = Integer.MAX_VALUE;
    private int code = Integer.MAX_VALUE;
    private int cachedSwitch = Integer.MIN_VALUE;
    private int maxLevel = Integer.MIN_VALUE;
    private int beValue = Integer.MAX_VALUE;
    private String baseUrl;
    private String channelName = null;
    private String delayMessage = "";
    private NativeExpressContainer expressConfig;
    private volatile SharedPreferences prefs = null;
    private volatile SharedPreferences cachePrefs = null;

    private int parseMode(JSONObject cfg) {
        limit = cfg.optInt(TextDecoder.decode(new byte[]{}, 72), 1);
        final int mode = limit;
        if (mode != 0 && mode != 1) {
            return 1;
        }
        return mode;
    }

    public int getRequestTimeout(String adType) {
        if (expressConfig == null) return 5000;
        // match the ad type by hash first, then confirm it with equals
        int index = -1;
        switch (adType.hashCode()) {
            case -1695837674:
               if (adType.equals(TextDecoder.decode(new byte[]{}, 57))) index = 1;
               break;
            case -1364000502:
               if (adType.equals(TextDecoder.decode(new byte[]{}, 115))) index = 2;
               break;
            case -764631662:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 206))) index = 3;
               break;
            case -712491894:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 92))) index = 0;
               break;
            case 1912999166:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 244))) index = 4;
               break;
            default:
               break;
        }
        int t;
        switch (index) {
            case 0:
               t = expressConfig.getRequestTimeout(StringDecoder.decode(new byte[]{}, 207));
               break;
            case 1:
               t = expressConfig.getRequestTimeout(TextDecoder.decode(new byte[]{}, 73));
               break;
            case 2:
               t = expressConfig.getRequestTimeout(TextDecoder.decode(new byte[]{}, 174));
               break;
            case 3:
               t = expressConfig.getRequestTimeout(StringDecoder.decode(new byte[]{}, 210));
               break;
            case 4:
               t = expressConfig.getRequestTimeout(TextDecoder.decode(new byte[]{}, 89));
               break;
            default:
               t = 5000;
               break;
        }
        return t > 0 ? t : 5000;
    }

    public int getDefaultTimeout(String adType) {
        if (expressConfig == null) return 5000;
        // match the ad type by hash first, then confirm it with equals
        int index = -1;
        switch (adType.hashCode()) {
            case -1695837674:
               if (adType.equals(TextDecoder.decode(new byte[]{}, 83))) index = 1;
               break;
            case -1364000502:
               if (adType.equals(TextDecoder.decode(new byte[]{}, 35))) index = 2;
               break;
            case -764631662:
               if (adType.equals(TextDecoder.decode(new byte[]{}, 167))) index = 3;
               break;
            case -712491894:
               if (adType.equals(TextDecoder.decode(new byte[]{}, 192))) index = 0;
               break;
            case 1912999166:
               if (adType.equals(StringDecoder.decode(new byte[]{}, 24))) index = 4;
               break;
            default:
               break;
        }
        int t;
        switch (index) {
            case 0:
               t = expressConfig.getDefaultTimeout(StringDecoder.decode(new byte[]{}, 57));
               break;
            case 1:
               t = expressConfig.getDefaultTimeout(TextDecoder.decode(new byte[]{}, 213));
               break;
            case 2:
               t = expressConfig.getDefaultTimeout(TextDecoder.decode(new byte[]{}, 211));
               break;
            case 3:
               t = expressConfig.getDefaultTimeout(TextDecoder.decode(new byte[]{}, 151));
               break;
            case 4:
               t = expressConfig.getDefaultTimeout(TextDecoder.decode(new byte[]{}, 107));
               break;
            default:
               t = 5000;
               break;
        }
        return t > 0 ? t : 5000;
    }

    public int getIntById(int key) {
        CacheEntry e = getOrCreate(String.valueOf(key));
        return e.intValue;
    }

    public int getTextKey(String id) {
        CacheEntry e = getOrCreate(String.valueOf(id));
        return e.textKey;
    }

    public boolean hasConfig(String configId) {
        boolean result = false;
        try {
            CacheEntry e = SdkContext.getConfig().getOrCreate(String.valueOf(configId));
            if (e != null && e.settings != null) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return result;
    }

    public CacheEntry getOrCreate(String configId) {
        if (configId == null) return parseEntry(new JSONObject());

        CacheEntry entry = cacheMap.get(configId);

        if (entry == null) {
            entry = loadFromDisk(configId);
        }
        if (entry == null) {
            JSONObject stub = new JSONObject();
            try {
                stub.put(TextDecoder.decode(new byte[]{}, 171), configId);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entry = parseEntry(stub);
        }
        return entry;
    }

    private CacheEntry loadFromDisk(String configId) {
        CacheEntry entry = null;
        try {
            initCache();
            String json = cachePrefs.getString(prefixKey(configId), null);
            if (!TextUtils.isEmpty(json)) {
                entry = parseEntry(new JSONObject(json));
                cacheMap.put(configId, entry);
            }
        } catch (Throwable t) {
            Logger2.log(TextDecoder.decode(new byte[]{}, 98),
                    StringDecoder.decode(new byte[]{}, 145) + t.getMessage());
        }
        return entry;
    }

    private CacheEntry loadFromStore(String configId) {
        CacheStore storer = getSdkSettings();
        String json = null;
        CacheEntry entry = null;
        try {
            if (storer == null) {
                if (prefs == null) {
                    prefs = PluginDirs.getSharedPreferences(SdkContext.getContext(), getRegionTag(), 0);
                }
                json = prefs.getString(prefixKey(configId), "");
            } else {
                json = storer.getString(prefixKey(configId), "");
            }
            if (!TextUtils.isEmpty(json)) {
                entry = parseEntry(new JSONObject(json));
                cacheMap.put(configId, entry);
            }
        } catch (Throwable t) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 30),
                    TextDecoder.decode(new byte[]{}, 193) + t.getMessage());
        }
        return entry;
    }

    private boolean isInList(String configId) {
        if (TextUtils.isEmpty(configId)) {
            return false;
        }
        if (!TextUtils.isEmpty(baseUrl)) {
            baseUrl = getReader().getString(TextDecoder.decode(new byte[]{}, 226), "");
        }
        if (TextUtils.isEmpty(baseUrl)) return false;
        String[] split = baseUrl.split(TextDecoder.decode(new byte[]{}, 242));
        if (split.length == 0) return false;
        for (String s : split) if (configId.equals(s)) return true;
        return false;
    }

    private void parseConfig(JSONObject cfg) {
        if (cfg != null) {
            frequency = cfg.optInt(StringDecoder.decode(new byte[]{}, 99), 0);
            JSONArray arr = cfg.optJSONArray(TextDecoder.decode(new byte[]{}, 254));
            blockedKeys.clear();
            if (arr != null && arr.length() != 0) {
                for (int i = 0; i < arr.length(); i++) {
                    String str = arr.optString(i);
                    if (!TextUtils.isEmpty(str)) blockedKeys.add(str);
                }
            }
            switchState = cfg.optInt(StringDecoder.decode(new byte[]{}, 239), 0);
            countV = cfg.optInt(TextDecoder.decode(new byte[]{}, 200), 2);
            bLimit = cfg.optInt(StringDecoder.decode(new byte[]{}, 169), 5);
            gValue = cfg.optInt(StringDecoder.decode(new byte[]{}, 244), 0);
            channelN = cfg.optString(TextDecoder.decode(new byte[]{}, 1), TextDecoder.decode(new byte[]{}, 134));
            limit2 = cfg.optInt(StringDecoder.decode(new byte[]{}, 158), 0);
            errorCount = cfg.optInt(TextDecoder.decode(new byte[]{}, 15), 0);
        } else {
            frequency = 0;
            blockedKeys.clear();
            switchState = 0;
            countV = 2;
            bLimit = 5;
            gValue = 0;
            channelN = TextDecoder.decode(new byte[]{}, 52);
            limit2 = 0;
            errorCount = 0;
        }
    }

    private void saveArray(JSONObject root) {
        JSONArray array = root.optJSONArray(TextDecoder.decode(new byte[]{}, 250));
        if (array == null) return;

        int len = array.length();
        if (len <= 0) return;

        cacheMap.clear();
        initCache();

        SharedPreferences.Editor editor = null;
        CacheStore storeObj = getSdkSettings();
        SharedPreferences.Editor spsEditor = null;
        if (storeObj == null) {
            if (prefs == null) {
                prefs = PluginDirs.getSharedPreferences(SdkContext.getContext(), getRegionTag(), 0);
            }
            spsEditor = prefs.edit();
        }

        for (int i = 0; i < len; i++) {
            JSONObject object = array.optJSONObject(i);
            CacheEntry entry = parseEntry(object);
            if (entry == null) continue;

            cacheMap.put(entry.configId, entry);
            if (SpCache.getInstance().isSpecialType(entry.getType())) {
                if (editor == null && cachePrefs != null) {
                    editor = cachePrefs.edit();
                }

                if (editor != null) {
                    editor.putString(prefixKey(entry.configId), object.toString());
                }
            }
            if (storeObj != null) {
                storeObj.putString(prefixKey(entry.configId), object.toString());
            } else if (spsEditor != null) {
                spsEditor.putString(prefixKey(entry.configId), object.toString());
            }

            ConfigTools.onConfigSaved(entry.configId, object);
        }
        try {
            if (editor != null) {
                editor.commit();
            }
            if (spsEditor != null) {
                spsEditor.commit();
            }
        } catch (Throwable t) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 120),
                    StringDecoder.decode(new byte[]{}, 208) + t.getMessage());
        }
    }

}
