/*
 * Picks the next pipeline stage for a byte payload from the request's mode and the payload's image
 * type, after recording the payload size on the request. Mode 2 needs decodable data: it decodes
 * it, falls back to the network when no loader is attached, and otherwise reports error 1001. Mode
 * 3 passes the raw bytes on as a result, flagged when they are animated. Any other mode sends
 * animated data to a flagged result, decodable data to decoding, and the rest to a plain result.
 */
package com.bytedance.sdk.component.load.handler;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.load.NetResponse;
import com.bytedance.sdk.component.load.core.Request;
import com.bytedance.sdk.component.load.core.util.ImageTypes;

public class ByteResponseHandler extends Handler {
    private byte[] data;
    private NetResponse loader;

    public ByteResponseHandler(byte[] data, NetResponse loader) {
        this.data = data;
        this.loader = loader;
    }

    @Override
    public void handle(Request request) {
        Handler handler;
        int mode = request.getMode();
        // The size is recorded before any branch, so every route sees it. A null array fails here
        // at length.
        request.setDataSize(this.data.length);
        if (mode != 2) {
            if (mode != 3) {
                // Animated data is tested before decodable data, so an animated payload never
                // reaches DecodeHandler. The last argument, true, marks the result as animated.
                if (ImageTypes.isAnimated(this.data)) {
                    handler = new ResultHandler<>(this.data, this.data, this.loader, true);
                } else if (ImageTypes.isDecodable(this.data)) {
                    handler = new DecodeHandler(this.data, this.loader);
                } else {
                    handler = new ResultHandler<>(this.data, this.data, this.loader, false);
                }
            } else if (ImageTypes.isAnimated(this.data)) {
                handler = new ResultHandler<>(this.data, this.data, this.loader, true);
            } else {
                handler = new ResultHandler<>(this.data, this.data, this.loader, false);
            }
        } else if (ImageTypes.isDecodable(this.data)) {
            handler = new DecodeHandler(this.data, this.loader);
        } else if (this.loader == null) {
            handler = new NetworkHandler();
        } else {
            handler = new ErrorHandler(1001, StringDecoder.decodeString(new byte[]{}, 117), null);
        }
        request.next(handler);
    }

    @Override
    public String name() {
        return StringDecoder.decodeString(new byte[]{}, 23);
    }
}
