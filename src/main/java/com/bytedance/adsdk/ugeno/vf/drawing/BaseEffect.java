/*
 * Defines the common shape of a drawn visual effect bound to a ViewComponent, plus a factory that
 * picks a concrete effect from a JSON config. The constructor stores the config and host and then
 * runs initialize, which reads the animated property name and calls the subclass's parseConfig. So
 * parseConfig runs inside the superclass constructor, before subclass field initializers and
 * constructor bodies. Callers then animate the host with createValuesHolders, lay out through
 * onSizeChanged and paint each frame with draw.
 */
package com.bytedance.adsdk.ugeno.vf.drawing;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.obfuscation.strings.decode.StringDecoder;

import java.util.List;

import obfuscation.strings.runtime.decode.table.EncodedStrings;

import org.json.JSONObject;

/**
 * 效果基类
 */
public abstract class BaseEffect {
    /**
     * 效果配置
     */
    public JSONObject json;

    /**
     * 宿主
     */
    public ViewComponent host;

    /**
     * UGeno 配置的效果属性名
     */
    private String propertyName;

    /**
     * initialize is called last so that json and host are already set when parseConfig reads them.
     */
    public BaseEffect(ViewComponent host, JSONObject json) {
        this.json = json;
        this.host = host;
        initialize();
    }

    public String getPropertyName() {
        return propertyName;
    }

    /**
     * optString returns an empty string when the key is absent, so propertyName is never null;
     * subclasses that override this must keep both steps.
     */
    public void initialize() {
        propertyName = json.optString(StringDecoder.decode(new byte[]{}, 47));
        parseConfig();
    }

    /**
     * 效果属性-值 动画
     * @return {@link List<PropertyValuesHolder>} 列表
     */
    public abstract List<PropertyValuesHolder> createValuesHolders();

    /**
     * 解析效果配置
     */
    public abstract void parseConfig();

    /**
     * 当 View 大小变化时的回调，需要在这里进行效果初始化或位置匹配
     *
     * @param w 当前 View 的 宽度
     * @param h 当前 View 的 高度
     */
    public abstract void onSizeChanged(int w, int h);

    /**
     * 渲染效果
     *
     * @param canvas 画布
     */
    public abstract void draw(Canvas canvas);

    /**
     * Returns null for a null host or json, and also for a missing or unrecognised type name, so
     * callers must null-check the result.
     */
    public static class EffectFactory {
        public static BaseEffect create(ViewComponent host, JSONObject json) {
            if (host == null || json == null) {
                return null;
            }
            // A missing type key gives an empty string, which matches none of the names below and
            // leaves effect null.
            String typeName = json.optString(StringDecoder.decode(new byte[]{}, 107));
            BaseEffect effect = null;
            if (typeName.equals(EncodedStrings.decode(new byte[]{}, 43))) {
                effect = new RippleEffect(host, json);
            } else if (typeName.equals(EncodedStrings.decode(new byte[]{}, 28))) {
                effect = new LightSweep(host, json);
            } else if (typeName.equals(EncodedStrings.decode(new byte[]{}, 163))) {
                effect = new RevealDrawer(host, json);
            } else if (typeName.equals(StringDecoder.decode(new byte[]{}, 22))) {
                effect = new GradientDrawer(host, json);
            }
            return effect;
        }
    }
}
