/*
 * Container widget built on a UGFrameLayout. Every property first goes to the parent; five decoded
 * property names are additionally forwarded to applyAttr, and all others are left to the parent
 * alone. Because names are compared with equals on property, a null property throws
 * NullPointerException.
 */
package com.bytedance.adsdk.ugeno.widget.framelayout;

import android.content.Context;

import com.bytedance.adsdk.ugeno.render.ContainerWidget;
import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.cipher.support.ByteStringDecoder;

public abstract class BaseFrameWidget extends ContainerWidget<UGFrameLayout> {

    public BaseFrameWidget(Context host) {
        super(host);
    }

    @Override
    public void render() {
        super.render();
    }


    @Override
    public void applyProperty(String property, String value) {
        super.applyProperty(property, value);
        if (property.equals(ByteStringDecoder.decode(new byte[]{}, 100))
                || property.equals(ByteStringDecoder.decode(new byte[]{}, 221))
                || property.equals(StringDecoder.decodeString(new byte[]{}, 80))
                || property.equals(StringDecoder.decodeString(new byte[]{}, 227))
                || property.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
            applyAttr(property, value);
        }
    }
}
