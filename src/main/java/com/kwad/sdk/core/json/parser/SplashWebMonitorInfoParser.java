/*
 * Maps a SplashWebMonitorInfo's six fields to and from JSON: three strings (event, url, sceneId),
 * two ints (status, timeType) and one long (durationMs). parseJson and toJson cast the model and
 * delegate to static helpers. Reading fills every field, using "" for missing strings and 0 for
 * missing or non-numeric numbers. Writing leaves out empty strings and zero numbers, so zero and
 * absent cannot be told apart.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashWebMonitorInfoParser implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json)
    {
        readFromJson((SplashWebMonitorInfo)jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json)
    {
        return writeToJson((SplashWebMonitorInfo)jsonModel, json);
    }

    private static void readFromJson(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json)
    {
        // A null json leaves every field at its previous value.
        if (json == null)
            return;
        splashWebMonitorInfo.event = json.optString(StringResolver.decodeString(new byte[0], 52));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event))
            splashWebMonitorInfo.event = "";
        // optInt returns 0 when the key is missing or cannot be read as a number. It also coerces
        // numeric strings, so "5" reads as 5.
        splashWebMonitorInfo.status = json.optInt(StringResolver.decodeString(new byte[0], 42));
        splashWebMonitorInfo.url = json.optString(StringResolver.decodeString(new byte[0], 21));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url))
            splashWebMonitorInfo.url = "";
        splashWebMonitorInfo.sceneId = json.optString(StringDecoder.decodeString(new byte[0], 59));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId))
            splashWebMonitorInfo.sceneId = "";
        // optLong follows the same rule: a missing duration reads as 0L, and 0L is the value the
        // writer below treats as unset.
        splashWebMonitorInfo.durationMs = json.optLong(StringDecoder.decodeString(new byte[0], 25));
        splashWebMonitorInfo.timeType = json.optInt(StringResolver.decodeString(new byte[0], 207));
    }

    private static JSONObject writeToJson(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json)
    {
        if (json == null)
            json = new JSONObject();
        if ((splashWebMonitorInfo.event != null) && (!splashWebMonitorInfo.event.equals("")))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 200), splashWebMonitorInfo.event);
        // Status is written only when non-zero. A status of 0 is dropped on write and read back as
        // 0, so the round trip still matches.
        if (splashWebMonitorInfo.status != 0)
            JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 193), splashWebMonitorInfo.status);
        if ((splashWebMonitorInfo.url != null) && (!splashWebMonitorInfo.url.equals("")))
            JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 93), splashWebMonitorInfo.url);
        if ((splashWebMonitorInfo.sceneId != null) && (!splashWebMonitorInfo.sceneId.equals("")))
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 195), splashWebMonitorInfo.sceneId);
        // Omitting a zero duration means, for example, a durationMs of 0 yields no entry, while
        // 120 is written as 120.
        if (splashWebMonitorInfo.durationMs != 0L)
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 67), splashWebMonitorInfo.durationMs);
        // timeType follows the same zero-means-absent rule as status.
        if (splashWebMonitorInfo.timeType != 0)
            JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 20), splashWebMonitorInfo.timeType);
        return json;
    }
}
