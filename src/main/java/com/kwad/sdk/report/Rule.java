/*
 * Describes one sampling rule read from strategy JSON: a sample rate, a type, and two filters, one
 * over device properties and one over action names. Each filter holds lists of allowed values, and
 * ReportManager's matchers treat a null or empty list as matching everything. DeviceFilter also
 * caches the outcome of its evaluation in state, so it is worked out only once.
 */
package com.kwad.sdk.report;

import androidx.annotation.Nullable;

import com.guard.text.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.support.strings.codec.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class Rule implements JsonModel {
    public int type;
    public DeviceFilter deviceFilter;
    public ActionFilter actionFilter;
    public double sampleRate;

    public final void parseJson(@Nullable JSONObject jSONObject) {
        if (jSONObject != null) {
            // optDouble returns NaN when the key is missing, and NaN fails ReportManager's
            // sampleRate > 0 test, so such a rule never matches.
            this.sampleRate = jSONObject.optDouble(StringDecoder.decodeString(new byte[]{}, 72));
            // A missing type defaults to 1; only type 2 changes how ReportManager hands events to
            // ActionCache.
            this.type = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 105), 1);
            // Both filters are always created, even when their sub-objects are absent; their
            // parseJson then leaves the lists null, which matches everything.
            DeviceFilter deviceFilter2 = new DeviceFilter();
            this.deviceFilter = deviceFilter2;
            deviceFilter2.parseJson(jSONObject.optJSONObject(TextDecoder.decode(new byte[]{}, 57)));
            ActionFilter actionFilter2 = new ActionFilter();
            this.actionFilter = actionFilter2;
            actionFilter2.parseJson(jSONObject.optJSONObject(TextDecoder.decode(new byte[]{}, 209)));
        }
    }

    @Override
    public final JSONObject toJson() {
        return null;
    }

    public static final class ActionFilter implements JsonModel {
        public List<String> eventNames;
        public List<String> pageNames;
        public List<String> elementIds;

        /**
         * Copies each of the three string arrays into a fresh list, with optString converting each
         * entry to text; a missing array gives an empty list, which still matches everything.
         */
        public final void parseJson(@Nullable JSONObject jSONObject) {
            if (jSONObject != null) {
                this.eventNames = new ArrayList();
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 54));
                int i = 0;
                if (optJSONArray != null) {
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        this.eventNames.add(optJSONArray.optString(i2));
                    }
                }
                this.pageNames = new ArrayList();
                JSONArray optJSONArray2 = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 198));
                if (optJSONArray2 != null) {
                    for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                        this.pageNames.add(optJSONArray2.optString(i3));
                    }
                }
                this.elementIds = new ArrayList();
                JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 33));
                if (optJSONArray3 != null) {
                    // i was declared before the first loop and is still 0 here, so this loop
                    // starts at the first element.
                    while (i < optJSONArray3.length()) {
                        this.elementIds.add(optJSONArray3.optString(i));
                        i++;
                    }
                }
            }
        }

        @Override
        public final JSONObject toJson() {
            return null;
        }
    }

    public static final class DeviceFilter implements JsonModel {
        /**
         * OK means the device passed, STATE_FAILED (0, the int default) means it failed, and
         * STATE_UNKNOWN means it has not been evaluated yet.
         */
        public static int OK = 1;
        public static int STATE_UNKNOWN = -1;
        public static int STATE_FAILED;
        public List<String> appIds;
        public List<String> sdkVersions;
        public List<String> deviceIds;
        // Cached result of the device match, STATE_UNKNOWN until first evaluated
        public int state = DeviceFilter.STATE_UNKNOWN;

        /**
         * STATE_UNKNOWN reads as not passed, so callers check state before relying on this.
         */
        public final boolean isPassed() {
            return this.state == OK;
        }

        public final void setPassed(boolean passed) {
            this.state = passed ? OK : STATE_FAILED;
        }

        /**
         * Uses the same array-to-list copying as ActionFilter.parseJson, here for app ids, SDK
         * versions and device ids.
         */
        public final void parseJson(@Nullable JSONObject jSONObject) {
            if (jSONObject != null) {
                this.appIds = new ArrayList();
                JSONArray optJSONArray = jSONObject.optJSONArray(TextDecoder.decode(new byte[]{}, 94));
                int i = 0;
                if (optJSONArray != null) {
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        this.appIds.add(optJSONArray.optString(i2));
                    }
                }
                this.sdkVersions = new ArrayList();
                JSONArray optJSONArray2 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 11));
                if (optJSONArray2 != null) {
                    for (int i3 = 0; i3 < optJSONArray2.length(); i3++) {
                        this.sdkVersions.add(optJSONArray2.optString(i3));
                    }
                }
                this.deviceIds = new ArrayList();
                JSONArray optJSONArray3 = jSONObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 74));
                if (optJSONArray3 != null) {
                    while (i < optJSONArray3.length()) {
                        this.deviceIds.add(optJSONArray3.optString(i));
                        i++;
                    }
                }
            }
        }

        @Override
        public final JSONObject toJson() {
            return null;
        }
    }
}
