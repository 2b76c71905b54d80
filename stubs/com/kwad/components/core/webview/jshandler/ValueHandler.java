// stand-in for the ad SDK's ValueHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class ValueHandler {
    public static class MultiValueData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int firstValue;
        public int secondValue;
        public String textValue;
        public int thirdValue;
    }
    public static class TextData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String text;
    }
}
