/*
 * Mutable pair of x and y scale factors that defaults to 1 and 1. It offers exact comparison and
 * in-place update, so one instance can be reused.
 */
package com.bytedance.adsdk.lottie.keyframe;

import com.encoded.strings.primary.StringDecoder;

public class ScaleValue {

    private float x;

    private float y;


    public ScaleValue() {
        this(1f, 1f);
    }

    public ScaleValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return getX() +
                StringDecoder.decodeString(new byte[]{98}, 53) +
                getY();
    }

    public float getX() {
        return x;
    }

    /**
     * Compares with exact float equality and allows no tolerance.
     */
    public boolean matches(float x, float y) {
        return this.x == x && this.y == y;
    }

    public void setValues(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
