// stand-in for the ad SDK's StreamRequest: only the members its callers use
package com.kwad.components.core.request.model;

public class StreamRequest {
    public static class StreamInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int bitrate;
        public int bufferSize;
        public int quality;
        public int streamType;
    }
}
