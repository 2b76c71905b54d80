// stand-in for the ad SDK's tachikoma handler "u": only its result model, which parser ki reads and writes
package com.kwad.components.core.webview.tachikoma.handler;

public class u {
    public static class b extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int status;
        public int errorCode;
        public String errorMsg;
    }
}
