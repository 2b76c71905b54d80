/*
 * Routes calls from a plugin host, delivered as SparseArray bundles through Function.apply, to a
 * shared LivePreloader and to event reporting. dispatch wraps the array in a value set and
 * switches on the integer at key -99999987: type 1 sends a report event, types 2 and 3 turn status
 * messages into preloader.onStatus calls, and type 0 goes to handleCommand, which matches the
 * string at index 0 against command names. Most command handlers read an option Map from index 1
 * and forward it to the preloader. Several of them catch and log exceptions so that a malformed
 * payload does not propagate.
 */
package com.bytedance.sdk.openadsdk.core.live.jsbridge;

import android.text.TextUtils;
import android.util.SparseArray;

import com.guard.text.codec.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotUtils;
import com.bytedance.sdk.openadsdk.core.report.EventRecord;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.live.ad.LivePreloader;
import com.bytedance.sdk.openadsdk.report.extra.JsonExtraFiller;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import plugin.text.codec.core.util.StringCipher;
import plugin.valueset.core.impl.proto.builder.ValueSetFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveJsBridge implements Function {

    /**
     * Set once in the constructor and shared by every handler; it receives all statuses, results
     * and option maps that the bridge forwards.
     */
    public final LivePreloader preloader;

    public LiveJsBridge(LivePreloader preLoader) {
        this.preloader = preLoader;
    }

    /**
     * Builds an ad slot from the id returned by extractId and returns what SdkContext's query
     * gives for it. A missing id yields null. Any Throwable, including a ClassCastException or
     * NumberFormatException from extractId, is logged and also yields null.
     */
    private Object resolveValue(PluginValueSet value) {
        try {
            Integer id = extractId(value);
            if (id == null) {
                return null;
            }

            return SdkContext.get().query(AdSlotUtils.createAdSlot(id));
        } catch (Throwable e) {
            Logger2.error(StringCipher.decode(new byte[]{}, 67),
                    StringDecoder.decode(new byte[]{}, 209) + e.getMessage());
            return null;
        }
    }

    /**
     * The live manager's base URL decides the payload shape: either an Object array at index 1
     * whose first element is the id, or a string map at index 1 whose id sits under one key. A
     * null base URL, a null container or an empty container gives null.
     */
    private Integer extractId(PluginValueSet value) {
        String baseUrl = LiveManager.get().getBaseUrl();
        if (baseUrl == null) {
            return null;
        }

        // replaceAll treats the decoded pattern as a regular expression and removes every match
        // before the prefix test.
        String tempUrl = baseUrl.replaceAll(StringCipher.decode(new byte[]{}, 120), "");
        if (tempUrl.startsWith(StringDecoder.decode(new byte[]{}, 69))) {
            Object[] params = value.arrayValue(1, Object[].class);
            if (params == null) {
                return null;
            }
            if (params.length == 0) {
                return null;
            }
            // The element is cast, not parsed, so a first element that is not an Integer throws
            // ClassCastException, which resolveValue catches.
            return (Integer) params[0];
        } else {
            Map<String, String> params = value.objectValue(1, Map.class);
            if (params == null) {
                return null;
            }
            if (params.size() == 0) {
                return null;
            }
            // Integer.valueOf throws NumberFormatException when the key is absent (null) or not
            // numeric, and resolveValue catches it; a value of "42" gives 42.
            return Integer.valueOf(params.get(StringDecoder.decode(new byte[]{}, 249)));
        }
    }

    /**
     * Forwards the option map at index 1 to preloader.forwardEvent; an exception is logged and not
     * rethrown.
     */
    private void updateConfig(PluginValueSet value) {
        try {
            Map<String, String> optionMap = value.objectValue(1, Map.class);
            preloader.forwardEvent(optionMap);
        } catch (Exception e) {
            Logger2.error(StringCipher.decode(new byte[]{}, 234), e);
        }
    }

    /**
     * Same shape as updateConfig, but the map goes to preloader.handleJsonEvent.
     */
    private void updateSettings(PluginValueSet value) {
        try {
            Map<String, String> optionMap = value.objectValue(1, Map.class);
            preloader.handleJsonEvent(optionMap);
        } catch (Exception e) {
            Logger2.error(StringCipher.decode(new byte[]{}, 69), e);
        }
    }

    /**
     * Turns a boolean option into a status code and always calls onStatus with preload true. A
     * value parsing as true keeps code 2 with no message. A missing key gives -3 with no message.
     * Any other value gives -3 with a fixed message. An exception, such as a null map causing an
     * NPE on get, gives -3 with the exception's message.
     */
    private void reportStatus(PluginValueSet value) {
        int code = 2;
        String msg = null;
        try {
            Map<String, String> optionMap = value.objectValue(1, Map.class);
            String state = optionMap.get(StringDecoder.decode(new byte[]{}, 14));
            if (state == null) {
                code = -3;
            } else if (!Boolean.parseBoolean(state)) {
                code = -3;
                msg = StringCipher.decode(new byte[]{}, 131);
            }

        } catch (Exception e) {
            Logger2.error(StringCipher.decode(new byte[]{}, 213), e);
            code = -3;
            msg = e.getMessage();
        }
        preloader.onStatus(code, msg, true);
    }

    /**
     * Reports success when one option parses to a non-zero integer: "1" gives true and "0" gives
     * false. A missing or non-numeric value throws NumberFormatException, so onLiveResult is
     * skipped and the error is logged.
     */
    private void setStatus(PluginValueSet value) {
        try {
            Map<String, String> optionMap = value.objectValue(1, Map.class);
            String success = optionMap.get(StringDecoder.decode(new byte[]{}, 24));
            String msg = optionMap.get(StringCipher.decode(new byte[]{}, 176));
            preloader.onLiveResult(Integer.parseInt(success) != 0, msg);
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 72), e);
        }
    }

    /**
     * Unlike the other handlers this has no try/catch, so an exception from objectValue or
     * handleLoadRequest reaches the caller of dispatch. A null map is ignored.
     */
    private void applyOptions(PluginValueSet value) {
        Map<String, String> optionMap = value.objectValue(1, Map.class);
        if (optionMap == null) {
            return;
        }
        preloader.handleLoadRequest(optionMap);
    }

    @Override
    public Object apply(Object o) {
        // Unchecked cast: an argument that is not a SparseArray throws ClassCastException here.
        return dispatch((SparseArray) o);
    }

    public Object dispatch(SparseArray<Object> sparse) {
        if (sparse == null) {
            return null;
        }
        PluginValueSet value = new ValueSetFactory(sparse).build();
        // 按调用类型分发
        int id = ((ValueSetFactory.ValueSetImpl) value).intValue(-99999987);

        // Only type 0 can return a non-null value; types 1, 2, 3 and unknown types fall through to
        // null.
        switch (id) {
            case 1: {
                sendEvent(((ValueSetFactory.ValueSetImpl) value).booleanValue(0),
                        ((ValueSetFactory.ValueSetImpl) value).stringValue(1),
                        ((ValueSetFactory.ValueSetImpl) value).stringValue(2),
                        ((ValueSetFactory.ValueSetImpl) value).objectValue(3, Map.class)
                );
                return null;
            }
            // Passes the code at index 0 and the message at index 1 straight through, with the
            // preload flag read from the map at index 2.
            case 2:
                preloader.onStatus(((ValueSetFactory.ValueSetImpl) value).intValue(0),
                        ((ValueSetFactory.ValueSetImpl) value).stringValue(1),
                        getBooleanFlag(value, 2));
                break;
            case 3:
                // Message 1000 reports status 5 and, unless this is a preload, releases the
                // preloader. Message 1001 reports status -2 with the message at index 1, and other
                // types are ignored. The preload flag here comes from index 4, not 2.
                int messageType = ((ValueSetFactory.ValueSetImpl) value).intValue(0);
                boolean isPreload = getBooleanFlag(value, 4);
                if (1000 == messageType) {
                    preloader.onStatus(5, null, isPreload);
                    if (!isPreload) {
                        preloader.release();
                    }
                } else if (1001 == messageType) {
                    preloader.onStatus(-2,
                            ((ValueSetFactory.ValueSetImpl) value).stringValue(1), isPreload);
                }
                break;
            case 0:
                return handleCommand(value);
        }
        return null;
    }

    /**
     * An empty or unknown command returns null. Only the resolve command and the constant command
     * return a value; the rest act through the preloader.
     */
    private Object handleCommand(PluginValueSet value) {
        String command = value.stringValue(0);
        if (TextUtils.isEmpty(command)) {
            return null;
        }

        // 按命令名分发
        if (command.equals(StringDecoder.decode(new byte[]{}, 12))) {
            reportStatus(value);
        } else if (command.equals(StringCipher.decode(new byte[]{}, 65))) {
            setStatus(value);
        } else if (command.equals(StringDecoder.decode(new byte[]{}, 71))) {
            return resolveValue(value);
        } else if (command.equals(StringCipher.decode(new byte[]{}, 200))) {
            // Returns the fixed integer 7010 without reading any arguments.
            return 7010;
        } else if (command.equals(StringCipher.decode(new byte[]{}, 253))) {
            applyOptions(value);
        } else if (command.equals(StringDecoder.decode(new byte[]{}, 67))) {
            updateSettings(value);
        } else if (command.equals(StringCipher.decode(new byte[]{}, 80))) {
            updateConfig(value);
        }

        return null;
    }

    /**
     * Copies the extra map into a JSON object, then sends an event with tag as category and label
     * as event name. The event's label and placement id are read from that JSON, and optString
     * gives an empty string when a key is absent.
     */
    public void sendEvent(boolean isLive, final String tag, final String label, Map<String, String> extra) {
        final JSONObject extraJson = new JSONObject();
        try {
            if (extra != null && !extra.isEmpty()) {
                Set<Map.Entry<String, String>> map = extra.entrySet();
                for (Map.Entry<String, String> entry : map) {
                    if (!extraJson.has(entry.getKey())) {
                        // putOpt skips an entry whose key or value is null, so such entries never
                        // reach the JSON.
                        extraJson.putOpt(entry.getKey(), entry.getValue());
                    }
                }
            }

            new EventRecord.Builder()
                    .setCategory(tag)
                    .setEventName(label)
                    .setAdType(StringCipher.decode(new byte[]{}, 83))
                    .setLabel(extraJson.optString(StringDecoder.decode(new byte[]{}, 200)))
                    .setPlacementId(extraJson.optString(StringCipher.decode(new byte[]{}, 111)))
                    .send(new JsonExtraFiller() {
                        @Override
                        public void fill(JSONObject object) throws JSONException {
                            // Each optional field is written only when its source value in
                            // extraJson is non-empty. The last step adds a default only when the
                            // report lacks the checked key.
                            if (!TextUtils.isEmpty(extraJson.optString(StringDecoder.decode(new byte[]{}, 121)))) {
                                object.put(StringDecoder.decode(new byte[]{}, 22),
                                        extraJson.optString(StringDecoder.decode(new byte[]{}, 224)));
                            }
                            if (!TextUtils.isEmpty(extraJson.optString(StringCipher.decode(new byte[]{}, 9)))) {
                                object.put(StringCipher.decode(new byte[]{}, 37),
                                        extraJson.optString(StringDecoder.decode(new byte[]{}, 192)));
                            }
                            if (!object.has(StringDecoder.decode(new byte[]{}, 120))) {
                                object.putOpt(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 87));
                            }
                        }
                    });
        } catch (Exception e) {
            // Any failure while building or sending the event is logged and swallowed.
            Logger2.logException(e);
        }

    }

    /**
     * Returns true only when the map at the index contains the checked key and the looked-up value
     * parses as "true", ignoring case. A missing map, an absent key, any other value or any
     * Throwable gives false. String.valueOf turns a null value into "null", which parses as false.
     */
    private boolean getBooleanFlag(PluginValueSet value, int index) {
        try {
            Map<String, String> optionMap = value.objectValue(index, Map.class);
            if (optionMap != null && optionMap.containsKey(StringDecoder.decode(new byte[]{}, 110))) {
                String obj = String.valueOf(optionMap.get(StringCipher.decode(new byte[]{}, 9)));
                if (Boolean.parseBoolean(obj)) {
                    return true;
                }
            }
        } catch (Throwable e) {

        }
        return false;
    }
}
