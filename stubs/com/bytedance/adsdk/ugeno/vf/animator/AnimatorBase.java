// Stand-in for the ugeno template engine's keyframe animator base (SDK internal): reads a component's keyframes into value holders.
package com.bytedance.adsdk.ugeno.vf.animator;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.animation.SizeUnit;
import com.bytedance.adsdk.ugeno.render.ViewComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AnimatorBase {
    public final Context context;
    public final ViewComponent component;
    public final String type;
    public final Map<Float, String> frames;
    public final JSONObject json;
    public SizeUnit sizeUnit;
    public final List<Keyframe> startKeyframes = new ArrayList<>();
    public final List<PropertyValuesHolder> holders = new ArrayList<>();

    public AnimatorBase(Context context, ViewComponent component, String type, Map<Float, String> frames) {
        this.context = context;
        this.component = component;
        this.type = type;
        this.frames = frames;
        this.json = component == null ? null : component.getData();
        this.sizeUnit = unitOf(type);
    }

    private static SizeUnit unitOf(String type) {
        for (SizeUnit unit : SizeUnit.values()) {
            if (unit.getPropertyKey().equals(type)) {
                return unit;
            }
        }
        return SizeUnit.TRANSLATE;
    }

    /** The default frame first, then one per percentage, in order. */
    public void prepareKeyframes() {
        addDefaultKeyframes();
        if (frames == null) {
            return;
        }
        List<Float> keys = new ArrayList<>(frames.keySet());
        Collections.sort(keys);
        for (Float percent : keys) {
            addKeyframe(percent, frames.get(percent));
        }
    }

    public abstract List<PropertyValuesHolder> createHolders();

    public abstract void addDefaultKeyframes();

    public abstract void addKeyframe(float percent, String json);

    public TypeEvaluator createEvaluator() {
        return null;
    }
}
