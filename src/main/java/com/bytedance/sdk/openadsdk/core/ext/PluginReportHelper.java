/*
 * Assembles a JSON report about a video ad load and keeps per-ad JSON so later playback results
 * can be attached. getReport resolves the ad model behind a VideoLoader and nests counter, device,
 * ad, cached, app and plugin-extras objects, then copies a few of their values to the top level.
 * cacheByAdId stores JSON objects by ad id in a static map shared by all instances. recordResult
 * and recordPlayed later find those objects by the ad record's id and add codes and durations in
 * place. A request id built from a process-wide counter is put into each ad info object.
 */
package com.bytedance.sdk.openadsdk.core.ext;

import android.text.TextUtils;
import android.util.SparseArray;

import com.guard.strings.codec.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.RuntimeInfo;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoAdResolver;
import com.bytedance.sdk.openadsdk.plugin.PluginArgs;
import com.bytedance.sdk.openadsdk.report.counter.EventCounter;
import shield.strings.builder.core.StringBuilderUtil;
import shield.strings.decode.core.impl.TextDecoder;

import java.util.Calendar;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class PluginReportHelper {

    /**
     * Thread-safe map from an ad id string to its JSON. cacheByAdId writes the entries, and
     * recordResult and recordPlayed change them in place; nothing here removes them.
     */
    private static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();
    /**
     * Counter shared by every instance; incrementAndGet makes the first request id use 1.
     */
    private static AtomicInteger counter = new AtomicInteger();
    /**
     * Plugin reply targets filled by the callback in requestExtras: a successful reply goes into
     * extras, any other into remoteJson.
     */
    private JSONObject extras;
    private JSONObject remoteJson;

    private JSONObject buildReport(VideoLoader loader) {
        JSONObject root = new JSONObject();

        try {
            AdModel adModel = VideoAdResolver.resolve(loader);
            // Without an ad model the report is just an empty object.
            if (adModel == null) {
                return root;
            }

            int loadType = 0;
            String mLoadType = AdUtils2.getLoadType(adModel, "");
            if (!TextUtils.isEmpty(mLoadType)) {
                // An empty load type leaves 0. A non-numeric one throws NumberFormatException,
                // which the outer catch logs, so the returned root is still empty.
                loadType = Integer.parseInt(mLoadType);
            }
            int adSlotType = AdUtils2.getAdType(adModel);

            JSONObject counter = EventCounter.toJson();
            root.put(StringDecoder.decodeString(new byte[]{}, 32), counter);

            // Built before the top-level copies below, which read values back out of it.
            JSONObject deviceInfo = buildDeviceInfo();
            root.put(StringDecoder.decodeString(new byte[]{}, 190), deviceInfo);

            JSONObject adInfo = buildAdInfo(loader, loadType, adSlotType);
            root.put(TextDecoder.decodeString(new byte[]{}, 32), adInfo);

            JSONObject mCachedJson = getCachedJson(String.valueOf(loadType));
            root.put(TextDecoder.decodeString(new byte[]{}, 97), mCachedJson);

            JSONObject appInfo = buildAppInfo();
            root.put(StringDecoder.decodeString(new byte[]{}, 199), appInfo);

            // When a service exists, this is whatever the extras field holds after request
            // returns.
            JSONObject extras = requestExtras(StringDecoder.decodeString(new byte[]{}, 206));
            root.put(StringDecoder.decodeString(new byte[]{}, 91), extras);

            // The top-level copies use opt getters, so a missing device or ad value becomes 0 or
            // an empty string instead of throwing.
            root.put(StringDecoder.decodeString(new byte[]{}, 253), (deviceInfo.optInt(TextDecoder.decodeString(new byte[]{}, 78))));
            root.put(TextDecoder.decodeString(new byte[]{}, 222), loader.getVideoUrl());
            root.put(TextDecoder.decodeString(new byte[]{}, 119), loadType);
            root.put(TextDecoder.decodeString(new byte[]{}, 231), loader.getVideoSize());
            root.put(TextDecoder.decodeString(new byte[]{}, 56), deviceInfo.optString(TextDecoder.decodeString(new byte[]{}, 196)));
            root.put(TextDecoder.decodeString(new byte[]{}, 63), deviceInfo.optLong(TextDecoder.decodeString(new byte[]{}, 137)));
            root.put(TextDecoder.decodeString(new byte[]{}, 154), (adInfo.optInt(TextDecoder.decodeString(new byte[]{}, 24))));

        } catch (Throwable e) {
            Logger2.logThrowable(e);
        }
        return root;
    }

    // Builds an id from the load type, the session id, a running counter, the video key and the current time.
    private static String buildRequestId(int loadType, String adKey) {
        // The atomic increment gives every call its own counter value even under concurrent use;
        // for example, the fifth call anywhere in the process uses 5. The parts are appended in
        // order: load type, session id, counter and video key, with the current time in
        // milliseconds last.
        int i = counter.incrementAndGet();
        String sid = SdkInfo.getSessionId();
        StringBuilder builder = StringBuilderUtil.newBuilder(loadType);
        StringBuilderUtil.appendString(new byte[]{-89}, 157, builder, sid);
        StringBuilderUtil.appendInt(new byte[]{}, 234, builder, i);
        StringBuilderUtil.appendString(new byte[]{-21}, 27, builder, adKey);
        return builder.append(StringDecoder.decodeString(new byte[]{}, 219)).append(System.currentTimeMillis()).toString();
    }

    private static JSONObject getCachedJson(String key) {
        // Empty or null keys return null without touching the map, since ConcurrentHashMap.get
        // throws on a null key.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        JSONObject result = cache.get(key);
        return result;
    }

    public static void recordResult(int code, long duration, AdModel adModel, VideoLoader loader) {
        // Changes only JSON already cached for this ad's id. A missing model, loader, ad record or
        // cache entry ends silently.
        if (adModel == null || loader == null) {
            return;
        }
        com.bytedance.sdk.openadsdk.api.model.record.AdRecord adRecord = adModel.getAdRecord();
        if (adRecord == null) {
            return;
        }
        String mass = adRecord.getAdId();
        try {
            JSONObject mJson = getCachedJson(mass);
            if (null != mJson) {
                String mRequestId = loader.getVideoKey();
                String mServerStr = mJson.optString(TextDecoder.decodeString(new byte[]{}, 122));
                if (TextUtils.isEmpty(mServerStr)) {
                    return;
                }
                // The stored string must contain this loader's video key, so results for other
                // videos are not written. For example, a stored "x_abc_1" with video key "abc"
                // matches.
                if (mServerStr.contains(mRequestId)) {
                    // Writes into the cached object itself, so the map entry carries the code and
                    // duration without another put.
                    mJson.put(StringDecoder.decodeString(new byte[]{}, 86), code);
                    mJson.put(StringDecoder.decodeString(new byte[]{}, 95), duration);
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public static void recordPlayed(long duration, AdModel adModel, VideoLoader loader) {
        if (adModel == null  || loader == null) {
            return;
        }
        com.bytedance.sdk.openadsdk.api.model.record.AdRecord adRecord = adModel.getAdRecord();
        if (adRecord == null) {
            return;
        }
        String mass = adRecord.getAdId();
        try {
            JSONObject mJson = getCachedJson(mass);
            if (null != mJson) {
                String mServerStr = mJson.optString(TextDecoder.decodeString(new byte[]{}, 160));
                if (TextUtils.isEmpty(mServerStr)) {
                    return;
                }
                // Uses the same match rule as recordResult, but stores the played duration and a
                // flag of 1.
                if (mServerStr.contains(loader.getVideoKey())) {
                    mJson.put(TextDecoder.decodeString(new byte[]{}, 29), duration);
                    mJson.put(StringDecoder.decodeString(new byte[]{}, 58), 1);
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    private JSONObject buildDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 192), NetworkUtils.getNetworkType(SdkContext.getContext()));
            Calendar c = Calendar.getInstance();
            // Local hour of day, 0 to 23, from the default Calendar.
            json.put(TextDecoder.decodeString(new byte[]{}, 60), c.get(Calendar.HOUR_OF_DAY));
            // The foreground stay is now minus the tracker's start time. It is added only when
            // positive, so a start equal to or after now leaves the key out.
            long stayDuration = System.currentTimeMillis() - ActivityTracker.foregroundStartTime;
            if (stayDuration > 0) {
                json.put(StringDecoder.decodeString(new byte[]{}, 13), stayDuration);
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        return json;
    }

    private JSONObject requestExtras(String scene) {
        // Asks the plugin for this scene's extras. When no service is registered, the field is set
        // to an empty object, so the report gets a non-null value in that case.
        AdPluginService service = AutoService.getService(AdPluginService.class);
        if (null != service) {
            service.request(scene, new PluginDispatcher() {
                // Keeps the JSON the plugin answers with for this scene.
                @Override
                public PluginValueSet handleEvent(int code, SparseArray<Object> args) {
                    if (args == null) {
                        return null;
                    }
                    PluginArgs l = new PluginArgs(args);
                    PluginValueSet base = l.getValueSet();
                    boolean mRemote = l.isSuccess();
                    if (base != null) {
                        String mScene = base.stringValue(5);
                        // Replies whose scene, key 5, differs from the requested scene are ignored
                        // and change neither field.
                        if (TextUtils.equals(scene, mScene)) {
                            // isSuccess picks the target: true stores key 3 in extras, and false
                            // stores key 4 in remoteJson.
                            if (mRemote) {
                                extras = base.objectValue(3, JSONObject.class);
                            } else {
                                remoteJson = base.objectValue(4, JSONObject.class);
                            }
                        }
                    }
                    // Ends with the base handler, which returns null.
                    return super.handleEvent(code, args);
                }
            });
        } else {
            this.extras = new JSONObject();
        }
        return extras;
    }

    private JSONObject buildAppInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 122), SdkConfig.versionName);
            // A fixed literal, not read from config like the other app values.
            json.put(StringDecoder.decodeString(new byte[]{}, 84), 7010);
            json.put(StringDecoder.decodeString(new byte[]{}, 27), SdkConfig.channel);
            json.put(StringDecoder.decodeString(new byte[]{}, 198), RuntimeInfo.getPluginVersion());
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        return json;
    }

    private JSONObject buildAdInfo(VideoLoader loader, int loadType, int adSlotType) {
        JSONObject json = new JSONObject();
        try {
            json.put(TextDecoder.decodeString(new byte[]{}, 114), loader.getVideoUrl());
            json.put(TextDecoder.decodeString(new byte[]{}, 6), loader.getVideoSize());
            json.put(TextDecoder.decodeString(new byte[]{}, 159), loader.getVideoInfo().getResolution());
            json.put(StringDecoder.decodeString(new byte[]{}, 9), (adSlotType));
            json.put(TextDecoder.decodeString(new byte[]{}, 157), (loadType));
            json.put(StringDecoder.decodeString(new byte[]{}, 97), loader.getDuration());
            json.put(TextDecoder.decodeString(new byte[]{}, 159), loader.getBitrate());
            // Each ad info gets a fresh request id, so building a report twice for the same loader
            // yields different ids.
            json.put(StringDecoder.decodeString(new byte[]{}, 92), buildRequestId(loadType, loader.getVideoKey()));
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
        return json;
    }

    // Stores the JSON under its positive id so later results can be attached to it.
    public static void cacheByAdId(VideoLoader loader, JSONObject json, int loadType, int adSlotType) {
        if (loader == null || json == null){
            return;
        }
        // A missing or non-numeric id reads as 0 and, like a negative id, is not cached. For
        // example, an id of 7 is stored under "7".
        int mAdId = json.optInt(TextDecoder.decodeString(new byte[]{}, 74), 0);
        if (mAdId > 0) {
            cache.put(String.valueOf(mAdId), json);
        }
    }

    public JSONObject getReport(VideoLoader loader) {
        // Builds a new report on every call; nothing is reused between calls.
        return buildReport(loader);
    }
}
