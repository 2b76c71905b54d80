/*
 * Stores one cached ad template per row: its template id, position id, a single-template response
 * JSON, ecpm, scene JSON, a creation time and an expiry time. fromResult splits an ad result into
 * one entry per template, fromCursor and toContentValues move entries to and from the database,
 * and mergeToResult rebuilds a single ad result from stored entries, marking each template as
 * coming from cache. Entries order by ecpm from high to low and then by newer creation time, so a
 * sorted list starts with the strongest candidates.
 */
package com.kwad.components.core.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.textcodec.decode.support.TextDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import obfuscation.runtime.strings.impl.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheEntry
        implements CacheRecord, Comparable {
    private final String templateId;
    private final String posId;
    private final String responseJson;
    private final int ecpm;
    /**
     * Milliseconds, offset per template in fromResult so entries from one batch never share a
     * value.
     */
    private final long createTime;
    /**
     * Seconds, not milliseconds: the second count at creation plus the config's cache duration.
     */
    private final long expireTime;
    private final String sceneJson;

    private CacheEntry(String templateId, String posId, String responseJson, int ecpm, String sceneJson,
                       long createTime, long expireTime) {
        this.templateId = templateId;
        this.posId = posId;
        this.responseJson = responseJson;
        this.ecpm = ecpm;
        this.sceneJson = sceneJson;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    /**
     * All entries from one call share the same expiry, and creation times count down from now plus
     * the template count. Example: three templates at 5,000 ms with a duration of 1800 get create
     * times 5,003, 5,002 and 5,001 and expiry 5 + 1800 = 1805, so equal ecpm keeps response order.
     */
    public static List<CacheEntry> fromResult(CacheConfig cacheConfig, AdResultData adResultData) {
        List<AdTemplate> proceedTemplateList = adResultData.getProceedTemplateList();
        int size = proceedTemplateList.size();
        long currentTimeMillis = System.currentTimeMillis();
        long cacheDuration = (currentTimeMillis / 1000) + cacheConfig.getCacheDuration();
        ArrayList arrayList = new ArrayList();
        SceneImpl defaultAdScene = adResultData.getDefaultAdScene();
        for (AdTemplate adTemplate : proceedTemplateList) {
            // Each entry wraps a new AdResultData holding just this template, so its stored JSON
            // can later be rebuilt on its own.
            arrayList.add(
                    new CacheEntry(String.valueOf(AdTemplateHelper.getTemplateId(adTemplate)), String.valueOf(
                            adResultData.getPosId()), new AdResultData(adResultData, defaultAdScene,
                            Collections.singletonList(adTemplate)).getResponseJson(),
                            AdTemplateHelper.getEcpm(adTemplate), adResultData
                            .getDefaultAdScene().toJson().toString(), currentTimeMillis + size,
                            cacheDuration));
            size--;
        }
        return arrayList;
    }

    /**
     * A missing column makes getColumnIndex return -1 and the getter throw; fromCursor catches
     * that and drops the row.
     */
    @SuppressLint({"Range"})
    private static synchronized CacheEntry fromCursorRow(@NonNull Cursor cursor) {
        CacheEntry cacheEntry;
        synchronized (CacheEntry.class) {
            String templateId = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 243)));
            String posId = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 47)));
            String responseJson = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 159)));
            int ecpm = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 175)));
            String sceneJson = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 111)));
            long createTime = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 194)));
            long expireTime = cursor.getLong(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 255)));
            cacheEntry = new CacheEntry(templateId, posId, responseJson, ecpm, sceneJson, createTime, expireTime);
        }
        return cacheEntry;
    }

    /**
     * Subtracts this entry's value from the other's, giving descending order: ecpm 80 against 50
     * returns 50 - 80 = -30, so 80 sorts first; equal ecpm falls back to the later createTime
     * first.
     */
    private int compareByEcpm(CacheEntry cacheEntry) {
        return cacheEntry.getEcpm() == getEcpm() ? (int) (cacheEntry.getCreateTime() - getCreateTime()) :
                cacheEntry.getEcpm() - getEcpm();
    }

    /**
     * Entries that fail to convert add no templates, but the base result passed to the
     * AdResultData constructor is the last conversion, which is null when the last entry failed;
     * the scene comes from the first entry that converted. A null or empty list returns null.
     */
    public static AdResultData mergeToResult(List<CacheEntry> list) {
        AdResultData adResultData = null;
        if (list != null && list.size() != 0) {
            ArrayList arrayList = new ArrayList();
            SceneImpl sceneImpl = null;
            for (CacheEntry cacheEntry : list) {
                adResultData = toAdResultData(cacheEntry);
                if (adResultData != null) {
                    if (sceneImpl == null) {
                        sceneImpl = adResultData.getDefaultAdScene();
                    }
                    arrayList.addAll(adResultData.getProceedTemplateList());
                }
            }
            // The merged result is always stamped with the same decoded ad source.
            AdResultData adResultData3 = new AdResultData(adResultData, sceneImpl, arrayList);
            adResultData3.setAdSource(
                    StringDecoder.decode(new byte[]{}, 35));
            return adResultData3;
        }
        return null;
    }

    private String getResponseJson() {
        return this.responseJson;
    }

    private int getEcpm() {
        return this.ecpm;
    }

    private long getCreateTime() {
        return this.createTime;
    }

    private String getSceneJson() {
        return this.sceneJson;
    }

    @Override
    public final int compareTo(Object other) {
        return compareByEcpm((CacheEntry) other);
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    public final String getTemplateId() {
        return this.templateId;
    }

    public final String getPosId() {
        return this.posId;
    }

    @Override
    public final ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();
        contentValues.put(TextDecoder.decode(new byte[]{}, 202), this.templateId);
        contentValues.put(TextDecoder.decode(new byte[]{}, 34), this.posId);
        contentValues.put(TextDecoder.decode(new byte[]{}, 51), this.responseJson);
        contentValues.put(StringDecoder.decode(new byte[]{}, 92), Integer.valueOf(this.ecpm));
        contentValues.put(StringDecoder.decode(new byte[]{}, 217), this.sceneJson);
        contentValues.put(StringDecoder.decode(new byte[]{}, 42), Long.valueOf(this.createTime));
        contentValues.put(StringDecoder.decode(new byte[]{}, 39), Long.valueOf(this.expireTime));
        // The last key is written with an explicit null value.
        contentValues.put(StringDecoder.decode(new byte[]{}, 146), (String) null);
        return contentValues;
    }

    /**
     * Needs both JSON strings: with either one null it logs a warning and returns null, and a JSON
     * parse error is logged and also gives null.
     */
    @Nullable
    private static AdResultData toAdResultData(CacheEntry cacheEntry) {
        AdResultData adResultData = null;
        if (cacheEntry == null) {
            return null;
        }
        if (cacheEntry.getResponseJson() != null &&
                cacheEntry.getSceneJson() != null) {
            try {
                String sceneJson = cacheEntry.getSceneJson();
                SceneImpl sceneImpl = new SceneImpl();
                sceneImpl.parseJson(new JSONObject(sceneJson));
                adResultData = AdResultData.createFromResponseJson(cacheEntry.getResponseJson(), sceneImpl);
                Iterator<AdTemplate> it = adResultData.getProceedTemplateList().iterator();
                while (it.hasNext()) {
                    // Marks every rebuilt template as served from cache.
                    it.next().fromCache = true;
                }
                return adResultData;
            } catch (JSONException e) {
                com.kwad.sdk.core.log.Logger2.printStackTraceOnly(e);
                return null;
            }
        }
        com.kwad.sdk.core.log.Logger2.w(
                StringDecoder.decode(new byte[]{}, 32),
                StringDecoder.decode(new byte[]{}, 213));
        return null;
    }

    /**
     * Same contract as CacheConfig.fromCursor: a null cursor gives null, and rows that throw are
     * logged and skipped.
     */
    public static List<CacheEntry> fromCursor(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        while (cursor.moveToNext()) {
            try {
                arrayList.add(fromCursorRow(cursor));
            } catch (Exception e) {
                com.kwad.sdk.core.log.Logger2.printStackTrace(e);
            }
        }
        return arrayList;
    }
}
