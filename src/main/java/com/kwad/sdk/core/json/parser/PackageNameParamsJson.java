/*
 * Converts PackageNameParams, which holds one packageName string, to and from a JSONObject. The
 * JsonParser2 methods cast the model and forward to the private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.packagename.PackageNameParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import stringcrypt.runtime.codec.secondary.impl.SecondaryStringDecoder;

public final class PackageNameParamsJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((PackageNameParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((PackageNameParams) jsonModel, jsonObject);
    }

    private static void applyJson(PackageNameParams packageNameParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing key gives "" and a JSON null gives the text "null". That text is turned into
        // "", so packageName is never null after a non-null parse.
        packageNameParams.packageName = jsonObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 46));
        if (JSONObject.NULL.toString().equals(packageNameParams.packageName)) {
            packageNameParams.packageName = "";
        }
    }

    private static JSONObject buildJson(PackageNameParams packageNameParams, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // An empty name is left out of the output, and reading that output gives "" again.
        if (packageNameParams.packageName != null && !packageNameParams.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 213), packageNameParams.packageName);
        }
        return jsonObject;
    }
}
