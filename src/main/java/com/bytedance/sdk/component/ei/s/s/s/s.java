package com.bytedance.sdk.component.ei.s.s.s;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.sdk.component.event.impl.m_2;
import com.bytedance.sdk.component.ei.storage.m;
import com.bytedance.sdk.component.ei.storage.qv;
import com.bytedance.sdk.component.event.impl.vf_2;
import com.bytedance.sdk.component.ei.vf.cy;
import com.bytedance.sdk.component.ei.vf.v;
import app.protect.app.text.StringBuilderUtil;
import app.protect.strings.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class s {

    private v qv_3;
    private cy m_3;
    private String s;

    private v s(){
        if (qv_3 == null) {
            qv_3 = vf_2.m(s).qv();
        }
        return qv_3;
    }

    private cy vf(){
        if (m_3 == null) {
            m_3 = vf_2.m(s).m();
        }
        return m_3;
    }

    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }


    public String getType(Uri uri) {
        vf();
        v loadListener = s();
        if (loadListener == null) {
            return null;
        }
        // The third path segment selects the action.
        String storageKey = uri.getPath().split(TextDecoder.decode(new byte[]{}, 10))[2];
        if (storageKey.equals(StringDecoder.decode(new byte[]{}, 122))) {
            vf();
            loadListener.vf();
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 173))) {
            vf();
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 96))) {
            vf();
            String jsonBase = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 26));
            if(!TextUtils.isEmpty(jsonBase)){
                com.bytedance.sdk.component.ei.vf.s cacheEntry;
                cacheEntry = com.bytedance.sdk.component.ei.s.qv.vf.vf.qv(m.s(jsonBase));
                if (cacheEntry != null) {
                    s().vf(cacheEntry);
                }
            }
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 190))) {
            vf();
            try {
                String label = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 228));
                boolean flag = Boolean.valueOf(uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 199)));
                String allList = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 37));
                // The joined list is encoded as a whole and each item on its own.
                String[] list = m.s(allList).split(TextDecoder.decode(new byte[]{}, 201));
                if (list.length > 0) {
                    ArrayList<String> listData = new ArrayList<>();
                    for(String key : list){
                        String decode = m.s(key);
                        if(!TextUtils.isEmpty(decode)){
                            listData.add(decode);
                        }
                    }
                    com.bytedance.sdk.component.ei.s.x.vf.vf(vf()).vf(label, listData,flag,null,new JSONObject());
                }

            } catch (Throwable ignored) {

            }
        } else if (storageKey.equals(TextDecoder.decode(new byte[]{}, 178))) {
            String key = uri.getQueryParameter(TextDecoder.decode(new byte[]{}, 142));
            com.bytedance.sdk.component.ei.s.x.vf.vf(vf()).vf(key);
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

    private static String m(cy config) {
        StringBuilder sb = StringBuilderUtil.toBuilder(qv.vf(config));
        return StringBuilderUtil.decodeBuilder(new byte[]{}, 170, sb);
    }

    public static m_2 vf_4 = null;

    public static m_2 vf(cy config) {
        try {
            if (vf_4 == null) {
                vf_4 = config.qv().p();
            }
        } catch (Exception e) {
        }
        return vf_4;
    }

    public static void s(cy config) {
        if (config == null) {
            return;
        }
        try {
            m_2 provider = vf(config);
            if (provider != null) {
                provider.getType(Uri.parse(m(config) + TextDecoder.decode(new byte[]{}, 205)));
            }
        } catch (Throwable ignored) {

        }

    }

    public static void vf(com.bytedance.sdk.component.ei.vf.s cacheEntry, cy config) {
        if (cacheEntry == null || config == null) {
            return;
        }
        try {
            m_2 provider = vf(config);
            if (null != provider) {
                com.bytedance.sdk.component.ei.vf.s entry = cacheEntry;
                String encode = m.vf(entry.x());
                String reportUri = m(config) + TextDecoder.decode(new byte[]{}, 209) + encode;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable e) {
            com.bytedance.sdk.component.ei.s.m.m.m(StringDecoder.decode(new byte[]{}, 43) + e.toString(),config);
        }
    }

    public static void vf(String label, List<String> eolist, boolean flag, cy config) {
        if (eolist == null || eolist.isEmpty() || config == null) {
            return;
        }
        try {
            StringBuilder sb = new StringBuilder();
            for (String eo : eolist) {
                String encode = m.vf(eo);
                sb.append(encode);
                sb.append(StringDecoder.decode(new byte[]{}, 199));
            }

            String encodeEolist = m.vf(sb.toString());
            String params = TextDecoder.decode(new byte[]{}, 66) + String.valueOf(label) + StringDecoder.decode(new byte[]{}, 127) + String.valueOf(encodeEolist) +
                    StringDecoder.decode(new byte[]{}, 17) + String.valueOf(flag);
            m_2
                    provider = vf(config);
            if (null != provider) {
                provider.getType(Uri.parse(m(config) + StringDecoder.decode(new byte[]{}, 164) + params));
            }
        } catch (Throwable ignored) {
        }
    }

    public static void vf(String payload, cy config) {
        if (TextUtils.isEmpty(payload)||config == null) {
            return;
        }
        try {
            m_2 provider = vf(config);
            if (null != provider) {
                String reportUri = m(config) + StringDecoder.decode(new byte[]{}, 176) + payload;
                Uri resultUri = Uri.parse(reportUri);
                provider.getType(resultUri);
            }
        } catch (Throwable ignored) {
        }
    }
}
