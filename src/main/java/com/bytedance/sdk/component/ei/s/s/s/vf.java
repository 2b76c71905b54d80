package com.bytedance.sdk.component.ei.s.s.s;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.component.cache.log.m;
import com.bytedance.sdk.component.ei.storage.qv;
import com.bytedance.sdk.component.event.impl.vf_2;
import com.bytedance.sdk.component.ei.vf.cy;
import com.bytedance.sdk.component.ei.vf.uv;
import com.bytedance.sdk.component.ei.vf.v;
import app.protect.app.text.StringBuilderUtil;
import app.protect.strings.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class vf {

    private v qv_3;
    private cy m_3;
    private String vf_4;
    private Context s;

    public vf(String sessionName){
        this.vf_4 = sessionName;
        uv configPair = vf_2.m(sessionName);
        this.m_3 = configPair.m();
        this.qv_3 = configPair.qv();
    }

    private v m() {
        if (qv_3 == null) {
            this.qv_3 = vf_2.m(vf_4).qv();
        }
        return qv_3;
    }

    private cy s(){
        if (m_3 == null) {
            this.m_3 = vf_2.m(vf_4).m();
        }
        return m_3;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }


    public static void vf(cy config) {
        if (config == null) {
            return;
        }
        try {
            ContentResolver provider = s(config);
            if (provider != null) {
                provider.getType(Uri.parse(m(config) + StringDecoder.decode(new byte[]{}, 195)));
            }
        } catch (Throwable ignored) {
        }
    }

    public String getType(Uri uri) {

        s();
        v loadListener = m();
        if (loadListener == null) {
            m.qv(StringDecoder.decode(new byte[]{}, 129),s());
            return null;
        }
        // The third path segment selects the action.
        String storageKey = uri.getPath().split(TextDecoder.decode(new byte[]{}, 183))[2];
        if (storageKey.equals(StringDecoder.decode(new byte[]{}, 211))) {
            s();
            loadListener.vf();
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 253))) {
            s();
        } else if (storageKey.equals(StringDecoder.decode(new byte[]{}, 168))) {
            s();
            com.bytedance.sdk.component.ei.vf.s cacheEntry;
            cacheEntry = com.bytedance.sdk.component.ei.s.qv.vf.vf.qv(com.bytedance.sdk.component.ei.s.vf.vf.m.s(uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 199))));
            if (cacheEntry != null) {
                loadListener.vf(cacheEntry);
            }

        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 60))) {
            try {

                String label = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 143));
                boolean flag = Boolean.valueOf(uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 141)));
                String allList = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 1));
                String encodedExtra = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 84));
                // A missing or malformed extra object is passed on as null.
                JSONObject extraJson = null;
                try {
                    String decodedExtra = com.bytedance.sdk.component.ei.s.vf.vf.m.s(encodedExtra);
                    extraJson = new JSONObject(decodedExtra);
                }catch (Exception e){
                }
                String[] list = com.bytedance.sdk.component.ei.s.vf.vf.m.s(allList).split(TextDecoder.decode(new byte[]{}, 5));
                if (list.length > 0) {
                    ArrayList<String> listData = new ArrayList<>();
                    for(String key : list){
                        String decode = com.bytedance.sdk.component.ei.s.vf.vf.m.s(key);
                        if(!TextUtils.isEmpty(decode)){
                            listData.add(decode);
                        }
                    }
                    com.bytedance.sdk.component.ei.s.x.vf.vf(s()).vf(label, listData,flag,null,extraJson);
                }
            } catch (Throwable ignored) {
            }
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 20))) {
            String key = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 161));
            com.bytedance.sdk.component.ei.s.x.vf.vf(s()).vf(key);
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

    private static String m(cy config) {
        String separator = TextDecoder.decode(new byte[]{}, 253);
        StringBuilder uriSB = StringBuilderUtil.toBuilder(qv.vf(config));
        uriSB.append(separator);
        String suffix;
        if (TextDecoder.decode(new byte[]{}, 9).equals(config.cy()))
            suffix = TextDecoder.decode(new byte[]{}, 11);
        else
            suffix = TextDecoder.decode(new byte[]{}, 203);
        uriSB.append(suffix);
        return StringBuilderUtil.decodeBuilderAlt(new byte[]{}, 194, uriSB);
    }

    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private static ContentResolver s(cy config) {
        try {
            if (config.getContext() != null) {
                return config.getContext().getContentResolver();
            }
        } catch (Throwable ignored) {
        }
        return null;
    }


    public static void vf(com.bytedance.sdk.component.ei.vf.s cacheEntry, cy config) {
        if (cacheEntry == null) {
            return;
        }
        try {
            ContentResolver provider = s(config);
            if (null != provider) {
                com.bytedance.sdk.component.ei.vf.s entry = cacheEntry;
                String encode = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(entry.x());
                String reportUri = m(config) + TextDecoder.decode(new byte[]{}, 153) + encode;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable e) {
            m.m(StringDecoder.decode(new byte[]{}, 130) + e.toString(),config);
        }
    }

    public static void vf(String label, List<String> eolist, boolean flag, cy config,
            JSONObject ext) {
        if (TextUtils.isEmpty(label) || eolist == null || eolist.isEmpty()) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (String eo : eolist) {
                String encode = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(eo);
                sb.append(encode);
                sb.append(StringDecoder.decode(new byte[]{}, 60));
            }

            String encodeEolist = com.bytedance.sdk.component.ei.s.vf.vf.m.vf(sb.toString());
            JSONObject
                    extJson =
                    ext;
            String
                    extJsonString =
                    com.bytedance.sdk.component.ei.s.vf.vf.m.vf(extJson.toString());
            String params = TextDecoder.decode(new byte[]{}, 71) + String.valueOf(label) + StringDecoder.decode(new byte[]{}, 91) + String.valueOf(encodeEolist) +
                    StringDecoder.decode(new byte[]{}, 217) + String.valueOf(flag) + StringDecoder.decode(new byte[]{}, 68) + extJsonString;
            ContentResolver
                    provider = s(config);
            if (null != provider) {
                provider.getType(Uri.parse(m(config) + TextDecoder.decode(new byte[]{}, 108) + params));
            }
        } catch (Throwable ignored) {
        }
    }

    public static void vf(String payload, cy config) {
        if (TextUtils.isEmpty(payload)) {
            return;
        }
        try {
            ContentResolver provider = s(config);
            if (null != provider) {

                String reportUri = m(config) + StringDecoder.decode(new byte[]{}, 247) + payload;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable ignored) {
        }
    }

    public void vf(Context context) {
        this.s = context;
    }

    public String vf() {
        if(StringDecoder.decode(new byte[]{}, 138).equals(vf_4)){
            return TextDecoder.decode(new byte[]{}, 201);
        }else {
            return StringDecoder.decode(new byte[]{}, 122);
        }
    }
}
