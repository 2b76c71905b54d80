// stand-in for the ad SDK's WebCardRegisterLiveShopListener: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveShopListener {
    public static class AdLiveItemShopInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String price;
        public int status;
        public String title;
        public String url;
    }
}
