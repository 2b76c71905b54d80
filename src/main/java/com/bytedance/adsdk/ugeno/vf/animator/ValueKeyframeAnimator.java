/*
 * Turns keyframes given as two-number JSON arrays into two float PropertyValuesHolders, one for
 * each axis, driven by the inherited sizeUnit. addKeyframe splits each array: the first number
 * goes into the inherited startKeyframes and the second into endKeyframes. addDefaultKeyframes
 * seeds fraction 0 from the component's current translation or scale. createHolders then builds
 * one holder from each list and gives both a FloatEvaluator.
 */
package com.bytedance.adsdk.ugeno.vf.animator;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.animation.SizeUnit;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.text.builder.codec.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONException;

public class ValueKeyframeAnimator extends AnimatorBase {
    /**
     * Holds the second-axis keyframes, kept parallel to the inherited startKeyframes for the first
     * axis.
     */
    private List<Keyframe> endKeyframes = new ArrayList<>();

    public ValueKeyframeAnimator(Context ctx, ViewComponent host, String type, Map<Float, String> frames) {
        super(ctx, host, type, frames);
    }

    @Override
    public List<PropertyValuesHolder> createHolders() {
        // Both property names are built around the size unit's property key, so the two holders
        // target different properties of the same unit.
        String suffix = sizeUnit.getPropertyKey();
        // prepareKeyframes runs before the lists are copied into arrays, so any frames it adds are
        // included in the holders.
        prepareKeyframes();
        PropertyValuesHolder pH1 = PropertyValuesHolder.ofKeyframe(StringBuilderUtil.appendDecoded(new byte[]{8}, 186, new StringBuilder().append(suffix)), startKeyframes.toArray(new Keyframe[0]));
        holders.add(pH1);
        PropertyValuesHolder pH2 = PropertyValuesHolder.ofKeyframe(StringBuilderUtil.appendDecodedVariant(new byte[]{}, 75, new StringBuilder().append(suffix)), endKeyframes.toArray(new Keyframe[0]));
        holders.add(pH2);

        // createEvaluator here always returns a FloatEvaluator. The null check only matters for an
        // override that returns null.
        TypeEvaluator evaluator = createEvaluator();
        if (evaluator != null) {
            pH1.setEvaluator(evaluator);
            pH2.setEvaluator(evaluator);
        }
        return holders;
    }

    @Override
    public void addDefaultKeyframes() {
        Keyframe startFrames = null;
        Keyframe endFrames = null;
        // Only translation and scale get starting frames; any other unit leaves both lists
        // unchanged here.
        switch (sizeUnit) {
            case TRANSLATE:
                startFrames = Keyframe.ofFloat(0f, component.getTranslationX());
                endFrames = Keyframe.ofFloat(0f, component.getTranslationY());
                break;
            case SCALE:
                startFrames = Keyframe.ofFloat(0f, component.getScaleX());
                endFrames = Keyframe.ofFloat(0f, component.getScaleY());
                break;
            default:
                break;
        }
        if(startFrames != null) {
            startKeyframes.add(startFrames);
        }
        if(endFrames != null) {
            endKeyframes.add(endFrames);
        }
    }

    @Override
    public void addKeyframe(float percent, String json) {
        // A null or empty value adds no keyframe for this percent.
        if(TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            int length = array.length();
            // Arrays that do not hold exactly two items are dropped silently. For example,
            // "[10,20]" at percent 0.5 adds (0.5, 10) to the start list and (0.5, 20) to the end
            // list.
            if(length != 2) {
                return;
            }
            // optDouble yields NaN for an entry that is not a number, and that NaN becomes the
            // keyframe value.
            float x = (float) array.optDouble(0);
            float y = (float) array.optDouble(1);
            if(sizeUnit == SizeUnit.TRANSLATE) {
                // this.json is the inherited field, not the json parameter it shadows. Only
                // translation values are converted.
                x = MathUtils.convertValue(this.json, x);
                y = MathUtils.convertValue(this.json, y);
            }
            Keyframe kf1 = Keyframe.ofFloat(percent, x);
            startKeyframes.add(kf1);
            Keyframe kf2 = Keyframe.ofFloat(percent, y);
            endKeyframes.add(kf2);
        } catch (JSONException e) {
            // Malformed JSON is logged and adds no keyframes.
            Logger2.logException(e);
        }
    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }
}
