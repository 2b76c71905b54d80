/*
 * Carries tracking work into a session through string uris. The static helpers start, submit,
 * submitEvents and submitFile build a uri from the config's storage key plus an action path and
 * parameters, then call getType on the single provider taken from the session's cache settings.
 * getType reads the action from the third path segment and either starts the session's listener,
 * parses and submits one encoded event, decodes a url list and sends it through the config's
 * reporter, or asks that reporter to resend stored events for a key. The session listener and
 * config are looked up by sessionName and cached on first use.
 */
package com.bytedance.sdk.component.provider;

import android.content.ContentValues;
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
import app.protect.app.text.StringBuilderUtil;
import app.protect.strings.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CacheProvider {

    /**
     * Filled lazily from the session registry, then reused on every call.
     */
    private LoadListener sessionListener;
    private AdConfig sessionConfig;
    private String sessionName;

    private LoadListener listener(){
        if (sessionListener == null) {
            sessionListener = SessionManager.getSession(sessionName).getListener();
        }
        return sessionListener;
    }

    private AdConfig settings(){
        if (sessionConfig == null) {
            sessionConfig = SessionManager.getSession(sessionName).getConfig();
        }
        return sessionConfig;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }


    public String getType(Uri uri) {
        // Fills the cached config early; the later branches call settings again and get the cached
        // value.
        settings();
        LoadListener loadListener = listener();
        // Without a listener no action runs; every path here returns null.
        if (loadListener == null) {
            return null;
        }
        // The third path segment selects the action.
        String storageKey = uri.getPath().split(TextDecoder.decode(new byte[]{}, 10))[2];
        if (storageKey.equals(StringDecoder.decode(new byte[]{}, 122))) {
            settings();
            // Starts the session's listener; no query parameters are read.
            loadListener.start();
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 173))) {
            settings();
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 96))) {
            settings();
            String jsonBase = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 26));
            // A missing or empty parameter is skipped; otherwise the text is decoded with
            // StringCodec and parsed into a CacheEntry, and a null parse result is dropped.
            if(!TextUtils.isEmpty(jsonBase)){
                CacheEntry cacheEntry;
                cacheEntry = JsonCacheRecord.parse(StringCodec.decode(jsonBase));
                if (cacheEntry != null) {
                    // listener() returns the same cached listener checked above.
                    listener().submit(cacheEntry);
                }
            }
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 190))) {
            settings();
            // Any failure while reading, decoding or sending is swallowed, so a bad uri sends
            // nothing.
            try {
                String label = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 228));
                // Boolean.valueOf gives true only for the text true in any case; a missing flag
                // reads as false.
                boolean flag = Boolean.valueOf(uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 199)));
                String allList = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 37));
                // The joined list is encoded as a whole and each item on its own.
                String[] list = StringCodec.decode(allList).split(TextDecoder.decode(new byte[]{}, 201));
                if (list.length > 0) {
                    ArrayList<String> listData = new ArrayList<>();
                    // Each piece is decoded on its own and empty results are dropped.
                    for(String key : list){
                        String decode = StringCodec.decode(key);
                        if(!TextUtils.isEmpty(decode)){
                            listData.add(decode);
                        }
                    }
                    // The reporter gets no header map and an empty extras object, unlike
                    // ProcessProvider, which passes decoded extras.
                    DatabaseManager.forConfig(settings()).sendEvents(label, listData,flag,null,new JSONObject());
                }

            } catch (Throwable ignored) {

            }
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 178))) {
            // Resends stored requests for the given key through the reporter of the cached config.
            String key = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 142));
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

    public int update(Uri uri,
                      ContentValues values,
                      String selection,
                      String[] selectionArgs) {
        return 0;
    }

    /**
     * Builds the uri prefix from the config's storage key through StringBuilderUtil; each static
     * helper appends its action path and parameters.
     */
    private static String uriBase(AdConfig config) {
        StringBuilder sb = StringBuilderUtil.toBuilder(AppIdentity.getStorageKey(config));
        return StringBuilderUtil.decodeBuilder(new byte[]{}, 170, sb);
    }

    /**
     * Public static cache of the provider: filled from the first config whose cache settings
     * return one, then shared with every later config.
     */
    public static CacheProvider vf_4 = null;

    public static CacheProvider provider(AdConfig config) {
        try {
            if (vf_4 == null) {
                // Exceptions while reading the config are swallowed and leave the cached value as
                // it was, possibly null.
                vf_4 = config.getCacheConfig().getProvider();
            }
        } catch (Exception e) {
        }
        return vf_4;
    }

    public static void start(AdConfig config) {
        if (config == null) {
            return;
        }
        try {
            CacheProvider provider = provider(config);
            if (provider != null) {
                // getType is called directly on the provider object; anything it throws ends at
                // the catch below.
                provider.getType(Uri.parse(uriBase(config) + TextDecoder.decode(new byte[]{}, 205)));
            }
        } catch (Throwable ignored) {

        }

    }

    public static void submit(CacheEntry cacheEntry, AdConfig config) {
        if (cacheEntry == null || config == null) {
            return;
        }
        try {
            CacheProvider provider = provider(config);
            if (null != provider) {
                CacheEntry entry = cacheEntry;
                // The entry travels as its JSON text encoded with StringCodec; getType reverses
                // this with StringCodec.decode and JsonCacheRecord.parse.
                String encode = StringCodec.encode(entry.toJsonString());
                String reportUri = uriBase(config) + TextDecoder.decode(new byte[]{}, 209) + encode;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable e) {
            // Failures are logged with the config rather than rethrown.
            TrackLogger.logError(StringDecoder.decode(new byte[]{}, 43) + e.toString(),config);
        }
    }

    public static void submitEvents(String label, List<String> eolist, boolean flag, AdConfig config) {
        if (eolist == null || eolist.isEmpty() || config == null) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            // Each url is encoded and followed by a separator, then the joined text is encoded
            // again; getType undoes the outer layer, splits the result and decodes each piece.
            for (String eo : eolist) {
                String encode = StringCodec.encode(eo);
                sb.append(encode);
                sb.append(StringDecoder.decode(new byte[]{}, 199));
            }

            String encodeEolist = StringCodec.encode(sb.toString());
            // label and flag go in as plain text through String.valueOf, so a null label becomes
            // the text null.
            String params = TextDecoder.decode(new byte[]{}, 66) + String.valueOf(label) + StringDecoder.decode(new byte[]{}, 127) + String.valueOf(encodeEolist) +
                    StringDecoder.decode(new byte[]{}, 17) + String.valueOf(flag);
            CacheProvider
                    provider = provider(config);
            if (null != provider) {
                provider.getType(Uri.parse(uriBase(config) + StringDecoder.decode(new byte[]{}, 164) + params));
            }
        } catch (Throwable ignored) {
        }
    }

    public static void submitFile(String payload, AdConfig config) {
        if (TextUtils.isEmpty(payload)||config == null) {
            return;
        }
        try {
            CacheProvider provider = provider(config);
            if (null != provider) {
                // The payload is appended as is, without the StringCodec encoding used by submit
                // and submitEvents.
                String reportUri = uriBase(config) + StringDecoder.decode(new byte[]{}, 176) + payload;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable ignored) {
        }
    }
}
