/*
 * Uses the same uri actions as CacheProvider, but the static helpers send their uris through the
 * ContentResolver of the config's context instead of calling an object directly. getType on an
 * instance decodes such uris and acts in the session named at construction: it starts the
 * listener, submits one parsed event, sends a decoded url list with decoded extras through the
 * config's reporter, or resends stored events for a key. The constructor fetches the session's
 * config and listener at once, and lazy lookups refill them if either came back null. The uri
 * prefix adds a suffix chosen by the config's slot id.
 */
package com.bytedance.sdk.component.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.ei.storage.AppIdentity;
import com.bytedance.sdk.component.event.api.LoadListener;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.event.impl.database.DatabaseManager;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.component.event.api.Session;
import app.protect.app.text.StringBuilderUtil;
import app.protect.strings.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProcessProvider {

    private LoadListener sessionListener;
    private AdConfig sessionConfig;
    private String sessionName;
    /**
     * Set only through vf(Context).
     */
    private Context context;

    public ProcessProvider(String sessionName){
        this.sessionName = sessionName;
        // The session is looked up once here and used without a null check, so it must already be
        // registered under this name.
        Session configPair = SessionManager.getSession(sessionName);
        this.sessionConfig = configPair.getConfig();
        this.sessionListener = configPair.getListener();
    }

    /**
     * Falls back to a fresh lookup when the constructor's lookup gave no listener.
     */
    private LoadListener listener() {
        if (sessionListener == null) {
            this.sessionListener = SessionManager.getSession(sessionName).getListener();
        }
        return sessionListener;
    }

    private AdConfig settings(){
        if (sessionConfig == null) {
            this.sessionConfig = SessionManager.getSession(sessionName).getConfig();
        }
        return sessionConfig;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }


    public static void start(AdConfig config) {
        if (config == null) {
            return;
        }
        try {
            ContentResolver provider = resolver(config);
            if (provider != null) {
                // A missing context makes resolver return null, so nothing is sent.
                provider.getType(Uri.parse(uriBase(config) + StringDecoder.decode(new byte[]{}, 195)));
            }
        } catch (Throwable ignored) {
        }
    }

    public String getType(Uri uri) {

        settings();
        LoadListener loadListener = listener();
        // A missing listener is logged as a warning with the config before returning null.
        if (loadListener == null) {
            TrackLogger.logWarning(StringDecoder.decode(new byte[]{}, 129),settings());
            return null;
        }
        // The third path segment selects the action.
        String storageKey = uri.getPath().split(TextDecoder.decode(new byte[]{}, 183))[2];
        if (storageKey.equals(StringDecoder.decode(new byte[]{}, 211))) {
            settings();
            loadListener.start();
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 253))) {
            settings();
        } else if (storageKey.equals(StringDecoder.decode(new byte[]{}, 168))) {
            settings();
            CacheEntry cacheEntry;
            // The parameter is decoded and parsed with no emptiness check first; a null parse
            // result is dropped.
            cacheEntry = JsonCacheRecord.parse(StringCodec.decode(uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 199))));
            if (cacheEntry != null) {
                loadListener.submit(cacheEntry);
            }

        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 60))) {
            // Any failure reading the parameters, decoding the list or sending is swallowed.
            try {

                String label = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 143));
                boolean flag = Boolean.valueOf(uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 141)));
                String allList = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 1));
                String encodedExtra = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 84));
                // A missing or malformed extra object is passed on as null.
                JSONObject extraJson = null;
                try {
                    String decodedExtra = StringCodec.decode(encodedExtra);
                    // new JSONObject throws JSONException on text that is not an object, and the
                    // catch leaves extraJson null.
                    extraJson = new JSONObject(decodedExtra);
                }catch (Exception e){
                }
                // The list is decoded as a whole, split, and each piece decoded again, mirroring
                // how submitEvents built it.
                String[] list = StringCodec.decode(allList).split(TextDecoder.decode(new byte[]{}, 5));
                if (list.length > 0) {
                    ArrayList<String> listData = new ArrayList<>();
                    for(String key : list){
                        String decode = StringCodec.decode(key);
                        if(!TextUtils.isEmpty(decode)){
                            listData.add(decode);
                        }
                    }
                    // The extras reach the reporter as decoded, or as null; no header map is
                    // passed.
                    DatabaseManager.forConfig(settings()).sendEvents(label, listData,flag,null,extraJson);
                }
            } catch (Throwable ignored) {
            }
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 20))) {
            String key = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 161));
            // Resends stored requests for the given key through the reporter of the cached config.
            DatabaseManager.forConfig(settings()).sendEventAsync(key);
        }
        return null;
    }

    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    public Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        return null;
    }

    private static String uriBase(AdConfig config) {
        // The prefix is the storage key, a separator, and a suffix picked by whether the slot id
        // equals one fixed value, then passed through StringBuilderUtil.decodeBuilderAlt.
        String separator = TextDecoder.decode(new byte[]{}, 253);
        StringBuilder uriSB = StringBuilderUtil.toBuilder(AppIdentity.getStorageKey(config));
        uriSB.append(separator);
        String suffix;
        if (TextDecoder.decode(new byte[]{}, 9).equals(config.getSlotId()))
            suffix = TextDecoder.decode(new byte[]{}, 11);
        else
            suffix = TextDecoder.decode(new byte[]{}, 203);
        uriSB.append(suffix);
        return StringBuilderUtil.decodeBuilderAlt(new byte[]{}, 194, uriSB);
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private static ContentResolver resolver(AdConfig config) {
        try {
            // Returns null when there is no context or reading it throws, so callers skip sending.
            if (config.getContext() != null) {
                return config.getContext().getContentResolver();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }


    public static void submit(CacheEntry cacheEntry, AdConfig config) {
        // A null config needs no check here: resolver catches the failure and returns null, so
        // nothing is sent.
        if (cacheEntry == null) {
            return;
        }
        try {
            ContentResolver provider = resolver(config);
            if (null != provider) {
                CacheEntry entry = cacheEntry;
                String encode = StringCodec.encode(entry.toJsonString());
                String reportUri = uriBase(config) + TextDecoder.decode(new byte[]{}, 153) + encode;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable e) {
            TrackLogger.logError(StringDecoder.decode(new byte[]{}, 130) + e.toString(),config);
        }
    }

    public static void submitEvents(String label, List<String> eolist, boolean flag, AdConfig config,
            JSONObject ext) {
        // An empty label ends the call; a null config again falls through to resolver, which
        // returns null.
        if (TextUtils.isEmpty(label) || eolist == null || eolist.isEmpty()) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (String eo : eolist) {
                String encode = StringCodec.encode(eo);
                sb.append(encode);
                sb.append(StringDecoder.decode(new byte[]{}, 60));
            }

            String encodeEolist = StringCodec.encode(sb.toString());
            JSONObject
                    extJson =
                    ext;
            // A null ext makes toString throw, and the outer catch drops the whole send.
            String
                    extJsonString =
                    StringCodec.encode(extJson.toString());
            // The parameters join label, encoded list, flag and encoded extras, which getType
            // reads back by name.
            String params = TextDecoder.decode(new byte[]{}, 71) + String.valueOf(label) + StringDecoder.decode(new byte[]{}, 91) + String.valueOf(encodeEolist) +
                    StringDecoder.decode(new byte[]{}, 217) + String.valueOf(flag) + StringDecoder.decode(new byte[]{}, 68) + extJsonString;
            ContentResolver
                    provider = resolver(config);
            if (null != provider) {
                provider.getType(Uri.parse(uriBase(config) + TextDecoder.decode(new byte[]{}, 108) + params));
            }
        } catch (Throwable ignored) {
        }
    }

    public static void submitFile(String payload, AdConfig config) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        try {
            ContentResolver provider = resolver(config);
            if (null != provider) {

                // The payload is appended without encoding.
                String reportUri = uriBase(config) + StringDecoder.decode(new byte[]{}, 247) + payload;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Stores the context; overloads the no-argument vf below.
     */
    public void vf(Context context) {
        this.context = context;
    }

    /**
     * Returns one of two fixed strings, chosen by whether sessionName equals one fixed value.
     */
    public String vf() {
        if(StringDecoder.decode(new byte[]{}, 138).equals(sessionName)){
            return TextDecoder.decode(new byte[]{}, 201);
        }else {
            return StringDecoder.decode(new byte[]{}, 122);
        }
    }
}
