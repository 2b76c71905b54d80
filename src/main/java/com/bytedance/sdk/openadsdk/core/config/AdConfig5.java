/*
 * Parses one server-sent ad configuration object into an on/off flag, a Material description, a
 * two-source Policy and an interval, and exposes them through static accessors that take an
 * AdContext. Each accessor fetches the instance with getAdConfig5 and returns false, 0 or null
 * when the context or the instance is missing, so callers need no null checks of their own.
 * Material and Policy are each read from an object nested one level inside their own wrapper key.
 * isEnabled ties the parts together: it needs the flag set and a Policy with at least one Source
 * that has a URL.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.strings.encoded.decoder.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;

import strings.encoded.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public class AdConfig5 {

    private boolean enabled = false;
    private Material material;
    private Policy policy;
    private int interval;

    /**
     * A null argument leaves every field at its default: disabled, no material, no policy and an
     * interval of 0.
     */
    public AdConfig5(JSONObject json){
        if (json == null){
            return;
        }
        enabled = json.optBoolean(StringDecoder.decode(new byte[]{}, 186), false);

        JSONObject materialObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 210));
        if(materialObj!=null){
            // When the wrapper exists but lacks the inner object, Material is still built with
            // empty fields, so a non-null material does not mean a URL is present; hasMaterial
            // checks both.
            material = new Material(materialObj.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 79)));
        }

        JSONObject policyObj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 94));
        if(policyObj!=null) {
            policy = new Policy(policyObj.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 19)));
        }

        // Without the key optInt yields 0, which getInterval then reports.
        interval = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 156));
    }

    /**
     * Checks context, instance, flag and policy in that order, then delegates to the policy; the
     * first missing piece returns false.
     */
    public static boolean isEnabled(AdContext context){
        if (context == null ){
            return false;
        }
        AdConfig5 adConfig = context.getAdConfig5();
        if (adConfig == null ){
            return false;
        }
        if (!adConfig.enabled){
            return false;
        }
        if (adConfig.policy == null){
            return false;
        }

        return adConfig.policy.hasValidSource();
    }

    public static int getInterval(AdContext context) {
        if (context == null ){
            return 0;
        }

        AdConfig5 adConfig = context.getAdConfig5();
        if (adConfig == null ){
            return 0;
        }
        return adConfig.interval;
    }

    public static Policy getPolicy(AdContext context){
        if(context == null){
            return null;
        }
        AdConfig5 adConfig = context.getAdConfig5();
        if (adConfig == null){
            return null;
        }
        return adConfig.policy;
    }

    public static String getMaterialVersion(AdContext context){
        if(context == null){
            return null;
        }

        AdConfig5 adConfig = context.getAdConfig5();
        if (adConfig == null){
            return null;
        }
        if(adConfig.material!=null){
            return adConfig.material.getVersion();
        }
        return null;
    }

    public static boolean hasMaterial(AdContext context){
        if(context == null){
            return false;
        }

        AdConfig5 adConfig = context.getAdConfig5();
        if (adConfig == null){
            return false;
        }
        return adConfig.material != null && adConfig.material.hasUrl();
    }

    // Supported SDK version codes: [6322, 6400) and 6406 onwards
    public static boolean isSupportedVersion(){
        // Example: versionCode 6403 falls in neither branch and returns false, while 6399 and 6406
        // return true.
        boolean isSupported = false;
        int sdkVersion = SdkConfig.versionCode;
        if(sdkVersion >= 6322 && sdkVersion < 6400 ){
            isSupported = true;
        }else if ( sdkVersion >= 6406 ){
            isSupported = true;
        }
        return isSupported;
    }

    /**
     * Size and display rules for the ad creative. minWidth, minHeight and ratio default to 0,
     * which switches off the matching check in isSizeAllowed; clickable defaults to 0 (not
     * clickable) and showType to 2.
     */
    public static class Material{
        private String url;
        private String md5;
        private int type;
        private String version;
        private int clickable;
        private int minHeight;
        private int minWidth;
        private int ratio;
        private int showType;

        public Material(JSONObject json){
            if(json == null){
                return;
            }
            type = json.optInt(StringDecoder.decode(new byte[]{}, 63));
            md5 = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 57));
            url = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 221));
            clickable = json.optInt(StringDecoder.decode(new byte[]{}, 18), 0);
            minHeight = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 152), 0);
            minWidth = json.optInt(StringDecoder.decode(new byte[]{}, 240), 0);
            ratio = json.optInt(StringDecoder.decode(new byte[]{}, 95), 0);
            version = json.optString(StringDecoder.decode(new byte[]{}, 38));
            showType = json.optInt(StringDecoder.decode(new byte[]{}, 162), 2);

        }

        public int getType(){
            return type;
        }

        public String getUrl(){
            return url;
        }

        public String getMd5(){
            return md5;
        }

        public String getVersion(){
            return version;
        }

        public boolean hasUrl(){
            return !TextUtils.isEmpty(url);
        }

        public int getShowType() {
            return showType;
        }

        public boolean isClickable(){
            return clickable==1;
        }

        /**
         * Takes the slot size in pixels, converts both sides with ScreenUtils.pxToDp, and tests
         * minimum width, then minimum height, then height-to-width ratio, stopping at the first
         * failure. Example: minWidth 300 with a 280 dp wide slot fails; with the sizes passing and
         * ratio 2, a slot 100 dp wide and 150 dp high gives 1.5 < 2 and fails.
         */
        public boolean isSizeAllowed(int wpx, int hpx){
            int wdp = ScreenUtils.pxToDp(SdkContext.getContext(), wpx);
            int hdp = ScreenUtils.pxToDp(SdkContext.getContext(), hpx);

            boolean valid = true;
            if(minWidth!=0 && wdp <minWidth){
                valid = false;
            }else if (minHeight!=0 && hdp<minHeight){
                valid = false;
            }else if (wdp!=0 && hdp!=0 && ((float)hdp/wdp < ratio)){
                valid = false;
            }
            return valid;
        }
    }

    public static Material getMaterial(AdContext adContext) {
        if (adContext == null) {
            return null;
        }
        AdConfig5 adConfig = adContext.getAdConfig5();
        if (adConfig == null) {
            return null;
        }
        return adConfig.material;
    }

    /**
     * Holds a primary and a fallback Source. The constructor creates both from their keys, or
     * neither when its JSON is null; a Source built from a missing key has no URL and version 0.
     */
    public static class Policy{

        public Source primary;
        public Source fallback;
        public Policy(JSONObject json){
            if (json == null){
                return;
            }
            primary = new Source(json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 58)));
            fallback = new Source(json.optJSONObject(StringDecoder.decode(new byte[]{}, 10)));
        }

        /**
         * Returns primary's version if primary exists, else fallback's, else 0.
         */
        public int getValue() {
            if (null != primary) {
                return primary.version;
            } else if (null != fallback) {
                return fallback.version;
            } else {
                return 0;
            }
        }

        /**
         * True when either Source has a non-empty URL; fallback is checked first, but the order
         * does not change the result.
         */
        public boolean hasValidSource() {
            if (fallback != null && fallback.isValid()) {
                return true;
            }
            return primary != null && primary.isValid();
        }

        /**
         * With isPrimary true a valid primary wins; otherwise a valid fallback is preferred, then
         * a valid primary, and an empty string means neither has a URL. Example: isPrimary false
         * with both valid returns fallback.url.
         */
        public String getSourceUrl(boolean isPrimary) {
            if (isPrimary && primary != null && primary.isValid()) {
                return primary.url;
            } else if (fallback != null && fallback.isValid()) {
                return fallback.url;
            } else if (primary != null && primary.isValid()) {
                return primary.url;
            } else {
                return "";
            }
        }

        public static class Source{

            public String url;
            public int version;
            public Source(JSONObject json){
                if (json == null){
                    return;
                }
                url = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 42));
                version = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 80));
            }

            /**
             * Validity depends only on a non-empty URL; version is not checked.
             */
            public boolean isValid(){
                return  !TextUtils.isEmpty(url);
            }

        }
    }
}
