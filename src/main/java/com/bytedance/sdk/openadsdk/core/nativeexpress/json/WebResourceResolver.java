/*
 * Decides where a native template WebView gets the bytes for one requested resource. Network-kind
 * paths, and paths whose URL equals an ad extension's URL after a prefix rewrite of each side, are
 * loaded through ImageLoader and wrapped in a CachedResource of type 5. Every other request goes
 * to the caller's ResponseProvider. createResponse turns a loaded stream into a
 * WebResourceResponse with one added header.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.json;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.component.adexpress.display.ResourceType;
import com.bytedance.sdk.component.adexpress.template.cache.CachedResource;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.network.ImageLoader;
import com.stringdecoder.runtime.primary.StringDecoder;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 负责原生模板WebView资源请求的解析.
 */
public final class WebResourceResolver {

    /**
     * Supplies resources the resolver does not load itself; isEnabled gates only the ad-extension
     * scan.
     */
    public interface ResponseProvider {
        boolean isEnabled();

        CachedResource handleRequest(String urlOrKey, ResourceType.Kind type, String requestType);
    }

    /**
     * Returns null for an empty URL, or when nothing matches and no provider is given. A provider
     * that is present but disabled still receives the request at the end, because being disabled
     * only skips the extension scan.
     */
    public static CachedResource resolveResource(WebView webView,
                                                 AdModel model,
                                                 String resourceUrl,
                                                 ResponseProvider provider) {
        if (TextUtils.isEmpty(resourceUrl)) {
            return null;
        }

        final ResourceType.Kind kind = ResourceType.fromPath(resourceUrl);
        final boolean providerEnabled = provider != null && provider.isEnabled();
        AdExt matchedAdExt = null;
        // The extension scan runs only for non-network kinds with an enabled provider and a model,
        // and the first match wins.
        if (kind != ResourceType.Kind.NETWORK && providerEnabled && model != null) {
            for (AdExt adExt : model.getAdExtList()) {
                if (!TextUtils.isEmpty(adExt.getUrl()) && !TextUtils.isEmpty(resourceUrl)) {
                    // 两侧地址按前缀替换后再比较
                    String targetUrl = adExt.getUrl();
                    if (targetUrl.startsWith(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 223))) {
                        targetUrl = targetUrl.replaceFirst(stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 69), stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 109));
                    }
                    String requestUrl = resourceUrl;
                    if (resourceUrl.startsWith(StringDecoder.decodeString(new byte[]{}, 200))) {
                        requestUrl = resourceUrl.replaceFirst(StringDecoder.decodeString(new byte[]{}, 36), StringDecoder.decodeString(new byte[]{}, 19));
                    }
                    // Only an exact match after normalization counts; the response is still loaded
                    // from the request's original URL.
                    if (requestUrl.equals(targetUrl)) {
                        matchedAdExt = adExt;
                        break;
                    }
                }
            }
        }

        // Network kinds never reach the provider; their extra value comes from ExpressJsonBuilder
        // rather than from a matched extension.
        if (kind == ResourceType.Kind.NETWORK) {
            final CachedResource resource = new CachedResource();
            resource.setType(5);
            resource.setResponse(createResponse(resourceUrl, ExpressJsonBuilder.findExtraValue(model, resourceUrl)));
            return resource;
        }

        if (matchedAdExt != null) {

            CachedResource resource = new CachedResource();
            // The response may be null if the stream fails to load, yet the resource is still
            // returned, so the provider is not consulted.
            resource.setResponse(createResponse(resourceUrl, matchedAdExt.getExtraValue()));
            resource.setType(5);
            return resource;

        }

        if (provider == null) {
            return null;
        }

        // An empty string is passed as the request type.
        return provider.handleRequest(resourceUrl, kind, "");
    }

    /**
     * Returns null for an empty URL or a null stream. An exception is logged, and whatever
     * response was already built is returned, so that response may lack the added header.
     */
    private static WebResourceResponse createResponse(String url, String extra) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        WebResourceResponse response = null;
        try {
            final InputStream stream = ImageLoader.loadStream(url, extra);
            if (stream != null) {
                response = new WebResourceResponse(ResourceType.Kind.NETWORK.getType(), stringdecoder.runtime.secondary.text.core.StringDecoder.decodeString(new byte[]{}, 81), stream);
                Map<String, String> headers = response.getResponseHeaders();
                // Headers may start out null; in that case a new map is filled and set back on the
                // response.
                if (headers == null) {
                    headers = new HashMap<>();
                }
                headers.put(StringDecoder.decodeString(new byte[]{}, 67), StringDecoder.decodeString(new byte[]{}, 230));
                response.setResponseHeaders(headers);
            }
        } catch (Throwable throwable) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 45), StringDecoder.decodeString(new byte[]{}, 252), throwable);
        }
        return response;
    }
}
