/*
 * Mutable settings holder for Request2, filled through public fields or chained setters and
 * checked once in build. The two constructors seed key and cacheKey with different decoded
 * defaults; cacheKey is later used by Request2 as the registry policy name when caching is
 * enabled.
 */
package com.bytedance.sdk.component.request;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.webview.ResourceSource;
import com.strings.decoder.alt.AltStringDecoder;

import java.util.LinkedHashSet;
import java.util.Set;

import strings.runtime.decoder.core.impl.StringDecoder;

public class RequestBuilder {
    public Loader loader;
    public Context context;
    public ResourceSource source;
    public JsBridge callback;
    public String key;
    public String cacheKey;
    public JsonConverter converter;
    public final Set<String> trustedHosts = new LinkedHashSet<>();
    public final Set<String> ignoredHosts = new LinkedHashSet<>();
    public boolean reportErrors;
    public boolean verbose;
    public JsHost errorHandler;
    public boolean cacheEnabled;
    public boolean debug;
    public boolean local;
    public Fetcher.FetchSource fetcher;

    public RequestBuilder(ResourceSource resourceSource) {
        this.key = StringDecoder.decodeString(new byte[]{}, 150);
        this.cacheKey = StringDecoder.decodeString(new byte[]{}, 78);
        this.source = resourceSource;
    }

    private void validate() {
        // Rejects three cases: no source, not local and no callback; a source with an empty key;
        // or no converter. For example, a local builder with neither source nor callback passes
        // once a converter is set.
        if (source == null && !local && callback == null || TextUtils.isEmpty(key) && source != null || converter == null) {
            throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 105));
        }
    }

    public RequestBuilder() {
        // Leaves source null, so validate then requires local or a callback.
        this.key = StringDecoder.decodeString(new byte[]{}, 96);
        this.cacheKey = AltStringDecoder.decodeString(new byte[]{}, 110);
    }

    public Context getContext() {
        return context;
    }

    public RequestBuilder setVerbose(boolean value) {
        verbose = value;
        return this;
    }

    public RequestBuilder setCallback(JsBridge callback) {
        this.callback = callback;
        return this;
    }

    public Request2 build() {
        validate();
        return new Request2(this);
    }

    public RequestBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public RequestBuilder setConverter(Serializer converter) {
        // The Serializer is wrapped at once, so converter is non-null after any call, even when
        // the Serializer passed in is null.
        this.converter = JsonConverter.create(converter);
        return this;
    }


    public RequestBuilder setReportErrors(boolean value) {
        this.reportErrors = value;
        return this;
    }

    public RequestBuilder enableDebug() {
        this.debug = true;
        return this;
    }
}
