/*
 * Converts an AdTemplateInfo between JSON and its model: a numeric type, three string lists, and a
 * nested BindingNode that parses itself. Each read rebuilds every list and the binding node, so
 * earlier contents are dropped. Writing emits the lists and the binding without checking them and
 * skips only a zero type.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.binding.AdTemplateInfo;
import com.kwad.sdk.binding.BindingNode;
import com.kwad.sdk.utils.JsonUtils;
import com.obfuscator.strings.runtime.StringDecoder;

import java.util.ArrayList;

import obfuscator.runtime.strings.decode.impl.StringDeobfuscator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTemplateInfoParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdTemplateInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdTemplateInfo) jsonmodel, jsonobject);
    }


    private static void readFromJson(AdTemplateInfo adtemplateinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            // Returns before any list is replaced, so a null source keeps the old lists and
            // binding.
            return;
        }
        adtemplateinfo.type = jsonobject.optInt(StringDecoder.decodeString(new byte[]{}, 77));
        // A new list is set even when the key is missing, so after a non-null parse this field is
        // never null; an absent array just leaves it empty.
        adtemplateinfo.tags = new ArrayList();
        Object array = jsonobject.optJSONArray(StringDeobfuscator.deobfuscate(new byte[]{}, 193));
        if (array != null) {
            for (int i = 0; i < ((JSONArray) array).length(); i++) {
                // Elements must be strings: a number, or a JSON null entry (opt returns
                // JSONObject.NULL), fails the cast with ClassCastException and leaves the later
                // fields unparsed.
                adtemplateinfo.tags.add((String) ((JSONArray) array).opt(i));
            }
        }
        adtemplateinfo.binding = new BindingNode();
        // The child object is null here when the key is absent; the node is created first and
        // handles that input through its own parseJson.
        adtemplateinfo.binding.parseJson(jsonobject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 141)));
        adtemplateinfo.keywords = new ArrayList();
        array = jsonobject.optJSONArray(StringDeobfuscator.deobfuscate(new byte[]{}, 155));
        if (array != null) {
            for (int i = 0; i < ((JSONArray) array).length(); i++) {
                adtemplateinfo.keywords.add((String) ((JSONArray) array).opt(i));
            }
        }
        adtemplateinfo.extras = new ArrayList();
        array = jsonobject.optJSONArray(StringDeobfuscator.deobfuscate(new byte[]{}, 188));
        if (array != null) {
            for (int i = 0; i < ((JSONArray) array).length(); i++) {
                adtemplateinfo.extras.add((String) ((JSONArray) array).opt(i));
            }
        }
    }

    private static JSONObject writeToJson(AdTemplateInfo adtemplateinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (adtemplateinfo.type != 0) {
            JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 130), adtemplateinfo.type);
        }
        // The lists and the binding are written whatever their contents, unlike the type above.
        JsonUtils.putValue(jsonobject, StringDecoder.decodeString(new byte[]{}, 79), adtemplateinfo.tags);
        JsonUtils.putModel(jsonobject, StringDecoder.decodeString(new byte[]{}, 240), adtemplateinfo.binding);
        JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 240), adtemplateinfo.keywords);
        JsonUtils.putValue(jsonobject, StringDeobfuscator.deobfuscate(new byte[]{}, 118), adtemplateinfo.extras);
        return jsonobject;
    }
}
