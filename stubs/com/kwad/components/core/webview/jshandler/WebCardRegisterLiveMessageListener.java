// stand-in for the ad SDK's WebCardRegisterLiveMessageListener: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class WebCardRegisterLiveMessageListener {
    public static class AdLiveMessageInfoList extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public java.util.List adLiveMessageInfos;
        public static class AdLiveMessageItemInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
            public String content;
            public String userName;
        }
    }
}
