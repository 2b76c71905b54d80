/*
 * Turns an ad model and SDK state into the org.json objects that express templates read. toJson
 * gathers the model's own fields and calls buildVideoJson and appendVideoExtras. buildResultJson
 * and buildDisplayJson each nest toJson's result next to context, app, size and template data.
 * filterJson can then cut a built object down to an allowed key list. Every key comes from
 * StringDecoder or StringCipher at the point of use, and no state is kept between calls, so the
 * methods may be called in any order.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.json;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.component.adexpress.template.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.template.model.TemplateInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.common.JsonUtils;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdPlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoSettings;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.ExpressCacheManager;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsHelper;
import com.shield.strings.text.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shield.strings.runtime.table.cipher.StringCipher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON objects handed to express ad templates from an
 * {@link AdModel} and related settings.
 */
public class ExpressJsonBuilder {

    /**
     * Converts all ext key/value pairs into a {@code Map}.
     */
    public static Map<String, String> createMap(AdModel nativeModel) {
        // A null model gives null, not an empty map, so callers must check for null before reading
        // from the result.
        if (nativeModel == null) {
            return null;
        }
        List<AdExt> adExtList = nativeModel.getExtList();
        Map<String, String> map = null;
        // A null or empty ext list also leaves map null. Callers only get a map when at least one
        // ext entry exists.
        if (adExtList != null && adExtList.size() > 0) {
            map = new HashMap<>();

            for (AdExt adExt : adExtList) {
                if (adExt != null) {
                    // Null entries are skipped. With duplicate names, HashMap.put keeps the last
                    // value, so exts named a=1 then a=2 give a=2.
                    map.put(adExt.getName(), adExt.getValue());
                }
            }
        }

        return map;
    }

    /**
     * Whether the model's {@link AdConfig3#getSplashDelay} value is 2.
     */
    public static boolean isVideoAd(AdModel adModel) {
        if (adModel == null) {
            return false;
        }
        // Every value other than 2, including a null model, counts as false. toJson writes this
        // result into its output.
        return AdConfig3.getSplashDelay(adModel) == 2;
    }

    /**
     * Returns the template id from express config extra info, or null.
     */
    public static String getTemplateId(AdModel nativeModel) {
        // getExtInfo is called twice, once to test for null and once to read. The result is only
        // valid if both calls return the same ext info.
        if (ExpressConfig.getExtInfo(nativeModel) == null) {
            return null;
        }

        return ExpressConfig.getExtInfo(nativeModel).getTemplateId();
    }

