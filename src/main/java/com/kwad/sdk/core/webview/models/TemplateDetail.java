/*
 * Parses a template detail response, building an AdTemplate from a field that carries the template
 * as a JSON string after the base class has filled the declared fields.
 */
package com.kwad.sdk.core.webview.models;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;
import com.strings.secure.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@KsJson
public final class TemplateDetail extends BaseJsonModel {
    public AdTemplate adTemplate;
    public String adTemplateJson;
    public String extra;

    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);
        try {
            // A null json makes this call throw; the outer catch then leaves adTemplate as it was.
            String templateString = json.optString(StringDecoder.decodeString(new byte[]{}, 113));
            // An empty or null string skips the nested parse; a malformed one is reported through
            // ServiceProvider rather than thrown, and adTemplate is replaced only once the string
            // parses.
            if (!StringUtils.isNullString(templateString)) {
                try {
                    JSONObject templateJson = new JSONObject(templateString);
                    this.adTemplate = new AdTemplate();
                    this.adTemplate.parseJson(templateJson);
                } catch (JSONException e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
