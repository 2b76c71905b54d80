/*
 * Handles a web bridge call under the key returned by getKey. It parses the JSON argument into a_2
 * and returns its abX field as the result string, or null when parsing throws anything.
 */
package com.kwad.components.core.webview.jshandler.a;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;

import app.protect.strings.runtime.codec.TextDecoder;

import org.json.JSONObject;

/**
 * 解析json
 */
public final class a extends com.kwad.components.core.webview.jshandler.e {

    @KsJson
    public static class a_2 extends com.kwad.sdk.core.response.a.a {
        public String abX;
    }

    @NonNull
    @Override
    public String getKey() {
        return TextDecoder.decode(new byte[]{}, 192);
    }

    @Override
    public String aG(String paramJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            a_2 paramData = new a_2();
            paramData.parseJson(jsonObject);
            return paramData.abX;
        } catch (Throwable th) {
            return null;
        }
    }
}
