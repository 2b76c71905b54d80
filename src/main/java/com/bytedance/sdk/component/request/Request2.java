/*
 * Ties one bridge to a builder's settings: the constructor picks the JsBridge, optionally looks up
 * a URL policy, and pushes the builder's logging flags into static state shared by every instance.
 * Callers then register handlers and factories on the bridge's default handler and push values
 * through it; each of these refuses to run once cancel has marked the instance destroyed.
 */
package com.bytedance.sdk.component.request;

import com.bytedance.component.sdk.annotation.AnyThread;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.webview.ResourceSource;

import java.util.ArrayList;
import java.util.List;

import strings.runtime.decoder.core.impl.StringDecoder;

public class Request2 {


    private final ResourceSource source;
    private final RequestBuilder builder;
    private final List<Loader> loaders = new ArrayList<>();
    private final JsBridge dispatcher;
    private volatile boolean destroyed = false;
    /**
     * Static and optional; when null, the policy lookup is skipped even if the builder enables
     * caching.
     */
    public static PolicyRegistry registry;

    public Request2(RequestBuilder names) {
        UrlPolicyCache policy = null;
        this.builder = names;
        if (names.cacheEnabled && registry != null) {
            // Throws IllegalArgumentException when cacheKey is not a name the registry accepts.
            policy = registry.getPolicy(names.cacheKey);
        }

        if (names.source != null) {
            // With a resource source, a missing callback is replaced by a WebJsBridge; without a
            // source the caller's callback is used as given.
            if (names.callback == null) {
                this.dispatcher = new WebJsBridge();
            } else {
                dispatcher = names.callback;
            }
        } else {
            dispatcher = names.callback;
        }
        dispatcher.init(names, policy);
        this.source = names.source;
        loaders.add(names.loader);
        // Both setters are static, so building a new request changes logging for requests built
        // earlier too.
        Logger2.setEnabled(names.reportErrors);
        LogUtils.setVerbose(names.verbose);
    }

    private void checkNotClosed() {
        if (destroyed) {
            Logger2.rethrowIfEnabled(new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 31)));
        }
    }

    public static RequestBuilder newBuilder(ResourceSource name) {
        return new RequestBuilder(name);
    }


    @AnyThread
    public <T> void putValue(String statement, T value) {
        checkNotClosed();
        dispatcher.pushEvent(statement, value);
    }


    public Request2 setListener(String event, Handler2<?, ?> handler) {
        return setUiListener(event, null, handler);
    }

    @UiThread
    public Request2 setUiListener(String event, String name, Handler2<?, ?> handler) {
        checkNotClosed();
        dispatcher.defaultHandler.registerHandler(event, handler);
        return this;
    }


    public Request2 setResponder(String event, RequestProcessor.Factory responder) {
        return setUiResponder(event, null, responder);
    }

    @UiThread
    public Request2 setFactory(String event, RequestProcessor.Factory responder) {
        return setResponder(event, responder);
    }

    public Request2 setUiResponder(String query, String name, RequestProcessor.Factory responder) {
        checkNotClosed();
        dispatcher.defaultHandler.registerFactory(query, responder);
        return this;
    }


    public void cancel() {
        // Repeated calls return early, so the bridge is destroyed at most once.
        if (destroyed) return;
        dispatcher.destroy();
        destroyed = true;
        for (Loader loader : loaders) {
        }
    }
}
