/*
 * Models a generic JSON response envelope: the "data" key fills a payload of type T, "msg" fills a
 * message and "code" an integer. Success checking and payload access both run in native code.
 */
package api.response;

import android.support.util.I6573;

import json.annotation.JsonField;

public final class ApiResponse<T> {
    @JsonField("data")
    private T data;

    @JsonField("msg")
    private String message;

    @JsonField("code")
    private int code;

    // Binds the native method bodies of this class.
    static {
        I6573.classes2Init0(292);
    }

    public final native boolean isSuccess();

    public final native T getData();
}
