/*
 * Reads an ad configuration from a JSON object into plain fields, with two nested value types for
 * a geographic location and a screen size, and writes it back out as JSON. Each static parse
 * method returns null for a null input, so the nested location and size stay null when their
 * sub-objects are absent, and toJson then skips them. Missing scalar keys fall back to the
 * org.json opt defaults: empty string, false, 0 or NaN. Keys come from StringDecoder calls at run
 * time, and toJson obtains its keys from its own set of decoder calls.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.runtime.strings.codec.StringDecoder;

import com.bytedance.sdk.component.utils.Logger2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigInfo {

    private String title;

    private String subtitle;

    private boolean enabled;

    private boolean expanded;

    private int type;

    private ScreenSize size;

    private JSONArray items;

    private String url;

    private String label;

    private GeoLocation location;

    /**
     * Parse the information from the given json object.
     *
     * @param json The json object to parse.
     * @return The {@link AdConfigInfo} parsed from the given json object, or null if it is null.
     */
    public static AdConfigInfo parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        // This is the only path that fills the fields. Every read uses an opt getter, so a missing
        // or mistyped key never throws: optString gives an empty string, optBoolean gives the
        // false passed in, and optInt gives 0.
        AdConfigInfo configInfo = new AdConfigInfo();
        configInfo.title = json.optString(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 79));
        configInfo.enabled = json.optBoolean(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 163), false);
        configInfo.expanded = json.optBoolean(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 114), false);
        configInfo.subtitle = json.optString(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 72));
        configInfo.url = json.optString(StringDecoder.decodeString(new byte[]{}, 232));
        configInfo.label = json.optString(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 25));
        // This is null when the key is absent or its value is not an array, so callers of getItems
        // must handle null.
        configInfo.items = json.optJSONArray(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 147));
        configInfo.type = json.optInt(StringDecoder.decodeString(new byte[]{}, 112));
        // The nested parsers return null for a missing sub-object, so location and size end up
        // null rather than as empty instances.
        configInfo.location = GeoLocation.parse(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 147)));
        configInfo.size = ScreenSize.parse(json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 58)));
        return configInfo;
    }

    public ScreenSize getSize() {
        return size;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public JSONArray getItems() {
        return items;
    }

    public GeoLocation getLocation() {
        return location;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Returns true only for type 2 with expanded set. For example, type 2 with expanded false
     * gives false, and type 3 with expanded true also gives false.
     */
    public boolean isActive() {
        return type == 2 && expanded;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builds a fresh object on each call. A JSONException stops the remaining puts and is logged,
     * and the partly filled object is still returned. Under org.json a null value, such as a
     * missing items array, removes its key instead of storing null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 194), title);
            json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 18), enabled);
            json.put(StringDecoder.decodeString(new byte[]{}, 229), expanded);
            json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 221), subtitle);
            json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 220), url);
            json.put(StringDecoder.decodeString(new byte[]{}, 55), label);
            json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 152), items);
            json.put(StringDecoder.decodeString(new byte[]{}, 49), type);
            // Nested objects are written only when present, so a config parsed without them
            // produces no such keys.
            if (location != null) {
                json.put(StringDecoder.decodeString(new byte[]{}, 161), location.toJson());
            }
            if (size != null) {
                json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 156), size.toJson());
            }
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return json;
    }

    /**
     * Holds coordinates plus city and address text. Its public fields let callers fill an instance
     * directly without going through parse.
     */
    public static class GeoLocation {

        public double longitude;

        public double latitude;

        public String city;

        public String address;

        public static GeoLocation parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            // optDouble yields NaN for a missing or non-numeric coordinate, and optString yields
            // an empty string for missing text.
            GeoLocation location = new GeoLocation();
            location.address = json.optString(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 197));
            location.city = json.optString(StringDecoder.decodeString(new byte[]{}, 162));
            location.latitude = json.optDouble(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 110));
            location.longitude = json.optDouble(StringDecoder.decodeString(new byte[]{}, 248));
            return location;
        }

        /**
         * org.json refuses NaN, so a coordinate left as NaN by parse throws here. The exception is
         * swallowed, and any keys after the failing one, such as longitude after latitude, are
         * left out.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 38), address);
                json.put(StringDecoder.decodeString(new byte[]{}, 90), city);
                json.put(StringDecoder.decodeString(new byte[]{}, 96), latitude);
                json.put(StringDecoder.decodeString(new byte[]{}, 34), longitude);
            } catch (JSONException ignored) {
            }
            return json;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public String getCity() {
            return city;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * Width and height are taken as whole numbers from the JSON, and each defaults to 0 when its
     * key is missing.
     */
    public static class ScreenSize {

        public int width;

        public int height;

        public static ScreenSize parse(JSONObject json) {
            if (json == null) {
                return null;
            }
            ScreenSize size = new ScreenSize();
            size.width = json.optInt(StringDecoder.decodeString(new byte[]{}, 74));
            size.height = json.optInt(app.runtime.strings.codec.decoder.StringDecoder.decodeString(new byte[]{}, 106));
            return size;
        }

        /**
         * Errors here are dropped without logging, unlike the outer toJson, so a failure silently
         * yields an empty or partly filled object.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decodeString(new byte[]{}, 89), width);
                json.put(StringDecoder.decodeString(new byte[]{}, 200), height);
            } catch (JSONException ignored) {
            }
            return json;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }

    /** The parsed type, the one value of the config that had no getter. */
    public int getExtraValue() {
        return type;
    }
}
