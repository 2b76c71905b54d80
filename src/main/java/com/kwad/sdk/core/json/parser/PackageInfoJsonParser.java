/*
 * Converts an AppStatusHandler.PackageInfoParam to and from a JSONObject; it holds two strings, a
 * version name and a package name. The public methods cast and delegate to private static helpers.
 * Missing keys and JSON nulls read as "", and writing omits null or empty strings, so an empty
 * field round-trips as an absent key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.AppStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.decode.StringDecoder;

import guard.strings.runtime.decode.impl.StringDecryptor;

import org.json.JSONObject;

public final class PackageInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parsePackageInfo((AppStatusHandler.PackageInfoParam) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toPackageInfoJson((AppStatusHandler.PackageInfoParam) jsonModel, jSONObject);
    }

    private static void parsePackageInfo(AppStatusHandler.PackageInfoParam packageInfoParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key and "null" for a JSON null, and the check below
        // maps the latter to "" as well.
        packageInfoParam.versionName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(packageInfoParam.versionName)) {
            packageInfoParam.versionName = "";
        }
        packageInfoParam.packageName = jSONObject.optString(StringDecoder.decode(new byte[]{}, 193));
        if (JSONObject.NULL.toString().equals(packageInfoParam.packageName)) {
            packageInfoParam.packageName = "";
        }
    }

    /**
     * Uses the supplied object or a fresh one. For example, a param with packageName set and
     * versionName "" yields an object that holds only the package-name key.
     */
    private static JSONObject toPackageInfoJson(AppStatusHandler.PackageInfoParam packageInfoParam, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (packageInfoParam.versionName != null && !packageInfoParam.versionName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 50), packageInfoParam.versionName);
        }
        if (packageInfoParam.packageName != null && !packageInfoParam.packageName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 111), packageInfoParam.packageName);
        }
        return jSONObject;
    }
}
