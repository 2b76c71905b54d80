// stand-in for the ad SDK's WebCardVideoPositionHandler: only the members its callers use
package com.kwad.components.core.webview.jshandler;

public class WebCardVideoPositionHandler {
    public static class VideoPosition extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int borderRadius;
        public int height;
        public double heightWidthRation;
        public int leftMargin;
        public double leftMarginRation;
        public int topMargin;
        public double topMarginRation;
        public int width;
        public double widthRation;
        public static class KSAdJSCornerModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
            public double bottomLeft;
            public double bottomRight;
            public double topLeft;
            public double topRight;
        }
    }
}
