/*
 * Reads and writes an AdMatrixInfo.RotateDegreeInfo, two integers named rotateDegree and
 * direction, which RotateInfo holds once per axis. Absent keys parse to 0, and 0 values are not
 * written back.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.strings.ByteStringDecoder;

import app.guard.text.codec.strings.StringDecoder;

import org.json.JSONObject;

public final class RotateDegreeInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo = (AdMatrixInfo.RotateDegreeInfo) jsonModel;
        if (jSONObject != null) {
            // optInt returns 0 for a missing or non-numeric key, while a string value such as "45"
            // becomes 45.
            rotateDegreeInfo.rotateDegree = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 137));
            rotateDegreeInfo.direction = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 137));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo = (AdMatrixInfo.RotateDegreeInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A zero degree or direction is omitted, so a model with both fields at 0 adds no keys to
        // the object.
        if (rotateDegreeInfo.rotateDegree != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 55), rotateDegreeInfo.rotateDegree);
        }
        if (rotateDegreeInfo.direction != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 127), rotateDegreeInfo.direction);
        }
        return jSONObject;
    }
}
