package com.bytedance.sdk.component.x.http;

import java.util.Map;

/**
 * A fetch answer under its short name: the body, or the failure in its place, and the timings of the fetch.
 */
public class qv extends FetchResult<Object> {
    private Object timings;

    public qv(int code, byte[] body, String message, Map<String, String> headers) {
        super(code, body, message, headers);
    }

    public qv(int code, Throwable error, String message) {
        super(code, error, message, null);
    }

    public void vf(com.bytedance.sdk.component.x.s.cy stats) {
        this.timings = stats;
    }

    @Override
    public Object getExtraInfo() {
        return timings;
    }
}
