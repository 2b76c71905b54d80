/*
 * Holds a web page's ad template response, adding nested values after the field parsing that
 * BaseJsonModel does. parseJson lets super.parseJson fill the declared fields, then, only when
 * status and code are both still 0, reads status, code and autoPlay from a nested object and
 * builds an AdTemplate from a field that holds the template as a JSON string. Any throwable in
 * this extra step is swallowed, leaving whatever was set up to that point.
 */
package com.kwad.sdk.core.webview.models;

import androidx.annotation.Nullable;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.StringUtils;

import strings.secure.runtime.codec.keyed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

@KsJson
public final class AdTemplateResponse extends BaseJsonModel {
    public AdTemplate adTemplate;
    public int adStyle = -1;
    public boolean autoPlay = false;
    public long creativeId = -1;
    public boolean enabled = true;
    public WebViewDataInfo extraInfo;
    public boolean fullScreen = false;

    @Deprecated
    public boolean hasCache;

    @Deprecated
    public boolean isCacheOnly;
    public int retryCount;
    public int status;
    public int code;
    public String pageTitle;

    /**
     * True only when templateType equals 1.
     */
    public final boolean isTypeOne() {
        return 1 == this.templateType;
    }

    public int templateType;
    @Override
    public final void parseJson(@Nullable JSONObject json) {
        super.parseJson(json);
        try {
            // A nonzero status or code from the base parse skips all of the extra parsing.
            if (this.status == 0 && this.code == 0) {
                if (json != null && json.has(StringDecoder.decode(new byte[]{}, 195))) {
                    JSONObject nested = json.optJSONObject(StringDecoder.decode(new byte[]{}, 231));
                    // getInt throws when the key is missing or nested is null; the outer catch
                    // then ends the parse, leaving autoPlay and adTemplate unchanged.
                    this.status = nested.getInt(StringDecoder.decode(new byte[]{}, 163));
                    this.code = nested.getInt(StringDecoder.decode(new byte[]{}, 26));
                    this.autoPlay = nested.optBoolean(com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 144));
                }
                // With a null json this call throws, and the outer catch ends the parse without a
                // template.
                String templateString = json.optString(com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 205));
                // The template comes as a string, so it is parsed twice: first into a JSONObject,
                // then into a new AdTemplate. A malformed string is reported through
                // ServiceProvider and adTemplate keeps its prior value.
                if (!StringUtils.isNullString(templateString)) {
                    try {
                        JSONObject templateJson = new JSONObject(templateString);
                        this.adTemplate = new AdTemplate();
                        this.adTemplate.parseJson(templateJson);
                    } catch (JSONException e) {
                        ServiceProvider.reportSdkCaughtException(e);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
