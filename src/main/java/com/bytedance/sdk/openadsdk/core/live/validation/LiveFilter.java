/*
 * Holds two separate checks on ad configuration. isAllowedText scans a JSON array of objects and
 * rejects it if any object's attribute field equals one of three decoded values. isAdEnabled
 * returns true only when the template JSON exists and its decoded boolean flag is false or
 * missing.
 */
package com.bytedance.sdk.openadsdk.core.live.validation;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.encoded.text.codec.StringDecoder;

import encoded.strings.runtime.table.codec.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class LiveFilter {

    /**
     * Empty text, text that is not a JSON array, and arrays with no blocked value all give true,
     * because parsing errors are swallowed. For example, a single object whose field matches
     * returns false at index 0, while [{}] returns true.
     */
    public static boolean isAllowedText(String jsonText) {
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONArray jSONArray = new JSONArray(jsonText);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // getJSONObject throws for an element that is not an object. The catch then
                    // ends the scan and returns true, even if a later element would match.
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    if (jSONObject != null) {
                        // With a default of null, a missing field never equals any of the three
                        // values.
                        String attr_id = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 144), null);
                        if (TextUtils.equals(attr_id, TextDecoder.decode(new byte[]{}, 247)) || TextUtils.equals(attr_id, StringDecoder.decodeString(new byte[]{}, 7)) || TextUtils.equals(attr_id, TextDecoder.decode(new byte[]{}, 132))) {
                            return false;
                        }
                    }
                }
            } catch (Throwable th) {
                // ignore
            }
        }
        return true;
    }

    /**
     * adModel must be non-null because it is dereferenced directly. A missing template or JSON
     * gives false.
     */
    public static boolean isAdEnabled(AdModel adModel) {
        TemplateInfo templateInfo = adModel.getTemplateInfo();
        if (templateInfo != null) {
            JSONObject json = templateInfo.getJson();
            if (json != null) {
                // optBoolean with a default of false treats a missing or non-boolean field as
                // false, which returns true.
                if (!json.optBoolean(StringDecoder.decodeString(new byte[]{}, 150), false)) {
                    return true;
                }
            }
        }
        return false;
    }
}
