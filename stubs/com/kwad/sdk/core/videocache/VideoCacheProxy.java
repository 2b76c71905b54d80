// stand-in for the ad SDK's video cache proxy (its local caching server is not rebuilt; nothing is cached): only the members its callers use
package com.kwad.sdk.core.videocache;

public class VideoCacheProxy {
    public boolean isCached(String url) {
        return false;
    }
    public boolean preload(String url, int bytes, com.kwad.sdk.core.network.http.HttpProxyDownloader.ResultHolder holder, Object listener) {
        holder.msg = "video cache not available";
        return false;
    }
}
