/*
 * Keeps a size-based frequency rule from the server config in static fields and answers how many
 * times to use a slot of a given size. parse must run first; until then minSdkVersion is 0 and
 * getFrequency always returns 1.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.os.Build;

import com.strings.encoded.decoder.StringDecoder;

import strings.encoded.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public class FrequencyConfig {

    public static int maxCount = 1;
    public static int minSdkVersion;
    public static int minSize;

    /**
     * Fields change only when both nested objects exist; an absent section keeps the earlier
     * values.
     */
    public static void parse(JSONObject json) {
        JSONObject config = json.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 217));
        if (config != null) {
            JSONObject sizeInt = config.optJSONObject(StringDecoder.decode(new byte[]{}, 97));
            if (sizeInt != null) {
                minSdkVersion = sizeInt.optInt(StringDecoder.decode(new byte[]{}, 241), 0);
                minSize = sizeInt.optInt(StringDecoder.decode(new byte[]{}, 199), 0);
                maxCount = sizeInt.optInt(StringDecoder.decode(new byte[]{}, 96), 1);
            }
        }
    }

    /**
     * Returns maxCount (at least 1) only when minSdkVersion is positive, the device API level is
     * at most minSdkVersion, both sides are non-zero and one side reaches minSize. Example:
     * minSdkVersion 28, API 27, minSize 600, 720x400 px, maxCount 3 gives 3.
     */
    public static int getFrequency(int wpx, int hpx) {
        int ret = 1;
        if (minSdkVersion <= 0){
            ret = 1;
        }else if (Build.VERSION.SDK_INT>minSdkVersion) {
            ret = 1;
        }else if (wpx == 0 || hpx == 0){
            ret = 1;
        }else if (wpx< minSize && hpx<minSize) {
            ret = 1;
        }else {
            ret = Math.max(1, maxCount);
        }
        return ret;
    }

}
