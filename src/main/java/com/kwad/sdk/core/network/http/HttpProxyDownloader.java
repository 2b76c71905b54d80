/*
 * Runs downloads through an AdHttpProxy that is chosen once and cached in a static field, and
 * reports success as a boolean with any failure message passed back through a ResultHolder. On the
 * first call the app-config service decides between the provider's proxy and a DefaultHttpProxy,
 * and later calls reuse that choice.
 */
package com.kwad.sdk.core.network.http;

import com.kwad.framework.config.FrameworkConfig;
import com.kwad.sdk.ProxyProvider;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.proxy.CustomHttpProxy;
import com.kwad.sdk.core.network.proxy.DefaultHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.modules.AppConfigService;
import com.shield.strings.runtime.EncodedStrings;

import java.io.OutputStream;

import protect.strings.decode.core.impl.StringDecoder;
import protect.strings.helper.core.StringHelpers;
import app.binding.mapper.logging.LogManager;

public final class HttpProxyDownloader {
    /**
     * Set on the first download and never reset, so a later change in the config flag has no
     * effect.
     */
    private static AdHttpProxy sProxy;

    /**
     * holder is read only on failure, where its msg receives the exception message.
     */
    public static boolean downloadWithProxy(String url, OutputStream outputStream, ResultHolder holder, long totalLength, boolean gzipRequest, AdHttpResponseListener listener) {
        AdHttpProxy proxy;
        boolean proxyEnabled = isProxyEnabled();
        proxy = sProxy;
        // The flag is read on every call but used only here, when no proxy is cached yet.
        if (sProxy == null) {
            StringHelpers.appendFlagAndLog(new StringBuilder(EncodedStrings.decode(new byte[]{}, 150)), proxyEnabled, StringDecoder.decodeString(new byte[]{}, 117));
            proxy = proxyEnabled ? ProxyProvider.getProxy() : new DefaultHttpProxy();
            sProxy = proxy;
        }
        if (FrameworkConfig.DEBUG) {
            if (proxy instanceof CustomHttpProxy) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 225), EncodedStrings.decode(new byte[]{}, 64));
            } else {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 150), StringDecoder.decodeString(new byte[]{}, 95));
            }
        }
        try {
            Logger2.d(EncodedStrings.decode(new byte[]{}, 198), EncodedStrings.decode(new byte[]{14, 97, 20, 119, 19, 66, 49, -2, -117, -107, -53, 6, 33, 56, 46, -53, 46, -41, 24, 93, -26, -123, 20, -76, -15, 6, 39, 118, -115, 70, -2, -76, -114}, 237) + totalLength + EncodedStrings.decode(new byte[]{}, 195) + url);
            // The proxy's own boolean result is ignored; returning true only means no exception
            // was thrown.
            proxy.downloadUrlToStream(url, outputStream, totalLength, gzipRequest, listener);
            return true;
        } catch (Exception e) {
            Logger2.d(EncodedStrings.decode(new byte[]{}, 60), LogManager.getStackTraceString(e));
            // getMessage may be null, so msg can stay null even on failure.
            holder.msg = e.getMessage();
            return false;
        }
    }

    /**
     * A missing AppConfigService counts as disabled, which selects DefaultHttpProxy.
     */
    private static boolean isProxyEnabled() {
        AppConfigService appConfigService = ServiceProvider.get(AppConfigService.class);
        if (appConfigService != null) {
            return appConfigService.isEnabled();
        }
        return false;
    }

    public static final class ResultHolder {
        public String msg;
    }
}
