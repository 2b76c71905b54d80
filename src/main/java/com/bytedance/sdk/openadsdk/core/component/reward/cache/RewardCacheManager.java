/*
 * Manages cached reward and full-screen ads through a lazily created singleton. Queries go through
 * getValidCache, which reads RewardVideoCache and drops unusable ads. An expiry check follows, and
 * then toJson, whose output getRewardJson returns. Fixed strings stand for the throttled, expired
 * and empty outcomes. The same type numbers (7 for full-screen, 8 otherwise) are used both when an
 * expired entry is removed and when clearCacheFiles wipes everything. Per-code-id AdRecord data is
 * kept separately through RewardInfoStore. lastFetchTime is shared state between successive
 * getRewardJson calls.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.obfuscator.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.utils.FileHelper;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache.db.CacheManager;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardVideoCache;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.util.StorageHelper;

import java.io.File;
import java.io.FileFilter;

import injected.runtime.text.codec.impl.AltStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardCacheManager {

    /**
     * The singleton holds only an application context, set up in the constructor, which is why the
     * static field does not pin an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RewardCacheManager instance;

    private final Context context;
    private final RewardInfoStore infoStore;

    /**
     * Set only when a JSON answer is returned; it starts at 0, so the first query is never
     * throttled.
     */
    private long lastFetchTime;

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static RewardCacheManager getInstance() {
        if (instance == null) {
            synchronized (RewardCacheManager.class) {
                if (instance == null) {
                    instance = new RewardCacheManager(SdkContext.getContext());
                }
            }
        }
        return instance;
    }

    private RewardCacheManager(Context context) {
        // Falls back to SdkContext when no context is given; otherwise it keeps the application
        // context rather than the caller's.
        this.context = context == null ? SdkContext.getContext() : context.getApplicationContext();
        this.infoStore = new RewardInfoStore();
    }

    /**
     * Empties both cache types, then deletes files in the plugin directory whose names contain a
     * fixed marker.
     */
    public void clearCacheFiles() {
        CacheManager.forType(7).clear();
        CacheManager.forType(8).clear();
        File file;
        // Fall back to the internal directory when the external one is unusable
        if (!(StringDecoder.decodeString(new byte[]{}, 78
        )).equals(
                StorageHelper.getStorageState()) && Environment.isExternalStorageRemovable()
                || PluginDirs.getExternalDir(this.context) == null) {
            // The internal directory is used when the storage state differs from a fixed value on
            // removable external storage, or when no external directory exists.
            file = PluginDirs.getInternalDir(this.context);
        } else {
            file = PluginDirs.getExternalDir(this.context);
        }
        // listFiles can return null for an unreadable directory, hence the null check on the array
        // below.
        if (file != null && file.exists() && file.isDirectory()) {
            File[] files = file.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file != null) {
                        return file.getName().contains(StringDecoder.decodeString(new byte[]{}, 254
                        ));
                    }
                    return false;
                }
            });
            if (files != null && files.length > 0) {
                for (File f : files) {
                    try {
                        // Each failure is swallowed, so one undeletable file does not stop the
                        // rest from being removed.
                        FileHelper.deleteFile(f);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    /**
     * For example, with an interval of 5000 ms, a last fetch at 10000 and a call at 12000, the gap
     * of 2000 is under 5000 and the throttled string is returned. An interval of 0 or less
     * disables throttling.
     */
    public String getRewardJson(boolean isFullScreen, String id) {
        long timeout = SdkContext.getSettings().getQueryInterval(id);
        long now = System.currentTimeMillis();
        // Throttle repeated queries within the configured interval
        if (timeout > 0 && now - lastFetchTime < timeout) {
            return StringDecoder.decodeString(new byte[]{}, 53
            );
        }

        // Matches the type numbers cleared in clearCacheFiles.
        final int type = isFullScreen ? 7 : 8;

        final AdContext renderer = getValidCache(isFullScreen, id);
        if (renderer != null) {
            long ts = renderer.getCreateTime();
            long timeout2 = renderer.getCacheExpireTime();
            // An ad created at 1000 with a lifetime of 600 is expired once the time passes 1600.
            // It is then removed from the type's cache so later calls do not serve it.
            if (timeout2 + ts < System.currentTimeMillis()) {
                CacheManager.forType(type).remove(id);
                return StringDecoder.decodeString(new byte[]{}, 82
                );
            }
            // A null result from toJson, caused by a JSON error, falls through to the same string
            // as having no cache.
            final JSONObject json = toJson(renderer);
            if (json != null) {
                this.lastFetchTime = System.currentTimeMillis();
                return json.toString();
            }
        }
        return StringDecoder.decodeString(new byte[]{}, 201
        );
    }

    /**
     * A null or empty codeId is skipped here; saveRewardInfo repeats the check for direct saveInfo
     * callers.
     */
    public void cacheInfoIfValid(AdRecord injector, String codeId) {
        if (!TextUtils.isEmpty(codeId)) {
            saveInfo(injector, codeId);
        }
    }

    /**
     * Synchronized on the singleton. A special ad is refused when the id ends with a fixed suffix.
     * Any other ad is kept only if metrics are enabled for it or getOrCreatePrimaryVideo returns
     * non-null.
     */
    public synchronized AdContext getValidCache(boolean isFullScreen, String id) {
        final AdContext renderer = RewardVideoCache.getInstance(isFullScreen, false).getCachedAd(id, 0);
        if (renderer == null) {
            return null;
        }
        if (AdUtils.isSpecialAd(renderer)) {
            if (!TextUtils.isEmpty(id) && id.endsWith(AltStringDecoder.decodeString(new byte[]{},33)
            )) {
                return null;
            }
        } else {
            if (!LiveMetricsHelper.isMetricsEnabled(renderer)) {
                if (AdVideoData.getOrCreatePrimaryVideo(renderer) == null) {
                    return null;
                }
            }
        }
        return renderer;
    }

    /**
     * Copies eight fields of the ad into a JSON object. It returns null on JSONException after
     * logging it.
     */
    private JSONObject toJson(AdContext renderer) {
        try {
            final JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeString(new byte[]{}, 193
            ), renderer.getRequestId());
            json.put(AltStringDecoder.decodeString(new byte[]{},43), renderer.getAdId());
            json.put(AltStringDecoder.decodeString(new byte[]{},173
            ), renderer.getCreativeId());
            json.put(AltStringDecoder.decodeString(new byte[]{},134
            ), renderer.getExtraInfo());
            json.put(StringDecoder.decodeString(new byte[]{}, 247
            ), renderer.getSource());
            json.put(StringDecoder.decodeString(new byte[]{}, 35
            ), renderer.getCacheExpireTime());
            json.put(StringDecoder.decodeString(new byte[]{}, 252
            ), renderer.getCreateTime());
            json.put(StringDecoder.decodeString(new byte[]{}, 185
            ), com.bytedance.sdk.openadsdk.core.config.AdConfig.getMaterialType(renderer));
            return json;
        } catch (JSONException e) {
            Logger2.logThrowable(e);
            return null;
        }
    }

    public void saveInfo(AdRecord adRecord, String codeId) {
        infoStore.saveRewardInfo(codeId, adRecord);
    }

    public AdRecord getInfo(String codeId) {
        return infoStore.getRewardInfo(codeId);
    }

}
