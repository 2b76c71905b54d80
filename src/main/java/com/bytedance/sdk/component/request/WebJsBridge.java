/*
 * Binds the generic bridge to a web view source. It resolves an Android context, registers itself
 * as a JavaScript interface under a configured name, and runs reply scripts in the page. Pages
 * call invokeMethod through that interface, while outgoing scripts pass through evaluate or
 * handleFallback into runScript, which executes them on the main thread. configure, called from
 * init, must run before getUrl or runScript, since both read webView, and destroy also removes the
 * interface.
 */
package com.bytedance.sdk.component.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.component.webview.ResourceSource;
import com.strings.runtime.codec.TextDecoder;

import app.runtime.strings.codec.impl.StringDecoder;
import app.runtime.text.codec.impl.DecodingBuilder;

/**
 * web container bridge
 */
public class WebJsBridge extends JsBridge {
    public ResourceSource webView;
    public String interfaceName;

    @Override
    public Context getContext(RequestBuilder builder) {
        // The builder's own context wins, then the source's view, then its web view; if none
        // yields a context, init fails with IllegalStateException.
        Context c = builder.context;
        if (c == null && builder.source != null) {
            View webView = builder.source.getView();
            if (webView != null) {
                c = webView.getContext();
            } else {
                webView = builder.source.getWebView();
                if (webView != null) {
                    c = webView.getContext();
                }
            }
        }
        if (c == null)
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 192));
        return c;
    }

    @Override
    @JavascriptInterface
    public void invokeMethod(String arg) {
        super.invokeMethod(arg);
    }

    @SuppressLint("AddJavascriptInterface")
    public void registerInterface() {
        // The assert fires only when assertions are enabled; otherwise a null webView is skipped.
        assert webView != null;
        if (webView != null) {
            webView.addJavascriptInterface(this, interfaceName);
        }
    }

    public void unregisterInterface() {
        if (webView != null) {
            webView.removeJavascriptInterface(interfaceName);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        unregisterInterface();
    }

    @Override
    public String getUrl() {
        // Requires configure to have set webView first.
        return webView.getUrl();
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    @Override
    public void configure(RequestBuilder builder) {
        this.webView = builder.source;
        interfaceName = builder.key;
        // With the local flag set no interface is registered, so the page cannot call in through
        // invokeMethod.
        if (!builder.local) {
            registerInterface();
        }
    }

    private void runOnMainThread(Runnable r) {
        // Runs inline when already on the main looper, which keeps ordering with the caller; other
        // threads post to the shared handler.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    @Override
    public void handleFallback(String js, RequestInfo info) {
        // Requests without extra data take the plain evaluate path.
        if (info == null || TextUtils.isEmpty(info.extra)) {
            super.handleFallback(js, info);
            return;
        }

        String extra = info.extra;
        // The extra data is Base64-encoded twice without line breaks, once raw and once inside a
        // format template, and both results go with the script into a second template.
        String deliver = Base64.encodeToString(extra.getBytes(), Base64.NO_WRAP);
        String wrapped = Base64.encodeToString(String.format(StringDecoder.decode(new byte[]{}, 142), extra).getBytes(), Base64.NO_WRAP);
        runScript(js, String.format(StringDecoder.decode(new byte[]{}, 122), wrapped, js, deliver));
    }

    @Override
    public void evaluate(String js) {
        // Wraps the script in a prefix, the interface name and surrounding text before running it.
        StringBuilder runable = new StringBuilder(StringDecoder.decode(new byte[]{}, 128));
        runable.append(interfaceName);
        DecodingBuilder.appendAround(new byte[]{}, 36, runable, js);
        runScript(js, DecodingBuilder.appendAndFinish(new byte[]{55}, 175, runable));
    }

    private void runScript(final String js, final String script) {
        if (destroyed) return;
        if (TextUtils.isEmpty(script)) return;
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Rechecked because destroy may run before a posted task executes.
                if (destroyed) return;
                try {
                    Logger.logInfo(TextDecoder.decode(new byte[]{}, 109) + script);
                    // Errors from evaluateJavascript are logged rather than thrown, since this may
                    // run inside a posted task.
                    webView.evaluateJavascript(script, null);
                } catch (Throwable e) {
                    com.bytedance.sdk.component.utils.Logger2.logError(e);
                }
            }
        });
    }
}
