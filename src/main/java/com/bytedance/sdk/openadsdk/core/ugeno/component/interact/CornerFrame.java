/*
 * Frame widget that takes one radius property value, holds it until render, and then turns it into
 * four per-corner floats kept in one array. applyProperty only stores the raw string for the
 * matching key. render parses it before delegating to the parent, so values bound through
 * TemplateParser use whatever dataJson holds at render time.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.widget.frame.FrameWidget;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.upie.template.TemplateParser;
import com.strings.decode.util.StringDecoder;

/**
 * 局部圆角化的 FrameLayout 组件。
 * render 时将属性中四个角的圆角值解析并缓存，见 getCorners。
 * 其余属性交给 super 对应方法处理。
 */
public class CornerFrame extends FrameWidget {

    private String pendingRadius;
    /**
     * getCorners hands this same array to callers without copying. A corner whose text fails to
     * parse keeps its earlier value, which starts at 0.
     */
    private final float[] corners = new float[]{0, 0, 0, 0};

    public CornerFrame(Context context) {
        super(context);
    }

    private void parseCorners(String radius) {
        if (!TextUtils.isEmpty(radius)) {
            radius = radius.trim();
            // Two or fewer characters leave nothing once the first and last character are
            // stripped; for example, a two-character value gives an empty substring.
            if (radius.length() <= 2) {
                return;
            }
            String rs = radius.substring(1, radius.length() - 1);
            String[] rss = rs.split(StringDecoder.decodeString(new byte[]{94}, 41));
            // Any split other than exactly four parts is ignored as a whole, leaving all corners
            // unchanged.
            if (rss != null && rss.length == 4) {
                for (int i = 0; i < rss.length; i++) {
                    String v = rss[i];
                    if (!TextUtils.isEmpty(v)) {
                        String corner = TemplateParser.render(v.trim(), dataJson);
                        try {
                            corners[i] = Float.parseFloat(corner);
                        } catch (NumberFormatException e) {
                            Logger.logException(e);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void render() {
        parseCorners(pendingRadius);
        super.render();
    }

    public float[] getCorners() {
        return corners;
    }

    @Override
    public void applyProperty(String key, String value) {
        if (TextUtils.equals(key, StringDecoder.decodeString(new byte[]{}, 244))) {
            pendingRadius = value;
        } else {
            super.applyProperty(key, value);
        }
    }
}
