/*
 * Parses a slot's express-rendering settings from JSON into one object: render type, source type,
 * mode, flag, ratio, optional ext template info, native material and an extra object. While
 * parsing, the constructor also saves a template request to ResourceCache, passes ugeno data to
 * UgenoUtils and starts a fetch through ExpressCacheManager. The static getters find the instance
 * through AdContext.getExpressConfig() and return fixed defaults when the context or its config is
 * null. fillJson writes the state back out as JSON.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.protect.strings.decode.StringDecoder;
import com.bytedance.sdk.component.adexpress.template.model.TemplateParams;
import com.bytedance.sdk.component.adexpress.template.cache.ResourceCache;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.ExpressCacheManager;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoUtils;

import shield.strings.cipher.decode.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

public class ExpressConfig {
    /**
     * These defaults remain when the constructor gets null JSON or a section is absent. The static
     * getters return the same values when no config exists.
     */
    private int renderType = 2;
    private int sourceType = 0;
    private int mode = 1;
    private int flag = 0;
    private int ratio = 100;
    private AdMaterialInfo nativeConfig;
    private ExpressAdInfo extInfo;
    private JSONObject extra;

    public ExpressConfig(JSONObject json, String sdkCodeId, SlotInfo slotInfo) {
        if (json == null) {
            return;
        }
        // The render-type fallback is slotInfo.pageIndex, or 1 without slotInfo, so the field
        // default of 2 survives only for null JSON. For example, with no slotInfo and no key,
        // renderType becomes 1.
        int type = (slotInfo != null ) ? slotInfo.pageIndex : 1;
        renderType = json.optInt(StringCipher.decode(new byte[]{}, 119), type);
        JSONObject expressJson = json.optJSONObject(StringCipher.decode(new byte[]{}, 192));
        // Each of the four values keeps its own default when its key is missing, even if the
        // section is present.
        if (expressJson != null) {
            sourceType = expressJson.optInt(StringDecoder.decode(new byte[]{}, 114), 0);
            mode = expressJson.optInt(StringDecoder.decode(new byte[]{}, 188), 1);
            flag = expressJson.optInt(StringCipher.decode(new byte[]{}, 223), 0);
            ratio = expressJson.optInt(StringCipher.decode(new byte[]{}, 215), 100);
        }

        // optString yields an empty string for a missing key, so every parsed ext field is
        // non-null, though possibly empty.
        JSONObject ext = json.optJSONObject(StringDecoder.decode(new byte[]{}, 105));
        if (ext != null) {
            ExpressAdInfo adInfo = new  ExpressAdInfo();
            adInfo.setVersion(ext.optString(StringDecoder.decode(new byte[]{}, 55)));
            adInfo.setBundle(ext.optString(StringCipher.decode(new byte[]{}, 61)));
            adInfo.setTemplateId(ext.optString(StringCipher.decode(new byte[]{}, 229)));
            adInfo.setMd5(ext.optString(StringCipher.decode(new byte[]{}, 14)));
            adInfo.setData(ext.optString(StringCipher.decode(new byte[]{}, 52)));
            adInfo.setExtraData(ext.optString(StringCipher.decode(new byte[]{}, 226)));
            adInfo.setUrl(ext.optString(StringCipher.decode(new byte[]{}, 244)));
            adInfo.setStyle(ext.optString(StringCipher.decode(new byte[]{}, 170)));
            adInfo.setUgenoData(ext.optString(StringCipher.decode(new byte[]{}, 215)));
            adInfo.setConfig(ext.optString(StringCipher.decode(new byte[]{}, 141)));
            adInfo.setInteractiveUrl(ext.optString(StringCipher.decode(new byte[]{}, 86)));
            adInfo.setInteractiveData(ext.optString(StringCipher.decode(new byte[]{}, 86)));
           // extInfo must be set before buildRequest runs, because buildRequest reads the field
           // and returns null while it is unset, which would skip the cache save.
           extInfo=adInfo;
           TemplateParams request=buildRequest(sdkCodeId);
           if(null!=request){
               ResourceCache.saveTemplate(request);
           }
           // Only non-empty ugeno data is handed on, and it runs after the template is saved.
           if(!TextUtils.isEmpty(extInfo.getUgenoData())){
               UgenoUtils.process(extInfo);
           }
        }

        JSONObject nativeJson = json.optJSONObject(StringCipher.decode(new byte[]{}, 113));

        if (nativeJson != null) {
            nativeConfig= AdMaterialInfo.fromJson(nativeJson);
            // Every config built with a native section starts a fetch at construction time, keyed
            // by the same sdkCodeId used for the template request.
            ExpressCacheManager.getInstance().fetchAd( nativeConfig, sdkCodeId,StringCipher.decode(new byte[]{}, 178));
        }

        // When the section is absent, extra stays null, and getExtraValue then returns null.
        JSONObject extraJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 10));
        if(extraJson!=null){
            this.extra = extraJson;
        }
    }
    /**
     * Returns null both for a null context and when the context holds no config, so each getter
     * checks only this result.
     */
    private static  ExpressConfig config(AdContext context){
        if(context == null){
            return null;
        }
        return context.getExpressConfig();
    }
    public static int getRatio(AdContext context) {
        ExpressConfig config = config(context);
        if (config == null) {
            return 100;
        }
        return config.ratio;
    }

    /**
     * With ext info present, the answer rests only on interactive data being non-empty. For
     * example, sourceType 9 with ext info but empty interactive data gives false.
     */
    public static boolean isInteractive(AdContext ctx) {
        ExpressConfig config = config(ctx);
        if (config == null) {
            return false;
        }
        if(config.extInfo !=null){
             return !TextUtils.isEmpty(config.extInfo.getInteractiveData());
        }
        // Without ext info, fall back to the source type
        return  config.sourceType==9 ||config.sourceType==10;
    }
    public static int getMode(AdContext context) {
        ExpressConfig config = config(context);
        if (config == null) {
            return 1;
        }
        return config.mode;
    }

    public static int getFlag(AdContext context) {
        ExpressConfig config = config(context);
        if (config == null) {
            return 0;
        }
        return config.flag;
    }

    public static int getSourceType(AdContext context) {
        ExpressConfig config = config(context);
        if (config == null) {
            return 0;
        }
        return config.sourceType;
    }

    public static AdMaterialInfo getNativeConfig(AdContext context) {
        ExpressConfig config = config(context);
        if (config == null) {
            return null;
        }
        return config.nativeConfig;
    }

    /**
     * The code id here is the ad subtype from AdUtils2, not the sdkCodeId used at construction.
     * The cast needs adContext to be an AdModel, or it throws ClassCastException.
     */
    public static TemplateParams getExpressParams(AdContext adContext) {
        ExpressConfig config = config(adContext);
        if (config == null) {
            return null;
        }
        return config.buildRequest(String.valueOf(AdUtils2.getAdSubType((AdModel) adContext)));
    }

    /**
     * Mutates the config stored in the context, so later getRenderType and fillJson calls see the
     * new value. It does nothing when no config exists.
     */
    public static void setRenderType(AdContext context, int renderType) {
        ExpressConfig config = config(context);
        if (config == null) {
            return;
        }
        config.renderType = renderType;
    }

    public  static ExpressAdInfo getExtInfo(AdContext context) {
        ExpressConfig config = config(context);
        if (config == null) {
            return null;
        }
        return config.extInfo;
    }

    /**
     * The top-level render type and the nested object of four ints are always written. The ext
     * object is written only when extInfo exists, and native JSON only when nativeConfig exists. A
     * JSONException is logged and stops at the failing put, leaving json partly filled.
     */
    public void fillJson(JSONObject json) {
        try {
            json.put(StringDecoder.decode(new byte[]{}, 180), renderType);
            JSONObject expressJson = new JSONObject();
            expressJson.put(StringCipher.decode(new byte[]{}, 39), sourceType);
            expressJson.put(StringCipher.decode(new byte[]{}, 50), mode);
            expressJson.put(StringCipher.decode(new byte[]{}, 106), flag);
            expressJson.put(StringCipher.decode(new byte[]{}, 210), ratio);
            json.put(StringDecoder.decode(new byte[]{}, 146), expressJson);
            if (extInfo != null) {
                JSONObject ext = new JSONObject();
                ext.put(StringDecoder.decode(new byte[]{}, 75), extInfo.getVersion());
                ext.put(StringCipher.decode(new byte[]{}, 165), extInfo.getBundle());
                ext.put(StringDecoder.decode(new byte[]{}, 178), extInfo.getTemplateId());
                ext.put(StringDecoder.decode(new byte[]{}, 16), extInfo.getMd5());
                ext.put(StringCipher.decode(new byte[]{}, 65), extInfo.getData());
                ext.put(StringDecoder.decode(new byte[]{}, 138), extInfo.getUrl());
                ext.put(StringDecoder.decode(new byte[]{}, 177), extInfo.getExtraData());
                ext.put(StringDecoder.decode(new byte[]{}, 241), extInfo.getStyle());
                ext.put(StringDecoder.decode(new byte[]{}, 81), extInfo.getUgenoData());
                ext.put(StringCipher.decode(new byte[]{}, 68), extInfo.getConfig());
                ext.put(StringCipher.decode(new byte[]{}, 11), extInfo.getInteractiveData());
                ext.put(StringDecoder.decode(new byte[]{}, 56), extInfo.getInteractiveUrl());
                json.put(StringDecoder.decode(new byte[]{}, 176), ext);
            }

            // When extra is null, org.json put removes the key instead of storing a value.
            json.put(StringCipher.decode(new byte[]{}, 228),   extra);
            if(null != nativeConfig){
                json.put(StringDecoder.decode(new byte[]{}, 211), nativeConfig.toJson());
            }
        } catch (JSONException e) {
            Logger2.logError(e);
        }
    }
    // Builds the template request from the ext info, or null when there is none
    private TemplateParams buildRequest(String sdkCodeId) {
        if (extInfo == null) {
            return null;
        }
        String version = extInfo.getVersion();
        String templateId = extInfo.getTemplateId();
        String bundle = extInfo.getBundle();
        String md5Value = extInfo.getMd5();
        String url = extInfo.getUrl();

        // String.valueOf turns a null sdkCodeId into the text "null" rather than failing.
        return TemplateParams.create()
                .setVersion(version)
                .setBundle(bundle)
                .setTemplateId(templateId)
                .setMd5(md5Value)
                .setUrl(url)
                .setCodeId(String.valueOf(sdkCodeId));
    }
    /**
     * The no-config fallback is 2, whereas the constructor falls back to pageIndex or 1.
     */
    public static   int getRenderType(AdContext ctx) {
        ExpressConfig config = config(ctx);
        if (config == null) {
            return   2;
        }
        return config.renderType;
    }

    /**
     * Null when the context, its config or the parsed extra section is missing.
     */
    public static JSONObject getExtraValue(AdContext ctx) {
        ExpressConfig config = config(ctx);
        return config == null ? null : config.extra;
    }
}
