// Stand-in for the ugeno template engine's animation parser (SDK internal): reads animation descriptions from JSON.
package com.bytedance.adsdk.ugeno.animation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnimationParser {
    private AnimationParser() {
    }

    public static AnimationSpec parse(JSONObject json, JSONObject data) {
        return json == null ? null : new AnimationSpec(json.optString("name"), json);
    }

    public static List<AnimationSpec> parseList(String text, JSONObject data) {
        List<AnimationSpec> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                AnimationSpec spec = parse(array.optJSONObject(i), data);
                if (spec != null) {
                    list.add(spec);
                }
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    /** Two numbers written as "a,b"; null when the text holds no such pair. */
    public static float[] parsePair(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new float[]{Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
