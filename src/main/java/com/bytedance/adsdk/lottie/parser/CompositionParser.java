/*
 * Builds a composition from a streaming JSON reader by walking the root object once and sending
 * each recognized key to a helper that consumes exactly that key's value. Layers, precomposition
 * layer lists, media assets, fonts, markers and objects go into collections created in
 * parseComposition and filled in place by the helpers. Metadata, assets, tracks and info blocks
 * fill mutable holder objects the same way. Keys are recognized by comparing against decoded key
 * strings, and unknown keys are skipped. The collected values are handed to the composition's init
 * only after the root object has been closed.
 */
package com.bytedance.adsdk.lottie.parser;

import android.graphics.Rect;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.LongSparseArray;
import android.util.SparseArray;

import com.bytedance.adsdk.lottie.LottieComposition;
import com.bytedance.adsdk.lottie.MediaAsset;
import com.bytedance.adsdk.lottie.model.Font;
import com.bytedance.adsdk.lottie.model.Marker;
import com.bytedance.adsdk.lottie.model.ObjectItem;
import com.bytedance.adsdk.lottie.model.layer.Layer;
import com.bytedance.adsdk.lottie.utils.Logger;
import com.bytedance.adsdk.lottie.utils.Utils;
import com.bytedance.sdk.component.utils.Logger2;
import com.guard.strings.decode.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shield.strings.runtime.codec.text.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompositionParser {
    /**
     * Reads an array of objects into a JSONArray, keeping at most two recognized fields per
     * object: one read as a string and one as an int, each stored under its own decoded output
     * key. Each JSONObject is added to the array before it is filled, so an object that fails
     * partway still appears with the fields read so far. Any exception is logged rather than
     * thrown, and the array built up to that point is returned.
     */
    private static JSONArray parseJsonArray(JsonReader jsonReader) {
        JSONArray array = new JSONArray();
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                JSONObject object = new JSONObject();
                array.put(object);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String next = jsonReader.nextName();
                    // 65535 is the largest char value and marks "no key matched", so the later
                    // branches fall through to skipValue.
                    char index = 65535;
                    int hashCode = next.hashCode();
                    // A name is compared with a decoded key only when its hash code is one of the
                    // expected values, so a name with any other hash code never reaches equals.
                    if (hashCode != 3324) {
                        if (hashCode == 116753 && next.equals(StringDecoder.decodeString(new byte[]{}, 131))) {
                            index = 0;
                        }
                    } else if (next.equals(TextDecoder.decodeString(new byte[]{}, 179))) {
                        index = 1;
                    }
                    // The value must be consumed in every branch, either read or skipped, or the
                    // next nextName call would fail because the reader would still be positioned
                    // on a value.
                    if (index == 0) {
                        try {
                            // A JSONException from put is logged and the loop keeps going, so one
                            // bad field does not drop the rest of the object.
                            object.put(TextDecoder.decodeString(new byte[]{}, 106), jsonReader.nextString());
                        } catch (JSONException e) {
                            Logger2.log(e);
                        }
                    } else if (index != 1) {
                        // Unrecognized names are skipped together with their whole value,
                        // including nested objects or arrays.
                        jsonReader.skipValue();
                    } else {
                        try {
                            object.put(StringDecoder.decodeString(new byte[]{}, 250), jsonReader.nextInt());
                        } catch (JSONException e) {
                            Logger2.log(e);
                        }
                    }
                }
                jsonReader.endObject();
            }
            jsonReader.endArray();
        } catch (Exception e) {
            Logger2.log(e);
        }
        return array;
    }

    /**
     * The caller opens the surrounding array before this runs and closes it afterwards. Each
     * element must be an object, which becomes one MediaAsset.Item. Up to nine fields are read:
     * four ints, four strings and one int for the colour; any other key is skipped. Fields that
     * are absent keep whatever defaults Item gives them. If anything throws, the exception is
     * logged and null is returned instead of a partial list, and that null is passed on as the
     * asset's items.
     */
    private static List<MediaAsset.Item> parseCharacters(JsonReader jsonReader) {
        try {
            ArrayList<MediaAsset.Item> items = new ArrayList<>();
            while (jsonReader.hasNext()) {
                MediaAsset.Item item = new MediaAsset.Item();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String next = jsonReader.nextName();
                    // -1 matches no case in the second switch, so an unknown name reaches the
                    // default branch and skipValue.
                    int index = -1;
                    // Several cases share the same hash check only in form: each case tests one
                    // decoded key, and a name whose hash matches but whose text differs leaves
                    // index at -1.
                    switch (next.hashCode()) {
                        case 96670:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 85))) {
                                index = 8;
                                break;
                            }
                            break;
                        case 99:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 55))) {
                                index = 3;
                                break;
                            }
                            break;
                        case 102:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 181))) {
                                index = 6;
                                break;
                            }
                            break;
                        case 108:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 27))) {
                                index = 0;
                                break;
                            }
                            break;
                        case 115:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 29))) {
                                index = 2;
                                break;
                            }
                            break;
                        case 3029637:
                            if (next.equals(TextDecoder.decodeString(new byte[]{}, 86))) {
                                index = 5;
                                break;
                            }
                            break;
                        case 3153:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 53))) {
                                index = 7;
                                break;
                            }
                            break;
                        case 3449:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 222))) {
                                index = 1;
                                break;
                            }
                            break;
                        case 101199:
                            if (next.equals(TextDecoder.decodeString(new byte[]{}, 14))) {
                                index = 4;
                                break;
                            }
                            break;
                    }
                    // The first switch only chooses an index, and this switch reads the value with
                    // the type that field needs. A number token sent to nextString, or a string
                    // token sent to nextInt, can throw, which ends up in the catch below.
                    switch (index) {
                        case 0:
                            item.start = jsonReader.nextInt();
                            break;
                        case 1:
                            item.end = jsonReader.nextInt();
                            break;
                        case 2:
                            item.size = jsonReader.nextInt();
                            break;
                        case 3:
                            item.text = jsonReader.nextString();
                            break;
                        case 4:
                            item.name = jsonReader.nextString();
                            break;
                        case 5:
                            item.color = jsonReader.nextInt();
                            break;
                        case 6:
                            item.font = jsonReader.nextString();
                            break;
                        case 7:
                            item.weight = jsonReader.nextInt();
                            break;
                        case 8:
                            item.value = jsonReader.nextString();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // The item is added only after its object has been fully closed, so a failure
                // partway through leaves it out of the list; the whole method then returns null
                // anyway.
                items.add(item);
            }
            return items;
        } catch (Exception e) {
            Logger2.log(e);
            return null;
        }
    }

    /**
     * Reads a nested object into the Assets holder: one int, one string and one event array built
     * by parseJsonArray. Only IOException is caught here. Other exceptions thrown by the reader,
     * such as a wrong token type, reach parseAssets, which catches Exception, so the rest of that
     * assets block is abandoned.
     */
    private static void parseAssetsInfo(JsonReader jsonReader, LottieComposition.Assets assets) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                char index = 65535;
                int hashCode = next.hashCode();
                if (hashCode != 3239) {
                    if (hashCode != 3276) {
                        if (hashCode == 107027 && next.equals(StringDecoder.decodeString(new byte[]{}, 56))) {
                            index = 2;
                        }
                    } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 165))) {
                        index = 0;
                    }
                } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 127))) {
                    index = 1;
                }
                if (index == 0) {
                    assets.level = jsonReader.nextInt();
                } else if (index == 1) {
                    assets.link = jsonReader.nextString();
                } else if (index != 2) {
                    jsonReader.skipValue();
                } else {
                    // parseJsonArray expects an array of objects and logs its own failures, so a
                    // malformed value here yields a partial or empty array rather than an
                    // exception.
                    assets.events = parseJsonArray(jsonReader);
                }
            }
            jsonReader.endObject();
        } catch (IOException e) {
            Logger2.log(e);
        }
    }

    /**
     * Keys are matched by hash code first, then against the decoded key string.
     */
    public static LottieComposition parseComposition(JsonReader jsonReader) throws IOException {
        char index;
        // The scale is read once up front and applied only to width and height when the bounds are
        // built at the end.
        float scale = Utils.getScale();
        // Each collection is created here and passed to a helper that fills it. If its key never
        // appears in the JSON, it stays empty but non-null when passed to init.
        LongSparseArray<Layer> layerMap = new LongSparseArray<>();
        ArrayList<Layer> layers = new ArrayList<>();
        HashMap<String, List<Layer>> precomps = new HashMap<>();
        HashMap<String, MediaAsset> mediaAssets = new HashMap<>();
        HashMap<String, Font> fonts = new HashMap<>();
        ArrayList<Marker> markers = new ArrayList<>();
        SparseArray<ObjectItem> objects = new SparseArray<>();
        LottieComposition.Meta meta = new LottieComposition.Meta();
        LottieComposition.Assets assets = new LottieComposition.Assets();
        LottieComposition.Tracks tracks = new LottieComposition.Tracks();
        LottieComposition.Info info = new LottieComposition.Info();
        // The composition already exists while layers, precomps and objects are parsed, because
        // those parsers receive it. init is called only after every root key has been consumed.
        LottieComposition composition = new LottieComposition();
        jsonReader.beginObject();
        // Missing numeric keys leave these at zero, so a document with no size produces a 0x0
        // bounds rectangle.
        float startFrame = 0.0f;
        float endFrame = 0.0f;
        float frameRate = 0.0f;
        int width = 0;
        int height = 0;
        String label = null;
        // Root keys may come in any order. A key that appears twice is parsed twice: scalars keep
        // the later value, while collection helpers add to the same collections.
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            switch (next.hashCode()) {
                case -1408207997:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 15))) {
                        index = '\b';
                        break;
                    }
                    index = 65535;
                    break;
                case -1109732030:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 177))) {
                        index = 6;
                        break;
                    }
                    index = 65535;
                    break;
                case -865448777:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 62))) {
                        index = 14;
                        break;
                    }
                    index = 65535;
                    break;
                case 104:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 135))) {
                        index = 1;
                        break;
                    }
                    index = 65535;
                    break;
                case 118:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 85))) {
                        index = 5;
                        break;
                    }
                    index = 65535;
                    break;
                case 119:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 166))) {
                        index = 0;
                        break;
                    }
                    index = 65535;
                    break;
                case 3208:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 143))) {
                        index = '\r';
                        break;
                    }
                    index = 65535;
                    break;
                case 3276:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 141))) {
                        index = 4;
                        break;
                    }
                    index = 65535;
                    break;
                case 3292:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 122))) {
                        index = 15;
                        break;
                    }
                    index = 65535;
                    break;
                case 3367:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 145))) {
                        index = 2;
                        break;
                    }
                    index = 65535;
                    break;
                case 3553:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 205))) {
                        index = 3;
                        break;
                    }
                    index = 65535;
                    break;
                case 3002509:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 72))) {
                        index = 7;
                        break;
                    }
                    index = 65535;
                    break;
                case 94623709:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 57))) {
                        index = '\n';
                        break;
                    }
                    index = 65535;
                    break;
                case 97615364:
                    if (next.equals(StringDecoder.decodeString(new byte[]{}, 65))) {
                        index = '\t';
                        break;
                    }
                    index = 65535;
                    break;
                case 110364485:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 198))) {
                        index = '\f';
                        break;
                    }
                    index = 65535;
                    break;
                case 839250809:
                    if (next.equals(TextDecoder.decodeString(new byte[]{}, 207))) {
                        index = 11;
                        break;
                    }
                    index = 65535;
                    break;
                default:
                    index = 65535;
                    break;
            }
            // Cases written as char literals such as '\b' or '\n' are simply the values 8 to 13,
            // matching the indices chosen above.
            switch (index) {
                case 0:
                    width = jsonReader.nextInt();
                    break;
                case 1:
                    height = jsonReader.nextInt();
                    break;
                case 2:
                    // Frame values are read as doubles and narrowed to float, so very large or
                    // very precise frame numbers lose precision.
                    startFrame = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    // 0.01 is subtracted from the end frame, so an end value of 60 is stored as
                    // 59.99. The end frame therefore never reaches the whole number given in the
                    // JSON.
                    endFrame = ((float) jsonReader.nextDouble()) - 0.01f;
                    break;
                case 4:
                    frameRate = (float) jsonReader.nextDouble();
                    break;
                case 5:
                    // The value is split on a decoded separator, and the first three parts are
                    // parsed as major, minor and patch. A string with fewer than three parts
                    // throws ArrayIndexOutOfBoundsException, and a non-numeric part throws
                    // NumberFormatException; neither is caught in this method.
                    String[] split = jsonReader.nextString().split(TextDecoder.decodeString(new byte[]{}, 228));
                    // The version is compared against 4.4.0. For example, 4.3.9 is older, so a
                    // warning is added to the composition but parsing continues; 4.4.0 or newer
                    // adds nothing.
                    if (!Utils.isVersionAtLeast(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 4, 4, 0)) {
                        composition.addWarning(TextDecoder.decodeString(new byte[]{}, 0));
                        break;
                    } else {
                        break;
                    }
                case 6:
                    // Root layers go into both the ordered list and the id map. The list keeps
                    // document order, which init receives unchanged.
                    parseLayers(jsonReader, composition, layers, layerMap);
                    break;
                case 7:
                    parseInfo(jsonReader, info);
                    break;
                case '\b':
                    // Precomposition entries and media assets come from the same array and are
                    // told apart inside parsePrecomps.
                    parsePrecomps(jsonReader, composition, precomps, mediaAssets);
                    break;
                case '\t':
                    parseFontMap(jsonReader, fonts);
                    break;
                case '\n':
                    parseObjects(jsonReader, composition, objects);
                    break;
                case 11:
                    parseMarkers(jsonReader, markers);
                    break;
                case '\f':
                    parseMeta(jsonReader, meta);
                    break;
                case '\r':
                    // label stays null if this key is absent and is passed to init as is.
                    label = jsonReader.nextString();
                    break;
                case 14:
                    parseTracks(jsonReader, tracks);
                    break;
                case 15:
                    parseAssets(jsonReader, assets);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Width and height are multiplied by the scale and truncated toward zero. For example,
        // width 101 at scale 1.5 gives 151.5, which becomes a right edge of 151.
        composition.init(new Rect(0, 0, (int) (width * scale), (int) (height * scale)), startFrame, endFrame, frameRate, layers, layerMap, precomps, mediaAssets, objects, fonts, markers, meta, label, assets, tracks, info);
        return composition;
    }

    /**
     * Builds a map with at most two entries. One entry holds a JSONObject with an int copied from
     * a single recognized inner key, plus a constant string pair. The other holds a JSONArray from
     * parseJsonArray. Unlike the other helpers, this method does not catch IOException, so reader
     * failures reach parseAssets, which logs them.
     */
    private static Map<String, Object> parseJsonMap(JsonReader jsonReader) throws IOException {
        HashMap<String, Object> map = new HashMap<>();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // index is reset for every name, so a match on the previous name does not carry over.
            char index = 65535;
            String next = jsonReader.nextName();
            int hashCode = next.hashCode();
            if (hashCode != 107027) {
                if (hashCode == 1636735367 && next.equals(TextDecoder.decodeString(new byte[]{}, 169))) {
                    index = 0;
                }
            } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 228))) {
                index = 1;
            }
            if (index != 0) {
                if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    // The array is stored under a decoded output key that differs from the input
                    // key that was matched.
                    map.put(StringDecoder.decodeString(new byte[]{}, 152), parseJsonArray(jsonReader));
                }
            } else {
                // The JSONObject is put into the map before its fields are read, so it is present
                // even if the inner object turns out to be empty.
                JSONObject object = new JSONObject();
                map.put(TextDecoder.decodeString(new byte[]{}, 177), object);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String key = jsonReader.nextName();
                    // The hash check comes first; only names whose hash matches are compared with
                    // the decoded key. Every other inner key is skipped.
                    if (key.hashCode() != 3324 || !key.equals(StringDecoder.decodeString(new byte[]{}, 154))) {
                        jsonReader.skipValue();
                    } else {
                        try {
                            // putOpt is used for both values. If nextInt fails with a
                            // JSONException, that is logged and the loop moves on, but reader
                            // exceptions still propagate.
                            object.putOpt(TextDecoder.decodeString(new byte[]{}, 164), jsonReader.nextInt());
                            object.putOpt(TextDecoder.decodeString(new byte[]{}, 182), TextDecoder.decodeString(new byte[]{}, 7));
                        } catch (JSONException e) {
                            Logger2.log(e);
                        }
                    }
                }
                jsonReader.endObject();
            }
        }
        jsonReader.endObject();
        // After reading, the entry stored under one decoded key is removed from the map. If it is
        // a JSONObject, it is folded into an array so that callers see a list rather than a single
        // object.
        Object remove = map.remove(TextDecoder.decodeString(new byte[]{}, 45));
        if (remove instanceof JSONObject) {
            Object obj = map.get(TextDecoder.decodeString(new byte[]{}, 234));
            // If an array is already stored under the looked-up key, the object is appended to it
            // in place. Otherwise a new one-element array is stored under a decoded output key.
            if (obj instanceof JSONArray) {
                ((JSONArray) obj).put(remove);
            } else {
                JSONArray array = new JSONArray();
                array.put(remove);
                map.put(StringDecoder.decodeString(new byte[]{}, 242), array);
            }
        }
        return map;
    }

    /**
     * Reads up to four string fields into the Info holder and skips every other key. Any exception
     * is logged, and fields read before the failure keep their values.
     */
    private static void parseInfo(JsonReader jsonReader, LottieComposition.Info info) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                char index = 65535;
                int hashCode = next.hashCode();
                // Hash code 104 is handled first, and the remaining three candidates are told
                // apart by a switch on consecutive hash values.
                if (hashCode != 104) {
                    switch (hashCode) {
                        case 119:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 189))) {
                                index = 2;
                            }
                            break;
                        case 120:
                            if (next.equals(StringDecoder.decodeString(new byte[]{}, 202))) {
                                index = 0;
                            }
                            break;
                        case 121:
                            if (next.equals(TextDecoder.decodeString(new byte[]{}, 156))) {
                                index = 1;
                            }
                            break;
                        default:
                            break;
                    }
                } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 72))) {
                    index = 3;
                }
                if (index == 0) {
                    info.name = jsonReader.nextString();
                } else if (index == 1) {
                    info.title = jsonReader.nextString();
                } else if (index == 2) {
                    info.label = jsonReader.nextString();
                } else if (index != 3) {
                    jsonReader.skipValue();
                } else {
                    info.note = jsonReader.nextString();
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    /**
     * Reads the Tracks holder: a single start/end pair, a string link and an event array. Any
     * exception is logged, and fields set before the failure are kept.
     */
    private static void parseTracks(JsonReader jsonReader, LottieComposition.Tracks tracks) {
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                char index = 65535;
                int hashCode = next.hashCode();
                if (hashCode != 3239) {
                    if (hashCode != 107027) {
                        if (hashCode == 3237004 && next.equals(TextDecoder.decodeString(new byte[]{}, 157))) {
                            index = 0;
                        }
                    } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 153))) {
                        index = 2;
                    }
                } else if (next.equals(TextDecoder.decodeString(new byte[]{}, 164))) {
                    index = 1;
                }
                if (index == 0) {
                    // The range defaults to one pair of -1 values, so a missing or short inner
                    // array leaves -1 in the unread slots. For example, [[12]] gives {12, -1}, and
                    // [] gives {-1, -1}.
                    tracks.ranges = new int[][]{new int[]{-1, -1}};
                    jsonReader.beginArray();
                    if (jsonReader.hasNext()) {
                        jsonReader.beginArray();
                        // At most two ints are read, and only from the first inner array.
                        for (int i = 0; i < 2; i++) {
                            if (jsonReader.hasNext()) {
                                tracks.ranges[0][i] = jsonReader.nextInt();
                            }
                        }
                        jsonReader.endArray();
                    }
                    jsonReader.endArray();
                } else if (index == 1) {
                    tracks.link = jsonReader.nextString();
                } else if (index != 2) {
                    jsonReader.skipValue();
                } else {
                    tracks.events = parseJsonArray(jsonReader);
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    /**
     * Reads the Assets holder: two int fields, two maps from parseJsonMap and one nested object
     * handled by parseAssetsInfo. Any exception is logged, and the block stops at the failing key.
     */
    private static void parseAssets(JsonReader jsonReader, LottieComposition.Assets assets) {
        char index;
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                // Each case sets index on every path, including a hash match whose text differs,
                // so index is always assigned before it is tested.
                switch (next.hashCode()) {
                    case 98713:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 148))) {
                            index = 4;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3139:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 172))) {
                            index = 1;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3232:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 171))) {
                            index = 2;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3571:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 225))) {
                            index = 3;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3666:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 181))) {
                            index = 0;
                            break;
                        }
                        index = 65535;
                        break;
                    default:
                        index = 65535;
                        break;
                }
                if (index == 0) {
                    assets.type = jsonReader.nextInt();
                } else if (index == 1) {
                    // config and options are parsed the same way, so both maps follow
                    // parseJsonMap's rules, including the merge of the removed object into an
                    // array.
                    assets.config = parseJsonMap(jsonReader);
                } else if (index == 2) {
                    assets.options = parseJsonMap(jsonReader);
                } else if (index != 3) {
                    if (index != 4) {
                        jsonReader.skipValue();
                    } else {
                        // The nested object shares the same Assets instance, so its level, link
                        // and events fields are written into the holder alongside type and mode.
                        parseAssetsInfo(jsonReader, assets);
                    }
                } else {
                    assets.mode = jsonReader.nextInt();
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    /**
     * Reads the Meta holder: one int, four strings, a two-slot range and an event array. Any
     * exception is logged, and fields set before the failure are kept.
     */
    private static void parseMeta(JsonReader jsonReader, LottieComposition.Meta meta) {
        char index;
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                switch (next.hashCode()) {
                    case 3123:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 96))) {
                            index = 3;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3239:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 90))) {
                            index = 5;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3355:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 93))) {
                            index = 1;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3418:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 46))) {
                            index = 0;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3704:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 36))) {
                            index = 2;
                            break;
                        }
                        index = 65535;
                        break;
                    case 107027:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 178))) {
                            index = 6;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3237004:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 52))) {
                            index = 4;
                            break;
                        }
                        index = 65535;
                        break;
                    default:
                        index = 65535;
                        break;
                }
                if (index == 0) {
                    meta.type = jsonReader.nextInt();
                } else if (index == 1) {
                    meta.id = jsonReader.nextString();
                } else if (index == 2) {
                    meta.name = jsonReader.nextString();
                } else if (index == 3) {
                    meta.content = jsonReader.nextString();
                } else if (index == 4) {
                    // Unlike the tracks range, this is a flat array of up to two ints. Missing
                    // slots stay -1; for example, [5] gives {5, -1}.
                    meta.range = new int[]{-1, -1};
                    jsonReader.beginArray();
                    for (int i = 0; i < 2; i++) {
                        if (jsonReader.hasNext()) {
                            meta.range[i] = jsonReader.nextInt();
                        }
                    }
                    jsonReader.endArray();
                } else if (index == 5) {
                    meta.link = jsonReader.nextString();
                } else if (index != 6) {
                    jsonReader.skipValue();
                } else {
                    meta.events = parseJsonArray(jsonReader);
                }
            }
            jsonReader.endObject();
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    /**
     * Reads the root layer array, parsing one layer per element, appending each to the list and
     * indexing it by id in the map. Two layers with the same id both stay in the list, but the map
     * keeps only the later one.
     */
    private static void parseLayers(JsonReader jsonReader, LottieComposition composition, List<Layer> list, LongSparseArray<Layer> layerMap) throws IOException {
        jsonReader.beginArray();
        int heavyCount = 0;
        while (jsonReader.hasNext()) {
            Layer layer = LayerParser.parse(jsonReader, composition);
            // Only layers of the HEAVY type add to the count; every other type is stored without
            // being counted.
            if (layer.getLayerType() == Layer.LayerType.HEAVY) {
                heavyCount++;
            }
            list.add(layer);
            layerMap.put(layer.getId(), layer);
            // Warn once too many layers of this type are present.
            if (heavyCount > 4) {
                Logger.warning(new StringBuilder(TextDecoder.decodeString(new byte[]{}, 188)).append(heavyCount).append(StringDecoder.decodeString(new byte[]{}, 211)).toString());
            }
        }
        jsonReader.endArray();
    }

    /**
     * Reads an array in which each object is either a media asset or a precomposition. Every field
     * is first read into locals that are reset for each entry, and the kind of entry is decided
     * only after the object has been closed. IOException from the reader or from LayerParser
     * propagates to parseComposition.
     */
    private static void parsePrecomps(JsonReader jsonReader, LottieComposition composition, Map<String, List<Layer>> precomps, Map<String, MediaAsset> mediaAssets) throws IOException {
        char index;
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            // A fresh layer list and map are created for every entry, so layers from one
            // precomposition never leak into the next.
            ArrayList<Layer> layers = new ArrayList<>();
            LongSparseArray<Layer> layerMap = new LongSparseArray<>();
            jsonReader.beginObject();
            // Locals start as null or 0 for every entry, and an absent key passes that default on
            // to the MediaAsset constructor.
            String id = null;
            String fileName = null;
            String directory = null;
            String type = null;
            List<MediaAsset.Item> items = null;
            String link = null;
            int[][] ranges = null;
            JSONArray events = null;
            String label = null;
            String extra = null;
            MediaAsset.Style style = null;
            int width = 0;
            int height = 0;
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                switch (next.hashCode()) {
                    case -1109732030:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 208))) {
                            index = 1;
                            break;
                        }
                        index = 65535;
                        break;
                    case -847116302:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 31))) {
                            index = '\n';
                            break;
                        }
                        index = 65535;
                        break;
                    case 104:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 241))) {
                            index = 3;
                            break;
                        }
                        index = 65535;
                        break;
                    case 112:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 110))) {
                            index = 4;
                            break;
                        }
                        index = 65535;
                        break;
                    case 117:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 34))) {
                            index = 5;
                            break;
                        }
                        index = 65535;
                        break;
                    case 119:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 2))) {
                            index = 2;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3239:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 137))) {
                            index = 11;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3355:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 249))) {
                            index = 0;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3633:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 182))) {
                            index = 7;
                            break;
                        }
                        index = 65535;
                        break;
                    case 3695:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 226))) {
                            index = 6;
                            break;
                        }
                        index = 65535;
                        break;
                    case 107027:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 156))) {
                            index = '\r';
                            break;
                        }
                        index = 65535;
                        break;
                    case 107902:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 123))) {
                            index = '\t';
                            break;
                        }
                        index = 65535;
                        break;
                    case 112793:
                        if (next.equals(StringDecoder.decodeString(new byte[]{}, 164))) {
                            index = '\b';
                            break;
                        }
                        index = 65535;
                        break;
                    case 3237004:
                        if (next.equals(TextDecoder.decodeString(new byte[]{}, 184))) {
                            index = '\f';
                            break;
                        }
                        index = 65535;
                        break;
                    default:
                        index = 65535;
                        break;
                }
                switch (index) {
                    case 0:
                        id = jsonReader.nextString();
                        break;
                    case 1:
                        // Layers are parsed with the same composition object as root layers. The
                        // local layerMap is filled here, but only the list is stored in precomps
                        // below.
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            Layer layer = LayerParser.parse(jsonReader, composition);
                            layerMap.put(layer.getId(), layer);
                            layers.add(layer);
                        }
                        jsonReader.endArray();
                        break;
                    case 2:
                        width = jsonReader.nextInt();
                        break;
                    case 3:
                        height = jsonReader.nextInt();
                        break;
                    case 4:
                        fileName = jsonReader.nextString();
                        break;
                    case 5:
                        directory = jsonReader.nextString();
                        break;
                    case 6:
                        // The array is opened here because parseCharacters expects to be
                        // positioned inside it. If parseCharacters fails, its catch leaves the
                        // reader mid-array, and this endArray may then throw.
                        jsonReader.beginArray();
                        items = parseCharacters(jsonReader);
                        jsonReader.endArray();
                        break;
                    case 7:
                        // A JSON null for the style is consumed and leaves style null; any object
                        // value creates a new Style filled by parseTextStyle.
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                        } else {
                            style = new MediaAsset.Style();
                            jsonReader.beginObject();
                            parseTextStyle(jsonReader, style);
                            jsonReader.endObject();
                        }
                        break;
                    case '\b':
                        type = jsonReader.nextString();
                        break;
                    case '\t':
                        label = jsonReader.nextString();
                        break;
                    case '\n':
                        extra = jsonReader.nextString();
                        break;
                    case 11:
                        link = jsonReader.nextString();
                        break;
                    case '\f':
                        // Same single-pair logic as in parseTracks: only the first inner array is
                        // read, and missing slots stay -1.
                        ranges = new int[][]{new int[]{-1, -1}};
                        jsonReader.beginArray();
                        if (jsonReader.hasNext()) {
                            jsonReader.beginArray();
                            for (int i = 0; i < 2; i++) {
                                if (jsonReader.hasNext()) {
                                    ranges[0][i] = jsonReader.nextInt();
                                }
                            }
                            jsonReader.endArray();
                        }
                        jsonReader.endArray();
                        break;
                    case '\r':
                        events = parseJsonArray(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Entries with a file name are assets; the rest are precompositions.
            if (fileName != null) {
                // An entry with a file name becomes a MediaAsset stored under the asset's own key,
                // not under id directly. Any layers read for that entry are discarded.
                MediaAsset asset = new MediaAsset(width, height, id, fileName, directory, type, items, link, ranges, events, label, extra, style);
                mediaAssets.put(asset.getKey(), asset);
            } else {
                // An entry without a file name is stored as a precomposition under its id. A later
                // entry with the same id replaces the earlier list, and a missing id stores the
                // list under a null key.
                precomps.put(id, layers);
            }
        }
        jsonReader.endArray();
    }

    /**
     * The caller opens and closes the style object, and this method reads its members. A boolean
     * flag is read directly, and a nested scale object may be null or carry one float. Exceptions
     * are logged, leaving whatever was set before the failure.
     */
    private static void parseTextStyle(JsonReader jsonReader, MediaAsset.Style style) {
        try {
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                char index = 65535;
                int hashCode = next.hashCode();
                if (hashCode != -2128704353) {
                    if (hashCode == 3308 && next.equals(TextDecoder.decodeString(new byte[]{}, 184))) {
                        index = 1;
                    }
                } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 233))) {
                    index = 0;
                }
                if (index == 0) {
                    style.enabled = jsonReader.nextBoolean();
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // A new Scale is created whenever the value is an object, even an empty one;
                    // its value field then keeps its default.
                    style.scale = new MediaAsset.Style.Scale();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        String key = jsonReader.nextName();
                        if (key.hashCode() != 114 || !key.equals(TextDecoder.decodeString(new byte[]{}, 64))) {
                            jsonReader.skipValue();
                        } else {
                            style.scale.value = (float) jsonReader.nextDouble();
                        }
                    }
                    jsonReader.endObject();
                }
            }
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    /**
     * Reads the font object, of which only one key holding an array of fonts is used. Each font is
     * parsed by FontParser and stored under its name, so a later font with the same name replaces
     * the earlier one.
     */
    private static void parseFontMap(JsonReader jsonReader, Map<String, Font> map) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            int hashCode = next.hashCode();
            if (hashCode != 3322014 || !next.equals(TextDecoder.decodeString(new byte[]{}, 86))) {
                jsonReader.skipValue();
            } else {
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    Font font = FontParser.parse(jsonReader);
                    map.put(font.getName(), font);
                }
                jsonReader.endArray();
            }
        }
        jsonReader.endObject();
    }

    /**
     * Each parsed object is stored under its own hashCode, so two objects with the same hash code
     * keep only the later one. IOException from the reader or ObjectParser propagates.
     */
    private static void parseObjects(JsonReader jsonReader, LottieComposition composition, SparseArray<ObjectItem> objects) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            ObjectItem item = ObjectParser.parse(jsonReader, composition);
            objects.put(item.hashCode(), item);
        }
        jsonReader.endArray();
    }

    /**
     * Builds one Marker per array element, in document order. Missing fields default to a null
     * name, start 0 and duration 0, so an empty object still produces a marker.
     */
    private static void parseMarkers(JsonReader jsonReader, List<Marker> list) throws IOException {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            float start = 0.0f;
            float duration = 0.0f;
            String name = null;
            while (jsonReader.hasNext()) {
                String next = jsonReader.nextName();
                char index = 65535;
                int hashCode = next.hashCode();
                if (hashCode != 3178) {
                    if (hashCode != 3214) {
                        if (hashCode == 3705 && next.equals(StringDecoder.decodeString(new byte[]{}, 107))) {
                            index = 1;
                        }
                    } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 209))) {
                        index = 2;
                    }
                } else if (next.equals(StringDecoder.decodeString(new byte[]{}, 166))) {
                    index = 0;
                }
                if (index == 0) {
                    name = jsonReader.nextString();
                } else if (index != 1) {
                    if (index != 2) {
                        jsonReader.skipValue();
                    } else {
                        duration = (float) jsonReader.nextDouble();
                    }
                } else {
                    // Start and duration are read as doubles and narrowed to float, with no
                    // scaling or offset, unlike the root end frame.
                    start = (float) jsonReader.nextDouble();
                }
            }
            jsonReader.endObject();
            list.add(new Marker(name, start, duration));
        }
        jsonReader.endArray();
    }
}
