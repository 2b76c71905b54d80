/*
 * Holds per-position ad caching settings (an on/off switch, a strategy number, a cache size and a
 * duration) and moves them between ad templates, database rows and ContentValues. Configs are
 * built from a template's base ad info, read back from cursor rows, or written out with
 * toContentValues, which stores the switch as 1 or 0. getByPosId asks CacheStore for a stored
 * config and otherwise returns one shared default instance, which isDefault recognises by
 * identity.
 */
package com.kwad.components.core.cache;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.textcodec.decode.support.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import obfuscation.runtime.strings.impl.core.StringDecoder;

public class CacheConfig implements CacheRecord {

    /**
     * Lazily created shared default, returned whenever no stored config exists for a position.
     */
    private static volatile CacheConfig sInstance;

    /**
     * These initial values are what the shared default carries: caching off, strategy 0, size 1,
     * and a duration of 1800 that CacheEntry adds to a count of seconds when it computes expiry.
     */
    private boolean enable = false;
    @Nullable
    private String posId;
    private int strategy = 0;
    private int cacheSize = 1;
    private long cacheDuration = 1800L;

    private CacheConfig() {
    }

    /**
     * Reads every remaining row; a row that throws while parsing is logged and skipped, so the
     * list can be shorter than the cursor. A null cursor gives null, not an empty list.
     */
    public static synchronized List<CacheConfig> fromCursor(Cursor cursor) {
        List<CacheConfig> arrayList;
        synchronized (CacheConfig.class) {
            if (cursor == null) {
                return null;
            }
            arrayList = new ArrayList<>();
            while (cursor.moveToNext()) {
                try {
                    arrayList.add(parseCursorRow(cursor));
                } catch (Exception e) {
                    com.kwad.sdk.core.log.Logger2.printStackTrace(e);
                }
            }
            return arrayList;
        }
    }

    public static CacheConfig fromTemplate(AdTemplate adTemplate) {
        if (adTemplate == null) {
            return null;
        }
        long posId = adTemplate.posId;
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // The long constructor stores the position id as its decimal string, the same form
        // getByPosId looks up.
        CacheConfig cacheConfig = new CacheConfig(posId);
        cacheConfig.strategy = adInfo.adBaseInfo.adCacheStrategy;
        cacheConfig.cacheDuration = adInfo.adBaseInfo.adCacheSecond;
        cacheConfig.cacheSize = adInfo.adBaseInfo.adCacheSize;
        // Only a switch value of exactly 1 turns caching on; 0, 2 or any other value leaves it
        // off.
        cacheConfig.enable = (adInfo.adBaseInfo.adCacheSwitch == 1);
        return cacheConfig;
    }

    private static synchronized CacheConfig parseCursorRow(Cursor cursor) {
        CacheConfig cacheConfig;
        synchronized (CacheConfig.class) {
            // If a decoded name isn't a column, getColumnIndex returns -1 and the getter throws,
            // which fromCursor catches before skipping the row.
            String posId = cursor.getString(cursor.getColumnIndex(
                    StringDecoder.decode(new byte[]{111, 77, 43, 43, 43, 112, 89, 61, 10}, 234)));
            int strategy = cursor.getInt(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 63)));
            int cacheSize = cursor.getInt(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 57)));
            long cacheDuration = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 167)));
            // Enabled only when the stored value is 1, matching the 1 or 0 written by
            // toContentValues.
            boolean enable = true;
            if (cursor.getInt(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 162))) != 1) {
                enable = false;
            }
            cacheConfig = new CacheConfig();
            cacheConfig.posId = posId;
            cacheConfig.strategy = strategy;
            cacheConfig.cacheSize = cacheSize;
            cacheConfig.cacheDuration = cacheDuration;
            cacheConfig.enable = enable;
        }
        return cacheConfig;
    }

    /**
     * Double-checked lazy creation on the volatile field, so every caller gets the same instance,
     * which isDefault depends on.
     */
    @NonNull
    private static CacheConfig getDefault() {
        if (sInstance == null) {
            synchronized (CacheConfig.class) {
                if (sInstance == null) {
                    sInstance = new CacheConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * Must run off the main thread because it loads from CacheStore; when the store is absent or
     * has no row for the id, the shared default is returned, so the result is never null.
     */
    @NonNull
    @WorkerThread
    public static CacheConfig getByPosId(long posId) {
        if (CacheStore.getInstance() != null) {
            CacheConfig cacheConfig = CacheStore.getInstance().loadEntry(String.valueOf(posId));
            if (cacheConfig != null) {
                return cacheConfig;
            }
        }
        return getDefault();
    }

    /**
     * CacheConfig doesn't override equals, so this is an identity test: true only for the shared
     * default, never for a loaded config that happens to hold the same values.
     */
    public final boolean isDefault() {
        return equals(getDefault());
    }

    public final boolean isEnable() {
        return this.enable;
    }

    public final String getPosId() {
        return this.posId;
    }

    public final int getStrategy() {
        return this.strategy;
    }

    public final int getCacheSize() {
        return this.cacheSize;
    }

    public final long getCacheDuration() {
        return this.cacheDuration;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(new byte[]{}, 26), this.posId);
        contentValues.put(StringDecoder.decode(new byte[]{}, 208), Integer.valueOf(this.strategy));
        contentValues.put(TextDecoder.decode(new byte[]{}, 112), Integer.valueOf(this.cacheSize));
        contentValues.put(TextDecoder.decode(new byte[]{}, 1), Long.valueOf(this.cacheDuration));
        // The switch is stored as 1 or 0 so parseCursorRow can restore it.
        contentValues.put(TextDecoder.decode(new byte[]{}, 23), Integer.valueOf(this.enable ? 1 : 0));
        return contentValues;
    }

    private CacheConfig(long posId) {
        this.posId = String.valueOf(posId);
    }
}
