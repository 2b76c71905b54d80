// Stand-in for the ad SDK image loader's failure record, under its shipped short name (com.bytedance.sdk.component.x.m.vf_2):
// its code, message and cause.
package com.bytedance.sdk.component.x.m;

public class vf_2 {
    private final int code;
    private final String message;
    private final Throwable cause;

    public vf_2(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public int vf() {
        return code;
    }

    public String s() {
        return message;
    }

    public Throwable m() {
        return cause;
    }
}
