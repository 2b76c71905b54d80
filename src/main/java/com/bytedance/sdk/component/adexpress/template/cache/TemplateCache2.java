/*
 * Maintains the stored template records. saveTemplate resolves an id and schedules saveOrUpdate on
 * a worker. For a new key lacking a cache path or package URL, saveOrUpdate fetches a JSON config
 * from the config URL and builds the record from it; otherwise it inserts the supplied package
 * fields directly. Each insert goes through TemplateCache3 and then trimCache, which evicts the
 * records with the oldest update times. After saving, TemplateCache reloads its resources when the
 * cache is not yet enabled or the package is already stored. saveOrUpdateWithCallback follows the
 * same path but reports the outcome through Callback2, and both save methods are synchronized on
 * the singleton.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import android.text.TextUtils;

import com.guard.text.StringDecoder;
import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.template.model.TemplateData;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.adexpress.template.provider.TemplateSettings;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import secure.strings.runtime.codec.impl.TextDecoder;

import org.json.JSONObject;

public class TemplateCache2 {

    /**
     * Volatile so the double-checked getInstance never publishes a partly built instance.
     */
    private static volatile TemplateCache2 instance;
    private AtomicBoolean cleanupRunning = new AtomicBoolean(false);

    private TemplateCache2() {
    }

    /**
     * Runs the GET synchronously through a request created by the settings. The body is parsed as
     * JSON only for a successful response with a non-null body. No settings, a null or failed
     * response, or an unparsable body (which is logged) all yield null.
     */
    private JSONObject fetchConfig(String url) {
        TemplateSettings settings = DatabaseHolder.getInstance().getSettings();
        if (settings == null) {
            return null;
        }
        UriGetRequest imageRequest =  settings.createRequest();
        imageRequest.setUrl(url);
        HttpResponse response = imageRequest.execute();
        if (response != null) {
            try {
                if (response.isSuccess() && response.getBody() != null) {
                    return new JSONObject(response.getBody());
                }
            } catch (Exception ex) {
                Logger2.logThrowable(ex);
            }
        }

        return null;
    }

    /**
     * saveTemplate passes configUrl as resourceVersion and the resolved id as userVersion, which
     * saveOrUpdate receives as configUrl and templateId.
     */
    public static void saveFromWorker(TemplateCache2 obj, String templateKey, String resourceVersion, String packageUrl, String cachePath, String packageMd5, String userVersion) {
        obj.saveOrUpdate(templateKey, resourceVersion, packageUrl, cachePath, packageMd5, userVersion);
    }


    public Set<TemplateInfo >queryTemplates(String tableName){
      return  TemplateCache3.getInstance().queryByKey(tableName);
    }

    // Evicts the least recently used entries until three quarters of the limit remain.
    private void trimCache() {
        if(DatabaseHolder.getInstance().getSettings()==null) {
            return;
        }
        int maxCacheSize =  DatabaseHolder.getInstance().getSettings().getMaxCacheSize();
        // A non-positive configured size falls back to 100, and nothing is evicted while the
        // record count is at or below that limit.
        maxCacheSize = maxCacheSize > 0 ? maxCacheSize : 100;
        List<TemplateInfo> list = TemplateCache3.getInstance().getAll();
        if (list == null || list.isEmpty() || maxCacheSize >= list.size()) {
            return;
        }

        // The TreeMap iterates in ascending update time, so the least recently touched records
        // come first. Records sharing a millisecond stamp collapse onto one key, and the later one
        // put wins.
        TreeMap<Long, TemplateInfo> map = new TreeMap<>();
        for (TemplateInfo i : list) {
            map.put(i.getUpdateTime(), i);
        }
        // For example, a limit of 100 with 120 records gives (int)(120 - 75.0) = 45, so the 45
        // oldest keys are collected.
        int overflow = (int)(list.size() - maxCacheSize*0.75f);
        Set<String>obsoleteTables=new HashSet<>();
        int count = 0;
        for (Map.Entry<Long, TemplateInfo> entry : map.entrySet()) {
            if (entry == null || count >= overflow) {
                break;
            }
            count++;
            TemplateInfo value = entry.getValue();
            if (value != null) {
                // Eviction is by template key, and removeTemplates hands the whole set to
                // TemplateCache3.deleteAll.
                obsoleteTables.add(value.getTemplateKey());
            }
        }
        removeTemplates(obsoleteTables);
        cleanupRunning.set(false);
    }
    /**
     * Lazily created singleton; the second null check inside the class lock stops two threads from
     * each building one.
     */
    public static TemplateCache2 getInstance() {
        if (instance == null) {
            synchronized (TemplateCache2.class) {
                if (instance == null) {
                    instance = new TemplateCache2();
                }
            }
        }
        return instance;
    }


    /**
     * Empty names return null without touching the store.
     */
    public TemplateInfo getTemplate(String templated) {
        if (TextUtils.isEmpty(templated))
            return null;
        return TemplateCache3.getInstance().getByName(templated);
    }

    /**
     * Builds a new record stamped now and saves it with flag false, unlike the true used by
     * ResourceCache's touch paths; resourceVersion is stored as the config URL. Every insert is
     * followed by trimCache, so the store may shrink right after growing.
     */
    private void insertTemplate(String templateId,String templateKey, String packageUrl, String resourceVersion, String cachePath, String packageMd5) {
        TemplateInfo o = new TemplateInfo();
        o.setTemplateId(templateId);
        o.setTemplateKey(templateKey);
        o.setPackageUrl(packageUrl);
        o.setConfigUrl(resourceVersion);
        o.setPackageMd5(packageMd5);
        o.setCachePath(cachePath);
        o.setUpdateTime(System.currentTimeMillis());
        TemplateCache3.getInstance().save(o, false);
        trimCache();
    }


    /**
     * Used when the caller lacks package data. The package URL, cache path and package md5 are
     * read from the fetched config under fixed keys, and if any is empty nothing is saved.
     */
    private void saveFromRemote(String configUrl,String templateId, String templateKey) {
        if(TextUtils.isEmpty(configUrl))
            return;

        JSONObject config = fetchConfig(configUrl);
        if (config == null)
            return;

        String packageUrl = config.optString(StringDecoder.decodeString(new byte[]{}, 163));
        String cachePath = config.optString(StringDecoder.decodeString(new byte[]{}, 140));
        String packageMd5 = config.optString(StringDecoder.decodeString(new byte[]{}, 75));

        if (TextUtils.isEmpty(packageUrl) || TextUtils.isEmpty(cachePath) || TextUtils.isEmpty(packageMd5)) {
            return;
        }

        TemplateInfo info = new TemplateInfo();

        info.setTemplateId(templateId);
        info.setTemplateKey(templateKey);
        info.setPackageUrl(packageUrl);
        info.setConfigUrl(configUrl);
        info.setPackageMd5(packageMd5);
        info.setCachePath(cachePath);
        info.setUpdateTime(System.currentTimeMillis());

        TemplateCache3.getInstance().save(info, false);
        trimCache();

        // When the store already holds a template under this cache path, TemplateCache reloads its
        // resources immediately.
        if (TemplateStore.hasCachedTemplate(cachePath)) {
            info.setCachePath(cachePath);
            TemplateCache.getInstance().loadResources(true);
        }
    }

    /**
     * A null info or an empty template key only logs a warning, and nothing is scheduled.
     */
    public void saveTemplate(TemplateData info, String cacheId) {
        if (info == null) {
            Logger2.warn(TextDecoder.decode(new byte[]{}, 49), StringDecoder.decodeString(new byte[]{}, 35));
            return;
        }
        final String templateKey = info.templateKey;
         final String configUrl = info.configUrl;
         final String packageUrl = info.packageUrl;
         final String cachePath = info.cachePath;
         final String packageMd5 = info.packageMd5;
         // A non-empty cacheId wins; otherwise the settings' default id is used, or "" when no
         // settings exist.
         final String appKey = TextUtils.isEmpty(cacheId) ?  ((DatabaseHolder.getInstance().getSettings() != null) ? DatabaseHolder.getInstance().getSettings().getDefaultId() : "") : cacheId;
        if (TextUtils.isEmpty(templateKey)) {
            Logger2.warn(StringDecoder.decodeString(new byte[]{}, 244), TextDecoder.decode(new byte[]{}, 30));
            return;
        }

        // The fields are captured as final locals, so the worker uses the values read during this
        // call rather than whatever info holds later.
        TaskScheduler.schedule(new NamedRunnable(TextDecoder.decode(new byte[]{}, 31)) {
            @Override public void run() {
                TemplateCache2.saveFromWorker(TemplateCache2.this, templateKey, configUrl, packageUrl, cachePath, packageMd5, appKey);
            }
        }, 10);
    }

    /**
     * For an existing key, the record is rewritten only when both cache path and package URL are
     * present; otherwise the method returns before the reload check. For a new key, a missing
     * cache path or package URL sends it to saveFromRemote, and otherwise the fields are inserted
     * directly.
     */
    private synchronized void saveOrUpdate(String templateKey, String configUrl, String packageUrl, String cachePath, String packageMd5, String templateId)
    {
        if (getTemplate(templateKey)!=null) {
            if (TextUtils.isEmpty(cachePath) || TextUtils.isEmpty(packageUrl)) {
                return;
            }
            insertTemplate(templateId,templateKey, packageUrl, configUrl, cachePath, packageMd5);
        } else {
            if (TextUtils.isEmpty(cachePath)) {
                saveFromRemote(configUrl, templateId,templateKey);
            } else if (TextUtils.isEmpty(packageUrl)) {
                saveFromRemote(configUrl, templateId,templateKey);
            } else {
                insertTemplate(templateId,templateKey, packageUrl, configUrl, cachePath, packageMd5);
            }
        }

        // The reload runs when the cache is not yet enabled or the store already holds the package
        // md5, including after a remote fetch that saved nothing.
        boolean cacheHit = TemplateStore.hasCachedTemplate(packageMd5);
        if (!ResourceCache.isEnabled() || cacheHit) {
            TemplateCache.getInstance().loadResources(true);
        }
    }


    /**
     * Mirrors fetchConfig, but calls onFailure on each path that returns null, so a null result
     * means the failure has already been reported.
     */
    private JSONObject fetchConfigWithCallback(String url, Callback2 c) {
        if(DatabaseHolder.getInstance().getSettings()==null){
            c.onFailure();
            return null;
        }
        UriGetRequest imageRequest =  DatabaseHolder.getInstance().getSettings().createRequest();
        imageRequest.setUrl(url);
        HttpResponse response = imageRequest.execute();
        if (response != null) {
            try {
                if (response.isSuccess() && response.getBody() != null) {
                    return new JSONObject(response.getBody());
                }
            } catch (Exception ex) {
                Logger2.logThrowable(ex);
            }
        }
        c.onFailure();
        return null;
    }
    /**
     * Every early exit calls onFailure once, and the full path ends with onSuccess after the save
     * and possible reload. The callback therefore fires once per call.
     */
    private void saveFromRemoteWithCallback(String configUrl,String templateId,String templateKey, Callback2 c) {
        if(TextUtils.isEmpty(configUrl)){
            c.onFailure();
            return;
        }

        JSONObject config = fetchConfigWithCallback(configUrl,c);
        if (config == null)
            return;

        String packageUrl = config.optString(StringDecoder.decodeString(new byte[]{}, 147));
        String cachePath = config.optString(StringDecoder.decodeString(new byte[]{}, 58));
        String packageMd5 = config.optString(StringDecoder.decodeString(new byte[]{}, 192));

        if (TextUtils.isEmpty(packageUrl) || TextUtils.isEmpty(cachePath) || TextUtils.isEmpty(packageMd5)) {
            c.onFailure();
            return;
        }
        TemplateInfo o = new TemplateInfo();
        o.setTemplateId(templateId);
        o.setTemplateKey(templateKey);
        o.setPackageUrl(packageUrl);
        o.setConfigUrl(configUrl);
        o.setPackageMd5(packageMd5);
        o.setCachePath(cachePath);
        o.setUpdateTime(System.currentTimeMillis());
        // Also fails, before anything is saved, when DatabaseHolder has no database.
        if(o==null||DatabaseHolder.getInstance().getDatabase()==null){
            c.onFailure();
            return;
        }
        if(TextUtils.isEmpty(o.getTemplateKey())){
            c.onFailure();
            return;
        }
        TemplateCache3.getInstance().save(o, false);
        trimCache();

        if (TemplateStore.hasCachedTemplate(cachePath)) {
            o.setCachePath(cachePath);
            TemplateCache.getInstance().loadResources(true);
        }
        c.onSuccess();
    }

    /**
     * Deletes the records for these template keys; any Throwable from the delete is caught and not
     * rethrown.
     */
    public void removeTemplates(Set<String> names) {
        try {
            TemplateCache3.getInstance().deleteAll(names);
        }
        catch (Throwable e){
           e.getMessage();
        }
    }

    /**
     * Follows the same branches as saveOrUpdate. An existing key with a missing cache path or
     * package URL is reported as success without any write. The callback fires before the final
     * reload check, so a listener may run before resources reload.
     */
    public synchronized void saveOrUpdateWithCallback(String templateKey, String configUrl, String packageUrl, String cachePath, String packageMd5, String templateId, Callback2 callback) {
        if (getTemplate(templateKey)!=null) {
            if (TextUtils.isEmpty(cachePath) || TextUtils.isEmpty(packageUrl)) {
                callback.onSuccess();
                return;
            }
            else{
                insertTemplate(templateId, templateKey, packageUrl, configUrl, cachePath, packageMd5);
                callback.onSuccess();
            }
        } else {
            if (TextUtils.isEmpty(cachePath)) {
                saveFromRemoteWithCallback(configUrl,templateId,templateKey,callback);
            } else if (TextUtils.isEmpty(packageUrl)) {
                saveFromRemoteWithCallback(configUrl,templateId, templateKey, callback);
            } else {
                insertTemplate(templateId,templateKey, packageUrl, configUrl, cachePath, packageMd5);
                callback.onSuccess();
            }
        }

        // As in saveOrUpdate, this check also runs after a failed remote fetch.
        boolean cacheHit = TemplateStore.hasCachedTemplate(packageMd5);
        if (!ResourceCache.isEnabled() || cacheHit) {
            TemplateCache.getInstance().loadResources(true);
        }
    }

    /**
     * Outcome listener for saveOrUpdateWithCallback; each path through that method calls exactly
     * one of these once.
     */
    public interface Callback2 {

        void onSuccess();
        void onFailure();

    }
}
