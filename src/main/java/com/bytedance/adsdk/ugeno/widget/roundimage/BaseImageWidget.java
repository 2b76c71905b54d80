/*
 * Image widget whose subclasses turn a raw value into an address through resolveUrl. At render
 * time the stored imageUrl is replaced by a decoded prefix plus that address, or by an empty
 * string when resolution yields nothing. After the parent renders, the tint is applied as a color
 * filter and the scale type set to FIT_CENTER.
 */
package com.bytedance.adsdk.ugeno.widget.roundimage;

import android.graphics.Color;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.ugeno.util.ValueParser;
import com.bytedance.adsdk.ugeno.widget.image.ImageWidget;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.cipher.support.ByteStringDecoder;

/**
 * 图片组件基类，由子类解析图片地址
 */
public abstract class BaseImageWidget extends ImageWidget {

    /**
     * Stays black until a tint property arrives.
     */
    private int tintColor = Color.BLACK;

    public BaseImageWidget(Context context) {
        super(context);
    }

    public abstract String resolveUrl(String url);

    private String resolveImageUrl(String value) {
        String resolveUrl = resolveUrl(value);
        if (TextUtils.isEmpty(resolveUrl)) {
            return "";
        }
        return ByteStringDecoder.decode(new byte[]{}, 116) + resolveUrl;
    }

    @Override
    public void render() {
        // The field is overwritten in place, so a second render passes the already prefixed value
        // back to resolveUrl.
        imageUrl = resolveImageUrl(imageUrl);
        super.render();
        view.setColorFilter(tintColor);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public String applyTransforms() {
        return ByteStringDecoder.decode(new byte[]{}, 43);
    }

    @Override
    public void applyProperty(String property, String value) {
        super.applyProperty(property, value);
        if (property.equals(StringDecoder.decodeString(new byte[]{}, 45))) {
            // parseColor turns unrecognised values into opaque black.
            tintColor = ValueParser.parseColor(value);
        }
    }
}
