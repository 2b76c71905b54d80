/*
 * An immutable value that a renderer passes to RenderResultListener.onSuccess. Every field is set
 * once in the constructor and only read afterwards.
 */
package com.bytedance.sdk.component.adexpress.timeout;

/**
 * What a render produced: its size, whether it may be kept for reuse, and its code and message.
 */
public class RenderResult {
    private final boolean preCache;
    /**
     * Width and height are doubles, so fractional sizes pass through without rounding.
     */
    private final double realWidth;
    private final double realHeight;
    /**
     * A code and a message travel with a success too, while onFailure carries only a code.
     */
    private final int code;
    private final String message;

    public RenderResult(boolean preCache, double realWidth, double realHeight, int code, String message) {
        this.preCache = preCache;
        this.realWidth = realWidth;
        this.realHeight = realHeight;
        this.code = code;
        this.message = message;
    }

    public boolean isPreCache() {
        return preCache;
    }

    public double getRealWidth() {
        return realWidth;
    }

    public double getRealHeight() {
        return realHeight;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
