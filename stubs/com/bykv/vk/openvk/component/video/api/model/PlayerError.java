// Stand-in for the video component's player error (com.bykv.vk.openvk.component.video.api.model.PlayerError): code, extra code and message.
package com.bykv.vk.openvk.component.video.api.model;

public class PlayerError {
    private final int code;
    private final int extra;
    private final String message;

    public PlayerError(int code, int extra, String message) {
        this.code = code;
        this.extra = extra;
        this.message = message;
    }

    public int getCode() { return code; }

    public int getExtra() { return extra; }

    public String getMessage() { return message; }
}
