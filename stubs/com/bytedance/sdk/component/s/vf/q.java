// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A response.
package com.bytedance.sdk.component.s.vf;

import okhttp3.Response;

public final class q {
    private final Response response;

    q(Response response) {
        this.response = response;
    }

    /** Frees the answer's connection. */
    public void close() {
        response.close();
    }

    /** Whether the status is 2xx. */
    public boolean qv() {
        return response.isSuccessful();
    }

    /** The status code. */
    public int m() {
        return response.code();
    }

    /** The status message. */
    public String cy() {
        return response.message();
    }

    /** The headers. */
    public x uv() {
        return new x(response.headers());
    }

    /** The body. */
    public kk x() {
        return response.body() == null ? null : new kk(response.body());
    }

    /** When the request was sent. */
    public long s() {
        return response.sentRequestAtMillis();
    }

    /** When the response came. */
    public long vf() {
        return response.receivedResponseAtMillis();
    }

    /** The response as the client has it, for the caller's record. */
    public Object v() {
        return response;
    }
}
