/*
 * Caches ad template content in TemplateCacheManager under a composite key plus a name. fetchAd
 * builds the key from the type and the identifier, picks a default source for one particular type,
 * and queues a background task that calls saveOrFetch. saveOrFetch either stores the content it
 * was given or downloads the template asynchronously through fetchAndSave. After each new save,
 * trimCache drops the oldest records once the count passes the limit. getAdContent reads a record
 * and refreshes its timestamp, so entries that are read count as recent when trimming.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.cache;

import android.text.TextUtils;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.network.AdManagerHolder;
import protection.strings.builder.codec.runtime.StringBuilderUtil;
import protection.strings.text.codec.runtime.TextDecoder;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance. It holds no cache state of its own: every
 * read and write goes to TemplateCacheManager.
 */
public class ExpressCacheManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile ExpressCacheManager instance;

    /**
     * Builds a record stamped with the current time, saves it with the false flag, then trims the
     * cache. The content argument is stored as the record's content.
     */
    private void saveCacheEntry (String url, String name, String type, String content,
                                 String key) {


        TemplateRecord record = new TemplateRecord();
        record.setUrl(url)
                .setSource(type)
                .setContent(content)
                .setName(name)
                .setKey(key)
                .setUpdateTime(Long.valueOf(System.currentTimeMillis()));
        TemplateCacheManager.getInstance().saveTemplate(record, false);
        trimCache();
    }

    // Once the cache holds more entries than its limit, the oldest ones are removed.
    private void trimCache() {
        // A configured limit of zero or less falls back to 100.
        int maxCacheSize = SdkContext.getSettings().getTemplateCacheLimit();
        final int MAX_CACHE_SIZE = maxCacheSize > 0 ? maxCacheSize : 100;
        List<TemplateRecord> allAds = TemplateCacheManager.getInstance().getAll();

        // Returns early when the cache is empty or already within the limit. For example, a limit
        // of 100 and 100 entries removes nothing.
        if (allAds == null || allAds.isEmpty() || MAX_CACHE_SIZE >= allAds.size()) {
            if (allAds != null) {
                allAds.size();
            }
            return;
        }
        // Trims down to three quarters of the limit, not just down to the limit. For example, a
        // limit of 100 and 130 entries gives 130 - 75.0 = 55 removals, leaving 75.
        int removeCount = (int) (allAds.size() - MAX_CACHE_SIZE * 0.75f);

        if (removeCount <= 0) {
            return;
        }

        // The TreeMap orders records by ascending update time, so iterating it visits the oldest
        // first. Records with an equal update time share one map entry, and only the last one put
        // keeps its key in the map.
        TreeMap<Long, TemplateRecord> sortedAds = new TreeMap<>();
        for (TemplateRecord ad : allAds) {
            sortedAds.put(ad.getUpdateTime(), ad);
        }

        HashSet<String> removeAppids = new HashSet<>();
        int count = 0;
        // Collects keys from the oldest entries until removeCount have been counted. removeAds
        // then deletes them in one call.
        for (Map.Entry<Long, TemplateRecord> entry : sortedAds.entrySet()) {
            if (entry == null) {
                continue;
            }
            if (count >= removeCount) {
                break;
            }
            count++;
            TemplateRecord ad = entry.getValue();
            if (ad != null) {
                removeAppids.add(ad.getKey());
            }
        }
        removeAds(removeAppids);
    }

    // Stores inline content directly; without it the template is downloaded from the url.
    private void saveOrFetch(final String key, final String url, final String name, final String iconUrl, String source) {
        // When a record already exists, it is overwritten only if inline content and a name are
        // both present. Otherwise the cached copy stays and nothing is downloaded.
        TemplateRecord existing = findEntry(key, name);
        if (existing != null) {
            if (!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(name)) {
                saveCacheEntry(url, name, source, iconUrl, key);
            }
        } else if (TextUtils.isEmpty(iconUrl)) {
            fetchAndSave(url, key, name, source, null);
        } else {
            saveCacheEntry(url, name, source, iconUrl, key);
        }
    }

    /**
     * Does nothing unless url, identifier and name are all non-empty. The GET request completes
     * asynchronously, so the caller returns before anything is saved.
     */
    private void fetchAndSave(final String url, final String identifier, final String name, final String source,
                              final CacheListener listener) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(identifier) || TextUtils.isEmpty(name)) {
            return;
        }
        UriGetRequest request = AdManagerHolder.getInstance().getNetClient().newGetRequest();
        request.setUrl(url);
        request.requestAsync(new ResultCallback() {
            @Override
            public void onResponse(BaseRequest request, HttpResponse response) {
                // Only a non-null, successful response with a non-empty body is stored. Every
                // other outcome leaves the cache untouched.
                if (response == null) {
                    return;
                }
                if (!response.isSuccessful()) {
                    return;
                }
                String content = response.getBody();
                if (TextUtils.isEmpty(content)) {
                    return;
                }

                TemplateRecord record = new TemplateRecord()
                        .setKey(identifier)
                        .setName(name)
                        .setUrl(url)
                        .setSource(source)
                        .setContent(content)
                        .setUpdateTime(Long.valueOf(System.currentTimeMillis()));
                // Saves the downloaded record the same way saveCacheEntry does, then trims so the
                // new entry counts against the limit.
                TemplateCacheManager.getInstance().saveTemplate(record, false);
                trimCache();
                if (listener != null) {

                    try {
                        JSONObject response1 = new JSONObject(content);
                    } catch (JSONException ignored) {
                    }
                }
            }

            @Override
            public void onFailure(BaseRequest request, IOException cause) {
                if (listener != null) {
                    cause.getMessage();
                }
            }
        });
    }

    /**
     * Static entry point that runs trimCache on the given instance.
     */
    public static void refresh(ExpressCacheManager manager) {
        manager.trimCache();
    }

    /**
     * Static wrapper used by the background task in fetchAd. It forwards every argument unchanged
     * to saveOrFetch.
     */
    public static void cacheAd(ExpressCacheManager manager, String key, String url, String name, String iconUrl, String source) {

        manager.saveOrFetch(key, url, name, iconUrl, source);
    }

    /**
     * Double-checked locking. The lock is taken only while the instance is still null, and the
     * null check is repeated inside so that only one instance is ever created.
     */
    public static ExpressCacheManager getInstance() {
        if (instance == null) {
            synchronized (ExpressCacheManager.class) {
                if (instance == null) {
                    instance = new ExpressCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns without caching when adInfo is null or its identifier is empty, logging only the
     * second case. The key is built from type, a separator and the identifier.
     */
    public void fetchAd(AdMaterialInfo adInfo, String source, final String type) {
        if (adInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(adInfo.getIdentifier())) {
            Logger2.log(TextDecoder.decodeText(new byte[]{},250), TextDecoder.decodeText(new byte[]{},133));
            return;
        }
        final String key = StringBuilderUtil.newBuilder(type).append(StringDecoder.decodeString(new byte[]{},79))
                .append(adInfo.getIdentifier()).toString();
        final String url = adInfo.getUrl();
        final String name = adInfo.getName();
        final String icon = adInfo.getIcon();
        // type must be non-null here because equals is called on it. An empty source is replaced
        // by the SDK default only for the one type compared here.
        if (TextUtils.isEmpty(source) && type.equals(StringDecoder.decodeString(new byte[]{},187))) {
            source = AdSdkManager.getInstance().getDefaultTemplateSource();
        }
        // Effectively final copy of source, so the anonymous task can capture it after the
        // reassignment above.
        final String finalSource = source;
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{},211)) {
            @Override
            public void run() {
                cacheAd(ExpressCacheManager.this, key, url, name, icon, finalSource);
            }
        }, 10);
    }
    /**
     * Returns null for an empty key instead of an empty set. Callers must check for null.
     */
    public Set<TemplateRecord> getCachedAds(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return TemplateCacheManager.getInstance().getTemplatesByKey(key);
    }

    /**
     * Builds the composite key from type and identifier, then looks it up with name. On a hit the
     * timestamp is refreshed before the content is returned.
     */
    public String getAdContent(String type, String identifier, String name) {
        String key = StringBuilderUtil.appendAndBuild(new byte[]{}, 10, StringBuilderUtil.newBuilder(type), identifier);
        TemplateRecord data = findEntry(key, name);
        if (data == null) {
            return null;
        }

        updateTimestamp(data);
        return data.getData();
    }

    /**
     * Returns null when either key or name is empty, so saveOrFetch treats such a call as a cache
     * miss.
     */
    private TemplateRecord findEntry(String key, String name) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(name)) {
            return null;
        }
        return TemplateCacheManager.getInstance().getTemplate(key, name);
    }

    /**
     * The in-memory update time changes at once, while the save with the true flag runs later on a
     * background task. A trim in between may still see the persisted older time.
     */
    private void updateTimestamp(final TemplateRecord data) {
        data.setUpdateTime(Long.valueOf(System.currentTimeMillis()));
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{},107)) {
            @Override
            public void run() {
                TemplateCacheManager.getInstance().saveTemplate(data, true);
            }
        }, 10);
    }


    /**
     * Any Throwable from the removal is swallowed, so a failed removal never propagates into
     * trimCache or its callers.
     */
    public void removeAds(Set<String> adIds) {
        try {
            TemplateCacheManager.getInstance().removeTemplates(adIds);

        } catch (Throwable e) {
            e.getMessage();
        }
    }

    /**
     * Listener type accepted by fetchAndSave. It declares no methods.
     */
    public interface CacheListener {

    }
}
