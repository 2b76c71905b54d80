/*
 * Keeps a JSON array of cached template items for each key in one of two SharedPreferences stores,
 * picked by a boolean flag, and sends reads and writes through ProviderStore instead when
 * AdConfigManager reports multi-process mode. loadItems and queryItems return the array already
 * saved for a key straight away. A background task then rebuilds that array from ResourceCache or
 * ExpressCacheManager and saves it if it differs, so the caller sees the fresh data on its next
 * call. update appends an entry and delete removes one, each as a read-modify-write of the stored
 * string through getValue and putValue.
 */
package com.bytedance.sdk.openadsdk.core.cache2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.template.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.template.model.CacheEntry;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.prefs.ProviderStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.ExpressCacheManager;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.TemplateRecord;

import java.util.Set;

import stringguard.runtime.codec.internal.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdCacheStore {

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdCacheStore instance;
    // alt 为 false 时使用的存储
    private volatile SharedPreferences prefs;
    // alt 为 true 时使用的存储
    private volatile SharedPreferences altPrefs;

    /**
     * The unlocked null check skips the lock once the instance exists, and the second check inside
     * the lock stops two threads that both saw null from building two instances.
     */
    public static AdCacheStore getInstance() {
        if (instance == null) {
            synchronized (AdCacheStore.class) {
                if (instance == null) {
                    instance = new AdCacheStore();
                }
            }
        }
        return instance;
    }

    /**
     * Both stores are opened here on the SdkContext context, so any call that needs the context to
     * be ready must come after SDK setup.
     */
    public AdCacheStore() {
        prefs = PluginDirs.getSharedPreferences(
                SdkContext.getContext(),
                StringDecoder.decodeString(new byte[]{}, 246),
                Context.MODE_PRIVATE
        );

        altPrefs = PluginDirs.getSharedPreferences(
                SdkContext.getContext(),
                com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 233),
                Context.MODE_PRIVATE
        );
    }

    /**
     * In multi-process mode the read goes to ProviderStore under a store name chosen by the flag,
     * not to the local SharedPreferences object. Any Throwable returns defaultValue, so a failed
     * read looks the same as a missing key.
     */
    public String getValue(String key, String defaultValue, boolean alt) {
        try {
            SharedPreferences sp = alt ? altPrefs : prefs;
            String name = alt ? com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 117) : StringDecoder.decodeString(new byte[]{}, 207);
            // The mode is checked on every call, so reads and writes always follow the current
            // setting.
            if (AdConfigManager.getInstance().isMultiProcess()) {
                return ProviderStore.getString(name, key, defaultValue);
            } else {
                return sp.getString(key, defaultValue);
            }
        } catch (Throwable t) {
        }
        return defaultValue;
    }

    /**
     * Works like getValue in reverse. Locally the write uses apply(), which saves to disk in the
     * background, and any failure is dropped without a signal to the caller.
     */
    public void putValue(String key, String value, boolean alt) {
        try {
            SharedPreferences sp = alt ? altPrefs : prefs;
            String name = alt ? StringDecoder.decodeString(new byte[]{}, 98) : StringDecoder.decodeString(new byte[]{}, 136);
            if (AdConfigManager.getInstance().isMultiProcess()) {
                ProviderStore.putString(name, key, value);
            } else {
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Returns the array saved earlier, not the current ResourceCache content, and adType is not
     * used. For example, the first call for a new key returns null while the task saves the
     * templates, and the next call returns them.
     */
    public JSONArray loadItems(String key, int adType) {
        try {
            // Read before the task is scheduled, so the returned value and the task's comparison
            // baseline are the same snapshot.
            String cachedInfos = getValue(key, null, false);
            TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 151)) {
                @Override
                public void run() {
                    try {
                        Set<TemplateInfo> infos = ResourceCache.getTemplates(key, false);
                        JSONArray itemResources = new JSONArray();
                        // Stays true unless the template set is null or empty.
                        boolean isDataExist = true;
                        if (infos != null && infos.size() > 0) {
                            for (TemplateInfo info : infos) {
                                if (info != null) {
                                    JSONObject itemObj = new JSONObject();
                                    itemObj.put(com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 174), info.getKey());
                                    itemObj.put(com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 248), info.getData());
                                    itemResources.put(itemObj);
                                }
                            }
                        } else {
                            isDataExist = false;
                        }
                        // itemResources.toString() is never null, so any difference from the
                        // stored text causes a write. This includes "[]" when nothing was stored
                        // or the templates are gone. Identical text skips the write.
                        if ((cachedInfos == null && isDataExist)
                                || !itemResources.toString().equals(cachedInfos)) {
                            putValue(key, itemResources.toString(), false);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            // A missing or empty stored string gives null rather than an empty array.
            if (!TextUtils.isEmpty(cachedInfos)) {
                return new JSONArray(cachedInfos);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Reads ExpressCacheManager directly and uses neither store. Each composite key is split on a
     * separator, and only keys that give exactly two parts are kept, with the second part as the
     * item key. Returns null for a null or empty set or on an exception, but an empty array when
     * every record is skipped.
     */
    public JSONArray queryNativeItems(String key) {
        try {
            Set<TemplateRecord> records = ExpressCacheManager.getInstance().getCachedAds(key);
            if (records != null && records.size() != 0) {
                JSONArray itemResources = new JSONArray();
                for (TemplateRecord record : records) {
                    if (record != null) {
                        JSONObject itemObj = new JSONObject();
                        String[] msgs = record.getCompositeKey().split(StringDecoder.decodeString(new byte[]{}, 24));
                        if (msgs.length == 2) {
                            itemObj.put(StringDecoder.decodeString(new byte[]{}, 182), msgs[1]);
                            itemObj.put(StringDecoder.decodeString(new byte[]{}, 186), record.getValue());
                            itemResources.put(itemObj);
                        }
                    }
                }
                return itemResources;
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 207),
                    com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 78),
                    e);
        }
        return null;
    }

    /**
     * An empty key gives null. When shouldShow(adType) is false, the stores are bypassed and live
     * data comes from queryNativeItems. Otherwise this works like loadItems, but uses the store
     * selected by true and ExpressCacheManager records.
     */
    public JSONArray queryItems(String key, int adType) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        if (!AdConfigManager.getInstance().shouldShow(adType)) {
            return queryNativeItems(key);
        }
        try {
            String cachedInfos = getValue(key, null, true);
            TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 97)) {
                @Override
                public void run() {
                    try {
                        Set<TemplateRecord> records = ExpressCacheManager.getInstance().getCachedAds(key);
                        JSONArray itemResources = new JSONArray();
                        // Set to true only when there are records, even if every one of them is
                        // later skipped for a bad key.
                        boolean isDataExist = false;
                        if (records != null && records.size() > 0) {
                            isDataExist = true;
                            for (TemplateRecord record : records) {
                                if (record != null) {
                                    JSONObject itemObj = new JSONObject();
                                    String[] msgs = record.getCompositeKey().split(com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 222));
                                    if (msgs.length == 2) {
                                        itemObj.put(com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 104), msgs[1]);
                                        itemObj.put(StringDecoder.decodeString(new byte[]{}, 115), record.getValue());
                                        itemResources.put(itemObj);
                                    }
                                }
                            }
                        }
                        // Same rule as in loadItems: any change in text, including to "[]", is
                        // written to the store selected by true.
                        if ((cachedInfos == null && isDataExist)
                                || !itemResources.toString().equals(cachedInfos)) {
                            putValue(key, itemResources.toString(), true);
                        }
                    } catch (Exception e) {
                    }
                }
            });
            if (!TextUtils.isEmpty(cachedInfos)) {
                return new JSONArray(cachedInfos);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * The async flag only picks the store; the work runs on the calling thread. Only the first
     * item whose field equals adUnitId is removed, so duplicates stay. getString throws when an
     * item lacks the field, and the catch then ends the call with no write.
     */
    public void delete(String codeId, String adUnitId, boolean async) {
        if (TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(codeId)) {
            return;
        }
        try {
            String cachedInfos = getValue(codeId, null, async);
            if (TextUtils.isEmpty(cachedInfos)) {
                return;
            }
            JSONArray items = new JSONArray(cachedInfos);
            if (items.length() > 0) {
                // Stays -1 when nothing matches, and then nothing is written.
                int foundItemIndex = -1;
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    if (item != null
                            && adUnitId.equals(item.getString(StringDecoder.decodeString(new byte[]{}, 255)))) {
                        foundItemIndex = i;
                        break;
                    }
                }
                if (foundItemIndex != -1) {
                    items.remove(foundItemIndex);
                    putValue(codeId, items.toString(), async);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends without checking for an item that already has the same key, so repeated updates
     * create duplicates, and each delete call removes one of them. A stored empty string makes the
     * JSONArray constructor throw, so nothing is written.
     */
    public void update(String codeId, CacheEntry template, boolean async) {
        if (template == null || template.getKey() == null || TextUtils.isEmpty(codeId)) {
            return;
        }
        try {
            String cachedInfos = getValue(codeId, null, async);
            JSONArray items;
            // Only a truly missing value starts a new array; any other stored text must parse as
            // an array.
            if (cachedInfos == null) {
                items = new JSONArray();
            } else {
                items = new JSONArray(cachedInfos);
            }
            JSONObject newItem = new JSONObject();
            // If template.getValue() is null, JSONObject.put drops that field, and the item holds
            // only the key.
            newItem.put(com.textguard.codec.runtime.StringDecoder.decodeString(new byte[]{}, 197), template.getKey());
            newItem.put(StringDecoder.decodeString(new byte[]{}, 72), template.getValue());
            items.put(newItem);
            putValue(codeId, items.toString(), async);
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes to the store that loadItems reads. If loadItems later finds different ResourceCache
     * contents, its background refresh replaces the whole array, including this entry.
     */
    public void updateItem(String templateId, CacheEntry template) {
        this.update(templateId, template, false);
    }

    /**
     * Uses the same store as updateItem and loadItems, so it is subject to the same background
     * refresh.
     */
    public void removeItem(String templateId, String adUnitId) {
        this.delete(templateId, adUnitId, false);
    }
}