    /**
     * Builds the JSON description of a model; returns null on failure.
     */
    public static JSONObject toJson(AdModel adModel) {
        // Every step sits inside one try, so any failure gives null rather than a partly built
        // object. A null model also gives null, because its first getter throws inside the try.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, 148), adModel.getInteractionType());
            // The icon key is written only when an icon image exists. Templates must handle its
            // absence.
            if (adModel.getIconImage() != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 162), adModel.getIconImage().getUrl());
            }
            JSONArray jSONArray = new JSONArray();
            AdExt adExt;
            // Each ext becomes one object with id, type, name and value. The array is written even
            // when empty, so the key is always present on success. A null entry would throw and
            // make the whole method return null.
            if (adModel.getExtList() != null) {
                for (int i = 0; i < adModel.getExtList().size(); i++) {
                    adExt = adModel.getExtList().get(i);
                    JSONObject json2 = new JSONObject();
                    json2.put(StringDecoder.decode(new byte[]{}, 34), adExt.getId());
                    json2.put(StringCipher.decode(new byte[]{}, 65), adExt.getType());
                    json2.put(StringCipher.decode(new byte[]{}, 71), adExt.getName());
                    json2.put(StringCipher.decode(new byte[]{}, 119), adExt.getValue());
                    jSONArray.put(json2);
                }

            }
            jSONObject.put(StringCipher.decode(new byte[]{}, 57), jSONArray);
            jSONObject.put(StringCipher.decode(new byte[]{}, 131), adModel.getTitle());
            jSONObject.put(StringDecoder.decode(new byte[]{}, 57), adModel.getDescription());
            jSONObject.put(StringDecoder.decode(new byte[]{}, 207), isVideoAd(adModel));
            jSONObject.put(StringCipher.decode(new byte[]{}, 68), adModel.getSource());
            jSONObject.put(StringCipher.decode(new byte[]{}, 48), adModel.getButtonText());
            jSONObject.put(StringCipher.decode(new byte[]{}, 58), adModel.getImageMode());
            if (adModel.getAppData() != null) {
                jSONObject.put(StringCipher.decode(new byte[]{}, 81), adModel.getAppData().getName());
                jSONObject.put(StringCipher.decode(new byte[]{}, 15), adModel.getAppData().getPackageName());
                jSONObject.put(StringDecoder.decode(new byte[]{}, 81), adModel.getAppData().getDownloadUrl());
                // The four app fields are written only when app data exists. Otherwise their keys
                // are absent, not null.
                jSONObject.put(StringDecoder.decode(new byte[]{}, 73), adModel.getAppData().getScore());
            }
            // The video object is added only when a primary video exists. It is built from
            // AdVideoData.buildVideo, not from the object returned by this check.
            if (AdVideoData.getOrCreatePrimaryVideo(adModel) != null) {
                JSONObject videoJson = AdVideoData.buildVideo(adModel).toJson();
                // For media type 2, a ratio above 60.0 is capped by writing 60. For example, a
                // ratio of 75.0 is sent as 60, while 45.0 keeps the value that buildVideo put in.
                if (adModel.getMediaType() == 2 && AdVideoData.getVideoRatio(adModel) > 60.0) {
                    videoJson.put(StringDecoder.decode(new byte[]{}, 217), 60);
                }
                // Width and height from getVideoSize override the video object only if all of
                // these hold: the model has a custom size, the array has at least two entries, and
                // the size is not fixed. Index 0 is taken as width and index 1 as height.
                if (JsonUtils.hasCustomSize(adModel)) {
                    int[] videoSize = AdVideoData.getVideoSize(adModel);
                    if (videoSize != null) {
                        if (videoSize.length >= 2) {
                            if (!JsonUtils.isFixedSize(adModel)) {
                                videoJson.put(StringCipher.decode(new byte[]{}, 34), videoSize[0]);
                                videoJson.put(StringDecoder.decode(new byte[]{}, 31), videoSize[1]);
                            }
                        }
                    }
                }

                jSONObject.put(StringDecoder.decode(new byte[]{}, 193), videoJson);
            }
            // When prefetch applies, the refresh seconds and a constant 1 are added together.
            // Otherwise both keys are absent.
            if (AdConfig.shouldPrefetch(adModel)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 160), AdConfig.getRefreshSec(adModel));
                jSONObject.put(StringCipher.decode(new byte[]{}, 118), 1);
            }
            jSONObject.put(StringCipher.decode(new byte[]{}, 97), AdConfig.isCacheable(adModel));
            // The template version is written only when ext info exists.
            if (ExpressConfig.getExtInfo(adModel) != null) {
                String templateVersion = ExpressConfig.getExtInfo(adModel).getTemplateVersion();
                jSONObject.put(StringCipher.decode(new byte[]{}, 148), templateVersion);
            }
            // The video settings object is always written. It is empty when buildVideoJson's gate
            // fails or the model is null.
            jSONObject.put(StringCipher.decode(new byte[]{}, 157), buildVideoJson(adModel));
            appendVideoExtras(adModel, jSONObject);
            // Live ads get the value 2 and all other ads get 1, each under its own decoded key.
            if (LiveManager.getInstance().isLiveAd(adModel)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 71), 2);
            } else {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 235), 1);
            }
            jSONObject.put(StringCipher.decode(new byte[]{}, 156), adModel.getExpressFlag());
            jSONObject.put(StringCipher.decode(new byte[]{}, 112), adModel.getExpressOptions());

        } catch (Exception unused) {
            return null;
        }
        return jSONObject;
    }

    /**
     * Builds the video settings sub-object when {@link LiveMetricsHelper}
     * allows it; otherwise returns an empty object.
     */
    private static JSONObject buildVideoJson(AdModel adModel) {
        // A null model gets an empty object, not null. Callers can always nest the result.
        JSONObject jSONObject = new JSONObject();
        if (adModel == null) {
            return jSONObject;
        }
        // All fields are written only when LiveMetricsHelper.isVideoAd accepts the model.
        if (LiveMetricsHelper.isVideoAd(adModel)) {
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 118), VideoSettings.getTimeout(adModel));
                jSONObject.put(StringCipher.decode(new byte[]{}, 253), VideoSettings.getName(adModel));
                // Minimum and maximum sizes are written only when positive. A value of zero or
                // below means the key is left out.
                if (VideoSettings.getMinSize(adModel) > 0) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 43), VideoSettings.getMinSize(adModel));
                }
                if (VideoSettings.getMaxSize(adModel) > 0) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, 211), VideoSettings.getMaxSize(adModel));
                }
                jSONObject.put(StringCipher.decode(new byte[]{}, 189), VideoSettings.getUrl(adModel));
                jSONObject.put(StringCipher.decode(new byte[]{}, 21), VideoSettings.getImageUrl(adModel));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 246), VideoSettings.getLabel(adModel));
                jSONObject.put(StringCipher.decode(new byte[]{}, 78), VideoSettings.getExtra(adModel));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 24), VideoSettings.getQuality(adModel));
                jSONObject.put(StringCipher.decode(new byte[]{}, 229), VideoSettings.getLevel(adModel));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 64), VideoSettings.getWidth(adModel));
                jSONObject.put(StringDecoder.decode(new byte[]{}, 83), VideoSettings.getHeight(adModel));
            } catch (Exception unused) {
            }
        }

        return jSONObject;
    }

    /**
     * Builds a simple size object from the given dimensions, with an
     * optional boolean flag.
     */
    public static JSONObject buildSizeJson(float width, float height, boolean z) {
        // The flag key is written only when z is true. It is never written as false.
        JSONObject jSONObject = new JSONObject();
        try {
            // org.json rejects NaN and infinite numbers, so a NaN width throws here and the method
            // returns null.
            jSONObject.put(StringCipher.decode(new byte[]{}, 146), width);
            jSONObject.put(StringCipher.decode(new byte[]{}, 194), height);
            if (z) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 169), true);
            }
            return jSONObject;

        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
    }

    /**
     * Builds the app data sub-object; empty values are left out.
     */
    private static JSONObject buildAppInfoJson(AdModel adModel) {
        // Only JSONException is caught. A null model throws out of this method instead of giving
        // an empty object.
        JSONObject jSONObject = new JSONObject();
        try {
            String packageName = adModel.getPackageName();
            // Null and empty strings are skipped through TextUtils.isEmpty, so only non-empty
            // values get keys.
            if (!TextUtils.isEmpty(packageName)) {
                jSONObject.put(StringCipher.decode(new byte[]{}, 232), packageName);
            }
            String rawJson = adModel.getRawJson();
            if (!TextUtils.isEmpty(rawJson)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 237), rawJson);
            }
            String adUrl = com.bytedance.sdk.openadsdk.core.utils.AdUrlUtils.getAdUrl(adModel);
            if (!TextUtils.isEmpty(adUrl)) {
                jSONObject.put(StringCipher.decode(new byte[]{}, 165), adUrl);
            }
            // The level is written only when AdDisplayConfig.isTypeThreeValid accepts the model.
            if (AdDisplayConfig.isTypeThreeValid(adModel)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 73), AdDisplayConfig.getLevel(adModel));
            }


        } catch (JSONException e) {
            Logger2.logError(e);
        }
        return jSONObject;
    }

    /**
     * Builds a size JSON in dp from a view's current dimensions; null if the
     * view is null.
     */
    public static JSONObject buildViewSizeJson(View view) {
        // The result is null for a null view or on any exception.
        JSONObject result = new JSONObject();
        if (view == null) {
            return null;
        }

        try {
            // These are the view's current pixel sizes. A view that has not been laid out yet
            // reports 0, which becomes 0 dp.
            int upW = view.getWidth();
            int upH = view.getHeight();
            Context context = SdkContext.getContext();
            // Multiplying by 1.0f stores the dp value as a floating-point number.
            result.put(StringDecoder.decode(new byte[]{}, 218), ScreenUtils.pxToDp(context, upW) * 1.0f);
            result.put(StringDecoder.decode(new byte[]{}, 190), ScreenUtils.pxToDp(context, upH) * 1.0f);

        } catch (Exception e) {
            Logger2.logError(e);
            return null;
        }
        return result;
    }

    /**
     * Parses the template JSON for the model, either from the material's
     * inline data or from the express cache.
     */
    public static JSONObject getTemplateJson(AdModel adModel) {
        JSONObject result = null;
        // Without native config the result is null and neither source is tried.
        AdMaterialInfo nativeConfig = ExpressConfig.getNativeConfig(adModel);
        if (nativeConfig != null) {
            String icon = nativeConfig.getIcon();
            try {
                // Inline data comes first: a non-empty icon string is parsed directly as template
                // JSON, and the cache is only used when it is empty.
                if (!TextUtils.isEmpty(icon)) {
                    result = new JSONObject(icon);
                } else {
                    // The cache lookup uses the config's identifier and name. An empty cache
                    // result is logged and leaves the result null.
                    String adContent = ExpressCacheManager.getInstance().getAdContent(StringDecoder.decode(new byte[]{}, 103), nativeConfig.getIdentifier(), nativeConfig.getName());
                    if (!TextUtils.isEmpty(adContent)) {
                        result = new JSONObject(adContent);
                    } else {
                        Logger2.logInfo(StringCipher.decode(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 56));
                    }
                }
            } catch (Exception e) {
                Logger2.logError(e);
                result = null;
            }
        }
        return result;

    }

    /**
     * Extends the model's own json with context, app data, settings, the
     * model json, the given objects and the screen size in dp.
     */
    public static JSONObject buildResultJson(AdModel adModel, JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        // The model's own json is the base, and its keys may be overwritten by the entries put
        // below. On an exception the error is logged and the partly extended object is still
        // returned, unlike toJson.
        JSONObject json = adModel.toJson();
        try {
            JSONObject contextJson = AdContext.buildContextJson(adModel, null);
            json.put(StringDecoder.decode(new byte[]{}, 207), contextJson);
            json.put(StringDecoder.decode(new byte[]{}, 105), buildAppInfoJson(adModel));
            // fillConfigJson fills the settings object first. The fixed decoded value is then put
            // on top of it, so it wins over any entry with the same key.
            JSONObject jSONObject3 = new JSONObject();
            AdContext.fillConfigJson(jSONObject3);
            jSONObject3.put(StringCipher.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 218));
            json.put(StringDecoder.decode(new byte[]{}, 122), jSONObject3);
            // toJson can return null. org.json's put with a null value removes the key rather than
            // storing null.
            json.put(StringDecoder.decode(new byte[]{}, 52), toJson(adModel));
            // Both optional objects are added at the top level only when non-null.
            if (jSONObject2 != null) {
                json.put(StringCipher.decode(new byte[]{}, 81), jSONObject2);
            }
            if (jSONObject != null) {
                json.put(StringCipher.decode(new byte[]{}, 68), jSONObject);
            }
            // This nested object holds the screen size in dp, the first object again and a fixed
            // decoded value.
            JSONObject jSONObject4 = new JSONObject();
            JSONObject jSONObject5 = new JSONObject();
            Context context = SdkContext.getContext();
            jSONObject5.put(StringDecoder.decode(new byte[]{}, 170), ScreenUtils.pxToDp(context, ScreenUtils.getScreenWidth(context)));
            jSONObject5.put(StringDecoder.decode(new byte[]{}, 42), ScreenUtils.pxToDp(context, ScreenUtils.getScreenHeight(context)));
            jSONObject4.put(StringCipher.decode(new byte[]{}, 171), jSONObject5);
            // When jSONObject is null, this put removes the key, so it is simply missing from the
            // nested object.
            jSONObject4.put(StringDecoder.decode(new byte[]{}, 210), jSONObject);
            jSONObject4.put(StringDecoder.decode(new byte[]{}, 59), StringDecoder.decode(new byte[]{}, 183));
            json.put(StringDecoder.decode(new byte[]{}, 223), jSONObject4);

            boolean z2 = false;
            // The flag is true only when the caller passes true and the SDK setting is enabled.
            // Either one alone gives false.
            if (z && SdkContext.getSettings().isExpressFlagEnabled()) {
                z2 = true;
            }
            json.put(StringCipher.decode(new byte[]{}, 7), z2);


        } catch (Exception e) {
            Logger2.logError(e);
        }
        return json;
    }

    /**
     * Builds the render json with the given size (scaled by display density
     * when the SDK setting asks for it), the model json and its template data.
     */
    public static JSONObject buildDisplayJson(float width, float height, boolean z, AdModel adModel) {
        // Any exception gives null. That includes a null model, because getRenderInfo at the end
        // is called on it.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringCipher.decode(new byte[]{}, 19), StringCipher.decode(new byte[]{}, 193));
            JSONObject jSONObject2 = new JSONObject();
            // With the density setting on, the width and height are scaled by the app's density
            // and the system density through the rounding helpers, and the raw values are not
            // sent. With it off, they are written as given.
            if (SdkContext.getSettings().isDensityScaleEnabled()) {
                float appDensity = SdkContext.getContext().getResources().getDisplayMetrics().density;
                float displayDensity = Resources.getSystem().getDisplayMetrics().density;
                jSONObject2.put(StringCipher.decode(new byte[]{}, 83), ScreenUtils.divideRounded(displayDensity, ScreenUtils.multiplyRounded(appDensity, width)));
                jSONObject2.put(StringCipher.decode(new byte[]{}, 25), ScreenUtils.divideRounded(displayDensity, ScreenUtils.multiplyRounded(appDensity, height)));
            } else {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 151), width);
                jSONObject2.put(StringCipher.decode(new byte[]{}, 104), height);
            }
            // The flag key is written only when z is true. It goes inside the size object, which
            // is nested under its own key.
            if (z) {
                jSONObject2.put(StringDecoder.decode(new byte[]{}, 156), true);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, 83), jSONObject2);
            jSONObject.put(StringCipher.decode(new byte[]{}, 210), toJson(adModel));

            // Template data and extra both come from ext info. Only the data falls back to the
            // cache.
            String templateData = (ExpressConfig.getExtInfo(adModel) != null) ? ExpressConfig.getExtInfo(adModel).getTemplateData() : null;
            String templateExtra = ExpressConfig.getExtInfo(adModel) != null ? ExpressConfig.getExtInfo(adModel).getTemplateExtra() : null;
            // Fall back to the cached template when the ext info carries no data
            if (TextUtils.isEmpty(templateData)) {
                if (ExpressConfig.getExtInfo(adModel) != null) {
                    TemplateInfo template = ResourceCache.getTemplate(ExpressConfig.getExtInfo(adModel).getTemplateId());
                    if (template != null) {
                        templateData = template.getData();
                    } else {
                        templateData = null;
                    }
                } else {
                    templateData = null;
                }

            }
            // A null template data or extra removes its key instead of storing null.
            jSONObject.put(StringCipher.decode(new byte[]{}, 162), templateData);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 227), templateExtra);
            jSONObject.put(StringCipher.decode(new byte[]{}, 176), adModel.getRenderInfo());

        } catch (Exception unused) {
            return null;
        }

        return jSONObject;
    }

    /**
     * Filters a json to only include the keys listed in the filter json, and
     * copies a few fixed entries as well. Returns the input unchanged when the
     * filter has no key list.
     */
    public static JSONObject filterJson(JSONObject jSONObject, JSONObject jSONObject2) {
        // A null filter returns the same input object, not a copy.
        if (jSONObject2 == null) {
            return jSONObject;
        }
        JSONObject jSONObject3 = new JSONObject();
        // A null input gives an empty object.
        if (jSONObject == null) {
            return jSONObject3;
        }
        try {
            JSONArray optJSONArray = jSONObject2.optJSONArray(StringCipher.decode(new byte[]{}, 123));

            // A missing or empty key list also returns the input unchanged. Only a list with at
            // least one entry filters.
            if (optJSONArray == null || optJSONArray.length() <= 0) {
                return jSONObject;
            }
            for (int i = 0; i < optJSONArray.length(); i++) {
                // optString turns non-string entries into strings and missing ones into empty
                // strings. Keys absent from the input are skipped.
                String optString = optJSONArray.optString(i);

                if (jSONObject.has(optString)) {
                    jSONObject3.put(optString, jSONObject.opt(optString));
                }
            }

            // These five entries are copied on top of the listed keys, from fixed source keys to
            // fixed target keys. If a source key is missing, opt gives null and put leaves the
            // target absent.
            jSONObject3.put(StringCipher.decode(new byte[]{}, 165), jSONObject.opt(StringDecoder.decode(new byte[]{}, 78)));
            jSONObject3.put(StringCipher.decode(new byte[]{}, 45), jSONObject.opt(StringCipher.decode(new byte[]{}, 54)));
            jSONObject3.put(StringCipher.decode(new byte[]{}, 253), jSONObject.opt(StringCipher.decode(new byte[]{}, 198)));
            jSONObject3.put(StringCipher.decode(new byte[]{}, 88), jSONObject.opt(StringCipher.decode(new byte[]{}, 220)));
            jSONObject3.put(StringDecoder.decode(new byte[]{}, 154), jSONObject.opt(StringCipher.decode(new byte[]{}, 88)));
            return jSONObject3;
        } catch (Exception unused) {
            // If anything throws, the partly filtered copy is dropped and the original input is
            // returned.
            return jSONObject;
        }

    }

    /**
     * For ad type 7 with a configured playback, lets the model's extra
     * component write its data into the json.
     */
    private static void appendVideoExtras(AdModel adModel, JSONObject jSONObject) {
        // Both checks must pass: ad type 7 and a configured playback. Otherwise the json is left
        // as it is.
        if (AdUtils2.getAdType(adModel) != 7) {
            return;
        }
        if (!AdPlaybackConfig.isConfigured(adModel)) {
            return;
        }
        // The extra component writes straight into the caller's object. In toJson this runs after
        // the video settings are put and before the live flag, so later puts override any shared
        // keys.
        adModel.getExtraComponent().fillJson(jSONObject);

    }

    /**
     * Looks up an ext value by name.
     */
    public static String findExtraValue(AdModel adModel, String name) {
        // A null model gives null, and so does the case where no ext has a matching name.
        if (adModel == null) {
            return null;
        }

        List<AdExt> extList = adModel.getExtList();
        String value = null;
        if (extList != null && extList.size() > 0) {
            for (AdExt adExt : extList) {
                if (adExt != null) {
                    // The first matching ext wins and the loop stops, so later duplicates are
                    // ignored. TextUtils.equals treats two nulls as equal, so a null name matches
                    // an ext whose name is null.
                    if (TextUtils.equals(name, adExt.getName())) {
                        value = adExt.getValue();
                        break;
                    }

                }
            }
        }

        return value;
    }

}
