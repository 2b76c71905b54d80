/*
 * Converts a FieldBinding tree to and from JSON. parseJson fills four string fields, a list of
 * strings and a list of child FieldBindings, and each child is parsed through its own parseJson,
 * so nesting recurses to any depth. toJson writes the fields into the given JSONObject or a new
 * one. Empty strings are left out on write, and a missing key reads back as an empty string, so
 * the two cases round-trip to the same value.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.strings.codec.StringDecoder;
import com.kwad.sdk.binding.BindingNode.FieldBinding;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        parseFields((FieldBinding) object,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJsonFields((FieldBinding) object,jsonObject);
    }

    private static void parseFields(FieldBinding output, JSONObject input) {
        if (input == null) {
            return;
        }

        output.type = input.optString(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 30));
        // Any value that optString returns as the text "null" is replaced by "", so a null read
        // and a stored literal "null" both end up empty.
        if (JSONObject.NULL.toString().equals(output.type)) {
            output.type = "";
        }

        output.text = input.optString(StringDecoder.decode(new byte[]{}, 220));
        if (JSONObject.NULL.toString().equals(output.text)) {
            output.text = "";
        }

        output.elementType = input.optString(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 76));
        if (JSONObject.NULL.toString().equals(output.elementType)) {
            output.elementType = "";
        }

        // The list is replaced on every parse, so earlier contents are dropped even when the key
        // is absent, which leaves an empty list. Each entry is cast to String, so a number or JSON
        // null inside the array throws ClassCastException.
        output.elements = new ArrayList<>();
        JSONArray elementsArray = input.optJSONArray(StringDecoder.decode(new byte[]{}, 16));
        if (elementsArray != null) {
            int size = elementsArray.length();
            for (int i = 0; i < size; i++) {
                output.elements.add((String) elementsArray.opt(i));
            }
        }

        output.fieldName = input.optString(StringDecoder.decode(new byte[]{}, 87));
        if (JSONObject.NULL.toString().equals(output.fieldName)) {
            output.fieldName = "";
        }

        output.className = input.optString(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 126));
        if (JSONObject.NULL.toString().equals(output.className)) {
            output.className = "";
        }

        output.children = new ArrayList<>();
        JSONArray mChildrenArray = input.optJSONArray(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 236));
        if (mChildrenArray != null) {
            int size = mChildrenArray.length();
            for (int j = 0; j < size; j++) {
                // Each child gets a fresh FieldBinding and is filled by its own parseJson, which
                // reaches this parser again for deeper levels. optJSONObject yields null for an
                // entry that is not an object, and that null is passed on unchanged.
                BaseJsonModel childElementInfo = new FieldBinding();
                JSONObject object = mChildrenArray.optJSONObject(j);
                childElementInfo.parseJson(object);
                ((List) output.children).add(childElementInfo);
            }
        }
    }

    private static JSONObject toJsonFields(FieldBinding output, JSONObject input) {
        if (input == null) {
            input = new JSONObject();
        }
        if (output.type != null && !output.type.equals("")) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 225), output.type);
        }
        if (output.text != null && !output.text.equals("")) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 149), output.text);
        }
        if (output.elementType != null && !output.elementType.equals("")) {
            JsonUtils.putValue(input, app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 88), (output.elementType));
        }
        // Unlike the string fields, both lists are always handed to JsonUtils.putValue, even when
        // empty.
        JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 244), (output.elements));
        if (output.fieldName != null && !output.fieldName.equals("")) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 34), output.fieldName);
        }
        if (output.className != null && !output.className.equals("")) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 176), output.className);
        }
        JsonUtils.putValue(input, app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 24), (output.children));

        return input;
    }


}
