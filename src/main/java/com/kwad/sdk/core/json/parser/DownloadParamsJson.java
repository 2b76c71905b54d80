/*
 * Converts a DownloadParams model to and from a JSONObject, one field at a time. The two public
 * JsonParser2 methods cast the generic JsonModel to DownloadParams and hand off to two private
 * static helpers, so any other JsonModel subtype fails with a ClassCastException. Reading fills
 * the model's fields and uses the org.json opt* defaults for absent keys. Writing leaves out
 * fields that hold those same defaults. Every key is produced by a decodeString call each time it
 * is used rather than kept in a constant.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.encoded.util.EncodedStrings;

import strings.runtime.encoded.decode.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields, so one instance can serve any number of models and calls.
 */
public final class DownloadParamsJson implements JsonParser2
{
    @Override
    public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
    {
        // Changes the passed model in place; when the JSON object is null the model keeps all its
        // earlier values.
        readFromJson((DownloadParams)paramJsonModel, paramJSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
    {
        // Returns the object the caller passed with fields added, or a new object when the caller
        // passed null.
        return writeToJson((DownloadParams)paramJsonModel, paramJSONObject);
    }

    // A JSON null comes back from optString as the text "null"; such values are stored as empty strings.
    private static void readFromJson(DownloadParams paramDownloadParams, JSONObject paramJSONObject)
    {
        // Stops before any field is touched, so a null object never resets values left from an
        // earlier parse.
        if (paramJSONObject == null)
            return;
        // optString gives "" for a missing key and turns a non-string value into text, e.g. a
        // number 5 becomes "5".
        paramDownloadParams.mDownloadid = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 211));
        // Compares against the text "null", so a JSON null and the literal string "null" both end
        // up as "".
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mDownloadid))
            paramDownloadParams.mDownloadid = "";
        paramDownloadParams.mAppName = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 91));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mAppName))
            paramDownloadParams.mAppName = "";
        paramDownloadParams.mPkgname = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 137));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mPkgname))
            paramDownloadParams.mPkgname = "";
        paramDownloadParams.mVersion = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 12));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mVersion))
            paramDownloadParams.mVersion = "";
        paramDownloadParams.mVersionCode = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 80));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mVersionCode))
            paramDownloadParams.mVersionCode = "";
        // optLong gives 0 when the key is missing or its value can't be read as a number, so 0
        // also stands for "no size".
        paramDownloadParams.mAppSize = paramJSONObject.optLong(StringDecoder.decodeString(new byte[0], 216));
        paramDownloadParams.mFileMd5 = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 148));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mFileMd5))
            paramDownloadParams.mFileMd5 = "";
        paramDownloadParams.mFileUrl = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 51));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mFileUrl))
            paramDownloadParams.mFileUrl = "";
        paramDownloadParams.mAppIcon = paramJSONObject.optString(EncodedStrings.decodeString(new byte[0], 200));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mAppIcon))
            paramDownloadParams.mAppIcon = "";
        paramDownloadParams.mShortDesc = paramJSONObject.optString(EncodedStrings.decodeString(new byte[0], 213));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.mShortDesc))
            paramDownloadParams.mShortDesc = "";
        // optInt falls back to 0 in the same way, which matches the zero check the writer uses to
        // leave this field out.
        paramDownloadParams.mTaskId = paramJSONObject.optInt(EncodedStrings.decodeString(new byte[0], 231));
        paramDownloadParams.filePath = paramJSONObject.optString(StringDecoder.decodeString(new byte[0], 200));
        if (JSONObject.NULL.toString().equals(paramDownloadParams.filePath))
            paramDownloadParams.filePath = "";
        // A missing key gives false for both flags, the same value the writer leaves unwritten.
        paramDownloadParams.requestInstallPermission = paramJSONObject.optBoolean(StringDecoder.decodeString(new byte[0], 63));
        paramDownloadParams.downloadEnablePause = paramJSONObject.optBoolean(EncodedStrings.decodeString(new byte[0], 129));
        paramDownloadParams.downloadPlace = paramJSONObject.optInt(EncodedStrings.decodeString(new byte[0], 103));
    }

    // Only non-empty, non-zero and true values are written.
    private static JSONObject writeToJson(DownloadParams paramDownloadParams, JSONObject paramJSONObject)
    {
        // With no object supplied, a fresh one is made, so the result is never null.
        if (paramJSONObject == null)
            paramJSONObject = new JSONObject();
        // Null and "" are both skipped, so a null field written and then read back returns as ""
        // and not null.
        if ((paramDownloadParams.mDownloadid != null) && (!paramDownloadParams.mDownloadid.equals("")))
            JsonUtils.putValue(paramJSONObject, StringDecoder.decodeString(new byte[0], 42), paramDownloadParams.mDownloadid);
        if ((paramDownloadParams.mAppName != null) && (!paramDownloadParams.mAppName.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 161), paramDownloadParams.mAppName);
        if ((paramDownloadParams.mPkgname != null) && (!paramDownloadParams.mPkgname.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 44), paramDownloadParams.mPkgname);
        if ((paramDownloadParams.mVersion != null) && (!paramDownloadParams.mVersion.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 84), paramDownloadParams.mVersion);
        if ((paramDownloadParams.mVersionCode != null) && (!paramDownloadParams.mVersionCode.equals("")))
            JsonUtils.putValue(paramJSONObject, StringDecoder.decodeString(new byte[0], 225), paramDownloadParams.mVersionCode);
        // A size of 0 is left out and reads back as 0 through the optLong default; negative sizes
        // are still written.
        if (paramDownloadParams.mAppSize != 0L)
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 165), paramDownloadParams.mAppSize);
        if ((paramDownloadParams.mFileMd5 != null) && (!paramDownloadParams.mFileMd5.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 187), paramDownloadParams.mFileMd5);
        if ((paramDownloadParams.mFileUrl != null) && (!paramDownloadParams.mFileUrl.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 153), paramDownloadParams.mFileUrl);
        if ((paramDownloadParams.mAppIcon != null) && (!paramDownloadParams.mAppIcon.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 236), paramDownloadParams.mAppIcon);
        if ((paramDownloadParams.mShortDesc != null) && (!paramDownloadParams.mShortDesc.equals("")))
            JsonUtils.putValue(paramJSONObject, StringDecoder.decodeString(new byte[0], 123), paramDownloadParams.mShortDesc);
        // A task id of 0 is skipped; reading it back gives 0 again, so the round trip keeps the
        // value.
        if (paramDownloadParams.mTaskId != 0)
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 204), paramDownloadParams.mTaskId);
        if ((paramDownloadParams.filePath != null) && (!paramDownloadParams.filePath.equals("")))
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 109), paramDownloadParams.filePath);
        // Only a true flag is written; false is left out and reads back as false through the
        // optBoolean default.
        if (paramDownloadParams.requestInstallPermission)
            JsonUtils.putValue(paramJSONObject, EncodedStrings.decodeString(new byte[0], 180), paramDownloadParams.requestInstallPermission);
        if (paramDownloadParams.downloadEnablePause)
            JsonUtils.putValue(paramJSONObject, StringDecoder.decodeString(new byte[0], 190), paramDownloadParams.downloadEnablePause);
        // Like the task id, a zero place is omitted and is restored as 0 on read.
        if (paramDownloadParams.downloadPlace != 0)
            JsonUtils.putValue(paramJSONObject, StringDecoder.decodeString(new byte[0], 126), paramDownloadParams.downloadPlace);
        // Returns the same object that was filled, which lets a caller chain writes into a shared
        // object.
        return paramJSONObject;
    }
}
