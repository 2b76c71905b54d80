/*
 * Bridges a plugin to a download engine through numbered function ids. applyFunction and call
 * route each id to handleCall, which reads its arguments from a string-keyed map and then either
 * forwards them to AppDownloadManager or reads and changes per-request state. That state lives in
 * six concurrent maps keyed by an integer request id, holding request builders and built requests,
 * settings builders and entries, and material builders and entries. Entries must first be created
 * by the parse and init paths (ids 23, 25, 29, 32, 56 and 80). After that the many getters and
 * setters read or change them, and ids 4 and 18 drop every map entry for that id. Calls back into
 * the host go through a function that ensureApiFunction fetches lazily and registers once;
 * notifications, URI building and callback data all depend on it.
 */
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.protect.text.codec.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.plugin.ValueSetFunction;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.download.CoverPreloader;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.plugin.loader.EventSerializer;
import com.bytedance.sdk.openadsdk.plugin.loader.function.FunctionWrapper;
import com.ss.android.downloadlib.qv_2;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.downloader.qv.bz;
import com.ss.android.vf.vf.m.vf_2;
import com.ss.android.vf.vf.s.kk;
import com.ss.android.vf.vf.s.yq;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import guard.codec.text.strings.runtime.TextDecoder;
import guard.values.proto.set.impl.builder.ValueSetFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton reached through getInstance. The plugin side holds only the integer
 * request id, and every per-request call resolves that id against the maps below. Most getters and
 * setters return a fixed default, or do nothing, when the id has no entry, so a call with an
 * unknown id is harmless rather than throwing.
 */
public final class PluginBridge extends ValueSetFunction {

    /**
     * Context captured from the first getInstance call. It is used for the install check and
     * notification service in handleIntent, for AppDownloadManager.init, and for the downloader
     * calls in handleCall that need a Context.
     */
    private final Context context;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed bridge
     * to threads that skip the synchronized block.
     */
    private static volatile PluginBridge instance;
    /**
     * Host-side function, cached after the first successful ensureApiFunction call. It stays null
     * while the download plugin is unavailable, so each later caller retries the lookup.
     */
    private Function<SparseArray<Object>, Object> apiFunction;

    /**
     * Builders are kept next to the built requests in the following map so that updateRequestText
     * can apply more fields and rebuild. Like all six maps this is a ConcurrentHashMap, which
     * throws on a null key or value, so a builder or build result of null cannot be stored.
     */
    private Map<Integer, com.ss.android.s.vf.vf.m.vf> requestBuilders = new ConcurrentHashMap<>();
    /**
     * Built requests, consulted first by handleCall and by every request getter and setter. An
     * entry is replaced on rebuild by updateRequestText, or wholesale when id 23 or 80 parses
     * again for the same id.
     */
    private Map<Integer, com.ss.android.s.vf.vf.m> requests = new ConcurrentHashMap<>();
    private Map<Integer, com.ss.android.s.vf.vf.vf.vf_2> requestSettings = new ConcurrentHashMap<>();
    private Map<Integer, com.ss.android.s.vf.vf.vf> settingsEntries = new ConcurrentHashMap<>();
    private Map<Integer, com.ss.android.s.vf.vf.s.vf> materialSettings = new ConcurrentHashMap<>();
    private Map<Integer, com.ss.android.s.vf.vf.s> materialEntries = new ConcurrentHashMap<>();

    /**
     * The Context passed on the first call is the only one kept. Later calls return the existing
     * instance and ignore their argument, so whichever caller runs first decides which Context
     * every download call uses.
     */
    public static PluginBridge getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginBridge.class) {
                if (instance == null) {
                    instance = new PluginBridge(context);
                }
            }
        }
        return instance;
    }

    private PluginBridge(Context context) {
        this.context = context;
    }

    /**
     * The id -99999986 is answered without going through handleCall: it returns the sparse array
     * from buildValueSet, holding the download path, the enabled state and the integer 3. Every
     * other id goes to call.
     */
    @Override
    public <T> T applyFunction(int functionId, PluginValueSet valueSet, Class<T> returnType) {
        // Special id: hand back the bridge's own value set
        if (functionId == -99999986) {
            return (T) buildValueSet().sparseArray();
        }
        return call(functionId, valueSet, returnType);
    }

    /**
     * Id 20 runs initialize with the Bundle at slot 0 of the value set and returns null. For any
     * other id, a null value set or a missing map at slot 0 becomes an empty HashMap. handleCall
     * then sees no id key and works on request id 0.
     */
    public <T> T call(int functionId, PluginValueSet valueSet, Class<T> returnType) {
        if (functionId == 20) {
            initialize(valueSet.objectValue(0, Bundle.class));
            return null;
        }
        return (T) handleCall(returnType, functionId,
                valueSet != null && valueSet.objectValue(0, Map.class) != null ? valueSet.objectValue(0, Map.class) : new HashMap());
    }

    /**
     * Each method of this pattern, including the siblings below that take a long, flag, list, map
     * or event, looks up the built request and returns null when none is stored. Otherwise it
     * passes the argument to the request's own method and hands back that method's result. The
     * handleCall cases that use these methods discard the return value.
     */
    public com.ss.android.s.vf.vf.m getRequestAt(int requestId, int index) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.s(index);
    }

    public com.ss.android.s.vf.vf.m getRequestByLong(int requestId, long value) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.m(value);
    }

    public com.ss.android.s.vf.vf.m getRequestVariant(int requestId, int index) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.m(index);
    }

    public com.ss.android.s.vf.vf.m getRequestFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.m(flag);
    }

    public com.ss.android.s.vf.vf.m getRequestByInt(int requestId, int value) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.vf(value);
    }

    /**
     * The cast helpers here and further down return null for a value of another type or a null,
     * instead of throwing ClassCastException. handleCall can therefore pass raw map values
     * straight through and let the downloader receive null for absent objects.
     */
    private vf_2 castAdSettings(Object o) {
        if (o instanceof vf_2) {
            return (vf_2) o;
        }
        return null;
    }

    public com.ss.android.s.vf.vf.m withRequestList(int requestId, List<String> list) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.vf(list);
    }

    public com.ss.android.s.vf.vf.m getRequestByList(int requestId, List<String> list) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.s(list);
    }

    private yq castMaterial(Object o) {
        if (o instanceof yq) {
            return (yq) o;
        }
        return null;
    }

    private Activity getActivity(Object o) {
        if (o instanceof Activity) {
            return (Activity) o;
        }
        return null;
    }

    public com.ss.android.s.vf.vf.m withRequestMap(int requestId, Map<String, String> map) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.vf(map);
    }

    public com.ss.android.s.vf.vf.m withRequestEvent(int requestId, com.ss.android.vf.vf.cy.x event) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.vf(event);
    }

    private com.ss.android.s.vf.vf.m.vf getRequestBuilder(int requestId) {
        return requestBuilders.get(requestId);
    }

    private com.ss.android.s.vf.vf.m getRequest(int requestId) {
        return requests.get(requestId);
    }

    /**
     * Returns 0 when no settings entry exists for the id; otherwise the value comes from the
     * stored entry. Id 27 in handleCall exposes this as an Integer.
     */
    private int getAdType(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) return 0;
        return settings.s();
    }

    private com.ss.android.s.vf.vf.vf getSettingsEntry(int requestId) {
        return settingsEntries.get(requestId);
    }

    /**
     * Probes the downloader class by reflection. If the first static field exists and holds an
     * Integer, the answer is true. Only if reading that field throws is a second field tried, and
     * then the answer depends on its value. If the first field exists but holds something else,
     * the result is false without trying the second. Any failure on the second field also yields
     * false.
     */
    private static boolean isVersionSupported() {
        try {
            Field field = qv_2.class.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 144));
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Integer) {
                return true;
            }
        } catch (Exception ignored) {
            try {
                Field field = qv_2.class.getDeclaredField(StringDecoder.decodeString(new byte[]{}, 223));
                field.setAccessible(true);
                Object value = field.get(null);
                if (value instanceof Integer) {
                    int intValue = (int) value;
                    // The value passes when it is above 107000925 or lies in the range above
                    // 3000000 up to 4061200. For example, 4061200 and 107000926 pass, while
                    // 3000000, 4061201 and 50000000 fail.
                    return intValue > 107000925 || intValue <= 4061200 && intValue > 3000000;
                }
            } catch (Exception ignored2) {

            }

        }
        return false;
    }

    private com.ss.android.s.vf.vf.s getMaterialEntry(int requestId) {
        return materialEntries.get(requestId);
    }

    private com.ss.android.vf.vf.m.s castMaterialExtra(Object o) {
        if (o instanceof com.ss.android.vf.vf.m.s) {
            return (com.ss.android.vf.vf.m.s) o;
        }
        return null;
    }

    /**
     * Returns the cached function when it is set. Otherwise, while the download plugin is not
     * available, it returns null without caching anything. Once available, it fetches function 3,
     * stores it, and sends it action 159 carrying the host function under a fixed key. Because the
     * field is set before that registration call, a later caller that finds the cache set does not
     * repeat the registration.
     */
    private Function<SparseArray<Object>, Object> ensureApiFunction() {
        Function<SparseArray<Object>, Object> current = this.apiFunction;
        if (current != null) {
            return current;
        }
        if (!EventSerializer.isAvailable(SdkConfig.downloadPlugin)) return null;
        apiFunction = AdSdkManager.getInstance().getFunction(3);
        HashMap requestMap = new HashMap<>();
        Function<SparseArray<Object>, Object> hostFunction = AdSdkManager.getInstance().getHostFunction();
        requestMap.put(TextDecoder.decodeString(new byte[]{}, 66), hostFunction);
        SparseArray<Object> requestArray = RequestBuilder.create()
                .action(159)
                .returnType(Map.class)
                .put(0, requestMap)
                .build();
        apiFunction.apply(requestArray);
        return apiFunction;
    }

    /**
     * Drops the id from all six maps at once, so every getter afterwards falls back to its default
     * for that id. Ids 4 and 18 call this after the downloader call that ends the request.
     */
    private void removeAll(int requestId) {
        requestBuilders.remove(requestId);
        requests.remove(requestId);
        requestSettings.remove(requestId);
        settingsEntries.remove(requestId);
        materialSettings.remove(requestId);
        materialEntries.remove(requestId);
    }

    /**
     * The request getters share one rule: when no request is stored for the id, strings come back
     * as "" and objects as null, and numbers and flags get a fixed default that differs per
     * method. The handleCall cases wrap the strings in String.valueOf, which never sees null from
     * these getters.
     */
    public String getAppName(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.d();
    }

    public String getPackageName(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.yq();
    }

    /**
     * Wraps any Function in a FunctionWrapper for showInstallDialog. A non-function or null value
     * yields null.
     */
    private FunctionWrapper wrapFunction(Object o) {
        if (o instanceof Function) {
            return new FunctionWrapper(o);
        }
        return null;
    }

    private com.ss.android.vf.vf.s.ei castMaterialSettings(Object o) {
        if (o instanceof com.ss.android.vf.vf.s.ei) {
            return (com.ss.android.vf.vf.s.ei) o;
        }
        return null;
    }

    /**
     * With a stored request the request answers. Without one, the result is computed from
     * getDownloadInfo and getAppIdentifier for the same id. Those look up the same missing
     * request, so the computation receives null and an empty string.
     */
    public boolean isDownloadable(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) {
            return com.ss.android.vf.vf.x.s.vf(com.ss.android.socialbase.downloader.p.vf.vf(getDownloadInfo(requestId)),
                    getAppIdentifier(requestId));
        }
        return request.hs();
    }

    /**
     * Returns null when no settings entry exists; otherwise it returns the object held by the
     * entry. Id 42 returns it unchanged.
     */
    public Object getExtraObject(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return null;
        }
        return settings.fc();
    }

    private kk castAdSettingsObject(Object o) {
        if (o instanceof kk) {
            return (kk) o;
        }
        return null;
    }

    /**
     * False when no settings entry exists for the id. The settings getters below follow the same
     * lookup-then-delegate shape, each with its own default.
     */
    public boolean isEnabled(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return false;
        }
        return settings.q();
    }

    private com.ss.android.vf.vf.m.m castRequestBuilder(Object o) {
        if (o instanceof com.ss.android.vf.vf.m.m) {
            return (com.ss.android.vf.vf.m.m) o;
        }
        return null;
    }

    private com.ss.android.vf.vf.m.qv castRequestExtra(Object o) {
        if (o instanceof com.ss.android.vf.vf.m.qv) {
            return (com.ss.android.vf.vf.m.qv) o;
        }
        return null;
    }

    /**
     * The material getters use getMaterialEntry, filled only by ids 29 and 56. Without an entry,
     * strings come back as "", objects as null and this flag as false.
     */
    public boolean isInstalled(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return false;
        }
        return entry.p();
    }

    public Object getMaterialObject(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return null;
        }
        return entry.b();
    }

    public JSONObject getMaterialJson(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return null;
        }
        return entry.d();
    }

    public String getMaterialTitle(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.x();
    }

    public String getMaterialDesc(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.cy();
    }

    public String getMaterialId(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.ei();
    }

    public String getMaterialUrl(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.x();
    }

    public String getMaterialCover(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.vf();
    }

    public String getMaterialPath(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.qv();
    }

    public String getMaterialSubtitle(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.v();
    }

    public boolean isFinished(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return false;
        }
        return settings.n();
    }

    /**
     * Does nothing when the id has no request, so pausing an unknown or already removed id is
     * silent. stop and resume below behave the same way.
     */
    public void pauseDownload(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return;
        request.kk();
    }

    /**
     * The fallback status for an unknown id is 2, not 0. Callers comparing against status codes
     * therefore see 2 for a removed request.
     */
    public int getDownloadStatus(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) {
            return 2;
        }
        return request.sf();
    }

    public boolean isCompleted(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return false;
        return request.yn();
    }

    public String getMimeType(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.mh();
    }

    public String getDownloadPath(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.mh();
    }

    public JSONObject getExtras(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.mp();
    }

    public long getDownloadedBytes(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return 0L;
        return request.x();
    }

    /**
     * Reports true when no request exists, so an unknown or removed id reads as cancelled.
     * isPaused, isRetryable, isWifiOnly and isOpened also default to true.
     */
    public boolean isCancelled(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return true;
        return request.ia();
    }

    public String getAppPath(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.cy();
    }

    public boolean isAutoDownload(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return false;
        return request.g();
    }

    public String getDownloadName(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.i();
    }

    public com.ss.android.vf.vf.cy.s getAppExtra(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.pa();
    }

    public boolean isDone(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return false;
        return request.k();
    }

    public int getProgress(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return 0;
        return request.fb();
    }

    public String getLogTag(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.vf();
    }

    public String getSource(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.f();
    }

    public boolean isPlaying(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return false;
        return request.p();
    }

    /**
     * An unknown id reports priority 1 rather than 0.
     */
    public int getPriority(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return 1;
        return request.ym();
    }

    public JSONObject getDownloadInfo(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.xg();
    }

    public List<String> getHeaders(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.s();
    }

    public Map<String, String> getHeadersMap(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.b();
    }

    public String getDownloadTitle(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.ei();
    }

    public int getCount(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return 0;
        return request.be();
    }

    public String getAppIdentifier(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.v();
    }

    public String getLogExtra(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.if__3();
    }

    public String getFileName(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.q();
    }

    /**
     * A null or empty map stores nothing, leaving any earlier settings for the id unchanged.
     * Otherwise every key read here with a primitive cast must be present with the right boxed
     * type, because unboxing a missing value throws NullPointerException. One key is read and its
     * value is not used. The builder goes into requestSettings and its built entry into
     * settingsEntries, so the settings getters see the new values.
     */
    private void parseSettings(int requestId, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            int settingType = (Integer) map.get(StringDecoder.decodeString(new byte[]{}, 129));
            int settingValue = (Integer) map.get(TextDecoder.decodeString(new byte[]{}, 38));
            boolean enabled = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 253));
            boolean flagB = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 32));
            map.get(TextDecoder.decodeString(new byte[]{}, 125));
            boolean flagD = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 204));
            int customInt = (Integer) map.get(StringDecoder.decodeString(new byte[]{}, 1));
            JSONObject extraObj = (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 152));
            Object extraObj2 = map.get(StringDecoder.decodeString(new byte[]{}, 164));
            boolean flag10 = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 237));
            boolean flag11 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 148));
            boolean flag12 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 201));
            boolean flag13 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 133));
            boolean flag14 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 222));
            boolean flag15 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 60));

            // The values are applied through a fluent chain on a new settings builder, in the
            // order they were read. The built entry is taken only after every setter has run.
            com.ss.android.s.vf.vf.vf.vf_2 settings = new com.ss.android.s.vf.vf.vf.vf_2()
                    .vf(settingType)
                    .s(settingValue)
                    .vf(enabled)
                    .s(flagB)
                    .qv(flagD)
                    .m(customInt)
                    .vf(extraObj)
                    .vf(extraObj2)
                    .cy(flag10)
                    .x(flag11)
                    .uv(flag12)
                    .ei(flag13)
                    .v(flag14)
                    .b(flag15);
            requestSettings.put(requestId, settings);
            com.ss.android.s.vf.vf.vf settingsEntry = settings.vf();
            settingsEntries.put(requestId, settingsEntry);
        }
    }

    public boolean isPaused(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return true;
        return request.n();
    }

    /**
     * Handles a notification intent whose action matched the constant checked in id 158. The
     * notification id extra defaults to -1 when absent. Two other extras and the action are read
     * without using their values. First the app's install state is checked and an event is
     * reported, with one of two fixed result strings depending on that state. The two branches
     * then differ only in which downloader call receives the package name or the id, and both
     * cancel the same notification.
     */
    private void handleIntent(Intent intent) {
        intent.getAction();
        int notificationId = intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 178), -1);
        intent.getIntExtra(StringDecoder.decodeString(new byte[]{}, 148), -1);
        intent.getStringExtra(TextDecoder.decodeString(new byte[]{}, 41));
        String triggerType = intent.getStringExtra(StringDecoder.decodeString(new byte[]{}, 135));
        String appName = intent.getStringExtra(TextDecoder.decodeString(new byte[]{}, 203));
        String packageName = intent.getStringExtra(TextDecoder.decodeString(new byte[]{}, 151));
        boolean appInstalled = AdUtils2.isAppInstalled(context, packageName);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 228));
        String result = appInstalled ? TextDecoder.decodeString(new byte[]{}, 219) : StringDecoder.decodeString(new byte[]{}, 13);
        String reportTag = StringDecoder.decodeString(new byte[]{}, 236);
        // The report runs before either branch, so it is sent whether or not the app is installed.
        CoverPreloader.reportCoverEvent(reportTag, triggerType, appName, result, packageName, StringDecoder.decodeString(new byte[]{}, 95), null, null);

        if (appInstalled) {
            com.ss.android.downloadlib.uv.v.vf(packageName);
            // Cancelling through getNotificationId matches showNotification, which posts under the
            // same plus-one mapping. A missing extra gives -1, which cancels id 0.
            notificationManager.cancel(getNotificationId(notificationId));
            return;
        }
        com.ss.android.socialbase.appdownloader.qv_2.vf(context, notificationId);
        notificationManager.cancel(getNotificationId(notificationId));
    }

    public List<String> getTags(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.dj();
    }

    public void resume(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return;
        request.tt();
    }

    /**
     * Notification ids are the key plus one. For example, key 4 posts and cancels notification 5,
     * the default key 0 in showNotification uses 1, and the -1 default in handleIntent maps to 0.
     */
    private int getNotificationId(int requestId) {
        return requestId + 1;
    }

    public String getMaterialSource(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.m();
    }

    /**
     * Writes only into an existing settings entry. Without one, for example before id 25 or 32 has
     * run for this id, the value is dropped.
     */
    public void setSettingsType(int requestId, int typeValue) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return;
        }
        settingsEntry.s(typeValue);
    }

    public boolean isDeleted(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) {
            return false;
        }
        return request.g();
    }

    /**
     * Material setters write only into an entry created by id 29 or 56. Calls for other ids are
     * ignored.
     */
    public void setMaterialExtra(int requestId, Object extra) {
        com.ss.android.s.vf.vf.s materialEntry = getMaterialEntry(requestId);
        if (materialEntry == null) return;
        materialEntry.vf(extra);
    }

    public boolean isRetryable(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return true;
        return request.nf();
    }

    public void setRequestString(int requestId, String value) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return;
        }
        request.s(value);
    }

    /**
     * Initializes the download manager with the captured Context and then tries to prepare the
     * host function. If the plugin is not yet available, the function stays unset and the first
     * later call that needs it retries.
     */
    public void initialize(Bundle bundle) {
        AppDownloadManager.init(context);
        ensureApiFunction();
    }

    public com.ss.android.s.vf.vf.m withRequestUrl(int requestId, String url) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.n(url);
    }

    public JSONObject getMaterialExtra(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return null;
        }
        return entry.g();
    }

    public boolean isWifiOnly(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return true;
        return request.zg();
    }

    public void setMaterialJson(int requestId, JSONObject json) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return;
        }
        request.vf(json);
    }

    public boolean isReady(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return false;
        }
        return settings.p();
    }

    public com.ss.android.s.vf.vf.m withRequestName(int requestId, String value) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.b(value);
    }

    public long getFileSize(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return 0L;
        return request.qv();
    }

    public boolean isOpened(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return true;
        return request.fc();
    }

    public com.ss.android.vf.vf.cy.x getAppInfo(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return null;
        return request.bj();
    }

    public boolean isValid(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return false;
        }
        return settings.g();
    }

    /**
     * Unlike most material flags, this one defaults to true when no material entry exists.
     */
    public boolean isMaterialValid(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) return true;
        return entry.n();
    }

    public int getSettingsType(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return 0;
        }
        return settingsEntry.vf();
    }

    public boolean isSettingsFlag(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return false;
        }
        return settingsEntry.m();
    }

    public boolean isSettingsReady(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return false;
        }
        return settingsEntry.qv();
    }

    public Object getSettingsExtra(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return null;
        }
        return settingsEntry.uv();
    }

    public boolean isSettingsActive(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return false;
        }
        return settingsEntry.cy();
    }

    /**
     * An unknown id reports mode 1 rather than 0.
     */
    public int getSettingsMode(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return 1;
        }
        return settingsEntry.x();
    }

    public boolean isSettingsFlagB(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return false;
        }
        return settingsEntry.ei();
    }

    public JSONObject getSettingsJson(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return null;
        }
        return settingsEntry.b();
    }

    public com.ss.android.s.vf.vf.m withRequestHeader(int requestId, String header) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.ei(header);
    }

    public com.ss.android.s.vf.vf.m withRequestDescriptor(int requestId, String descriptor) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.p(descriptor);
    }

    public com.ss.android.s.vf.vf.m withRequestExtra(int requestId, String extra) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.v(extra);
    }

    public boolean isCancelable(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return false;
        return request.bz();
    }

    /**
     * Reports false when no settings entry exists; otherwise the stored entry answers.
     */
    public boolean isLoaded(int requestId) {
        com.ss.android.s.vf.vf.vf settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return false;
        }
        return settingsEntry.kk();
    }

    public int getSettingsCount(int requestId) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return 0;
        }
        return settingsEntry.v();
    }

    public com.ss.android.s.vf.vf.m withRequestQuery(int requestId, String query) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.fc(query);
    }

    /**
     * Used by id 154. It stores the cast value, which may be null when the map value has another
     * type, into an existing settings entry and does nothing otherwise.
     */
    private void setSettingsObjectB(int requestId, com.ss.android.vf.vf.s.ei settings) {
        com.ss.android.s.vf.vf.vf settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return;
        }
        settingsEntry.vf(settings);
    }

    public com.ss.android.s.vf.vf.m withRequestMime(int requestId, String mime) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.g(mime);
    }

    public String getDownloadId(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return "";
        return request.m();
    }

    public void setSettingsFlagB(int requestId, boolean flag) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return;
        }
        settings.s(flag);
    }

    public void setMaterialExtraString(int requestId, String value) {
        com.ss.android.s.vf.vf.s materialEntry = getMaterialEntry(requestId);
        if (materialEntry == null) return;
        materialEntry.m(value);
    }

    public void setMaterialExtraJsonB(int requestId, JSONObject json) {
        com.ss.android.s.vf.vf.s materialEntry = getMaterialEntry(requestId);
        if (materialEntry == null) return;
        materialEntry.s(json);
    }

    public boolean isClickable(int requestId) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) {
            return false;
        }
        return settings.d();
    }

    public void setMaterialExtraText(int requestId, String value) {
        com.ss.android.vf.vf.m.s materialEntry = getMaterialEntry(requestId);
        if (materialEntry == null) return;
        materialEntry.vf(value);
    }

    public long getTotalBytes(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return 0L;
        return request.uv();
    }

    public void stop(int requestId) {
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        if (request == null) return;
        request.u();
    }

    public int getMaterialType(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return 0;
        }
        return entry.fc();
    }

    public void setSettingsBool(int requestId, boolean typeValue) {
        vf_2 settings = getSettingsEntry(requestId);
        if (settings == null) return;
        settings.vf(typeValue);
    }

    public void setMaterialInt(int requestId, int value) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) return;
        entry.vf(value);
    }

    // Dispatches a plugin call by its function id
    public <T> T handleCall(Class<T> returnType, int instanceHash, Map<String, Object> params) {
        // The request id comes from a fixed key in the parameter map. When the key is absent or
        // not an Integer, id 0 is used, so callers that omit it share one slot.
        Object idObj = params.get(TextDecoder.decodeString(new byte[]{}, 108));
        int requestId;
        if (idObj instanceof Integer) {
            requestId = (Integer) idObj;
        } else {
            requestId = 0;
        }
        // A null request is normal here. Many cases below then fall back to values carried in the
        // map itself instead of the stored request.
        com.ss.android.vf.vf.m.m request = getRequest(requestId);
        switch (instanceHash) {
            // Shows the install dialog for an Activity found in the map and returns its answer as
            // a Boolean. A non-Activity value becomes null, and a non-function callback value
            // becomes null instead of a wrapper.
            case 0:
                return (T) Boolean.valueOf(AppDownloadManager.showInstallDialog(
                        getActivity(params.get(TextDecoder.decodeString(new byte[]{}, 27))),
                        wrapFunction(params.get(TextDecoder.decodeString(new byte[]{}, 12)))));
            case 1:
                return (T) AppDownloadManager.getDownloader().x();
            case 2:
                // Dispatches callbacks with a JSON payload parsed from a string parameter. If the
                // string is not valid JSON, the JSONException is caught and the call returns false
                // without dispatching.
                try {
                    String materialId = (String) params.get(TextDecoder.decodeString(new byte[]{}, 121));
                    String eventType = (String) params.get(TextDecoder.decodeString(new byte[]{}, 31));
                    String json = (String) params.get(StringDecoder.decodeString(new byte[]{}, 170));
                    return (T) Boolean.valueOf(AppDownloadManager.dispatchCallbacks(materialId, eventType, new JSONObject(json), new HashMap()));
                } catch (JSONException ignored) {
                    return (T) Boolean.FALSE;
                }
            // The callback id must be present as an Integer; unboxing a missing value throws
            // before removeCallback runs. Id 9 registers callbacks under an id read the same way.
            case 3:
                AppDownloadManager.removeCallback(((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 143))).intValue());
                return null;
            // The tag comes from the stored request when one exists, otherwise from the map. After
            // the downloader call, every stored entry for this id is removed.
            case 4: {
                String tag = request == null
                        ? (String) params.get(StringDecoder.decodeString(new byte[]{}, 113)) : request.vf();
                AppDownloadManager.getDownloader().vf(tag, requestId);
                removeAll(requestId);
                return null;
            }
            // Prefers the stored request over a request object passed in the map. The extra object
            // is optional and becomes null if absent or of another type.
            case 5: {
                com.ss.android.vf.vf.m.m requestBuilder = request == null
                        ? castRequestBuilder(params.get(StringDecoder.decodeString(new byte[]{}, 172))) : request;
                com.ss.android.vf.vf.m.qv extra = castRequestExtra(params.get(TextDecoder.decodeString(new byte[]{}, 27)));
                AppDownloadManager.getDownloader().vf(context, requestId, extra, requestBuilder);
                return null;
            }
            // Returns whether the URL is currently downloading. The URL comes from the stored
            // request if present, else from the map.
            case 6: {
                String url = request == null
                        ? (String) params.get(StringDecoder.decodeString(new byte[]{}, 28)) : request.vf();
                return (T) Boolean.valueOf(AppDownloadManager.isDownloadingUrl(context, url));
            }
            case 7:
                AppDownloadManager.refreshDownload();
                return null;
            // The force flag must be present; a missing Boolean throws on unboxing before the
            // downloader is called.
            case 8: {
                String path = request == null
                        ? (String) params.get(StringDecoder.decodeString(new byte[]{}, 142)) : request.vf();
                boolean force = (Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 229));
                AppDownloadManager.getDownloader().vf(path, force);
                return null;
            }
            case 9:
                AppDownloadManager.addCallback(((Integer) params.get(StringDecoder.decodeString(new byte[]{}, 46))).intValue(),
                        (DownloadCallback.ActionListener) params.get(TextDecoder.decodeString(new byte[]{}, 210)));
                return null;
            case 10:
                AppDownloadManager.setDownloadPath((String) params.get(TextDecoder.decodeString(new byte[]{}, 182)));
                return null;
            // Each object is taken from the stored maps first and from the parameter map only when
            // nothing is stored, so data parsed earlier overrides values sent with the call. The
            // extended handler, which also receives the listener object, is used only when
            // isCompatRequired accepts that object. A missing listener always leads to the plain
            // handler.
            case 12: {
                Uri uri = (Uri) params.get(StringDecoder.decodeString(new byte[]{}, 1));
                if (request == null) {
                    request = castRequestBuilder(params.get(StringDecoder.decodeString(new byte[]{}, 16)));
                }
                com.ss.android.vf.vf.m.s materialExtra = getMaterialEntry(requestId);
                if (materialExtra == null) {
                    materialExtra = castMaterialExtra(params.get(TextDecoder.decodeString(new byte[]{}, 151)));
                }
                vf_2 adSettings = getSettingsEntry(requestId);
                if (adSettings == null) {
                    adSettings = castAdSettings(params.get(TextDecoder.decodeString(new byte[]{}, 25)));
                }
                kk adSettingsObj = castAdSettingsObject(params.get(StringDecoder.decodeString(new byte[]{}, 210)));
                if (isCompatRequired(adSettingsObj)) {
                    return (T) Boolean.valueOf(AppDownloadManager.handleUriWithListener(context, uri, request, materialExtra, adSettings, adSettingsObj));
                }
                return (T) Boolean.valueOf(AppDownloadManager.handleUri(context, uri, request, materialExtra, adSettings));
            }
            // Resolves request, material and settings objects with the same stored-first fallback
            // as id 12. It then calls one of two overloads of the click handler, the longer one
            // only when isCompatRequired accepts the listener object. reportClick must be present,
            // since it is unboxed from the map.
            case 13: {
                boolean reportClick = (Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 19));
                String clickExtra = (String) params.get(StringDecoder.decodeString(new byte[]{}, 181));
                if (request == null) {
                    request = castRequestBuilder(params.get(StringDecoder.decodeString(new byte[]{}, 185)));
                }
                com.ss.android.vf.vf.m.s materialExtra = getMaterialEntry(requestId);
                if (materialExtra == null) {
                    materialExtra = castMaterialExtra(params.get(StringDecoder.decodeString(new byte[]{}, 227)));
                }
                vf_2 settingsEntry = getSettingsEntry(requestId);
                vf_2 adSettings = settingsEntry == null
                        ? castAdSettings(params.get(TextDecoder.decodeString(new byte[]{}, 63))) : settingsEntry;
                com.ss.android.vf.vf.m.qv requestExtra = castRequestExtra(params.get(StringDecoder.decodeString(new byte[]{}, 249)));
                kk adSettingsObj = castAdSettingsObject(params.get(TextDecoder.decodeString(new byte[]{}, 129)));
                if (isCompatRequired(adSettingsObj)) {
                    AppDownloadManager.getDownloader().cy().vf(context, clickExtra, reportClick, request, materialExtra, adSettings, requestExtra, requestId, adSettingsObj);
                    return null;
                }
                AppDownloadManager.getDownloader().cy().vf(context, clickExtra, reportClick, request, materialExtra, adSettings, requestExtra, requestId);
                return null;
            }
            // The file id and app id come from the stored request together or, when none is
            // stored, both from the map. The long must then be present because it is unboxed.
            case 14: {
                long fileId = request == null
                        ? ((Long) params.get(StringDecoder.decodeString(new byte[]{}, 17))).longValue() : request.qv();
                String appId = request == null
                        ? (String) params.get(StringDecoder.decodeString(new byte[]{}, 243)) : request.yq();
                return (T) Boolean.valueOf(AppDownloadManager.getDownloader().cy().vf(context, fileId, appId, null, requestId));
            }
            case 15:
                return (T) Boolean.valueOf(AppDownloadManager.isDownloadUri((Uri) params.get(StringDecoder.decodeString(new byte[]{}, 97))));
            // Path and length come from the request or the map. The download type is always read
            // from the map and must be present. Material and settings objects follow the
            // stored-first fallback.
            case 16: {
                String downloadPath = request == null
                        ? (String) params.get(StringDecoder.decodeString(new byte[]{}, 205)) : request.vf();
                long fileLength = request == null
                        ? ((Long) params.get(TextDecoder.decodeString(new byte[]{}, 146))).longValue() : request.qv();
                int downloadType = (Integer) params.get(TextDecoder.decodeString(new byte[]{}, 133));
                com.ss.android.vf.vf.m.s materialEntry = getMaterialEntry(requestId);
                com.ss.android.vf.vf.m.s materialExtra = materialEntry == null
                        ? castMaterialExtra(params.get(StringDecoder.decodeString(new byte[]{}, 111))) : materialEntry;
                com.ss.android.s.vf.vf.vf settingsEntry = getSettingsEntry(requestId);
                vf_2 adSettings = settingsEntry == null
                        ? castAdSettings(params.get(TextDecoder.decodeString(new byte[]{}, 105))) : settingsEntry;
                AppDownloadManager.getDownloader().vf(downloadPath, fileLength, downloadType, materialExtra, adSettings);
                return null;
            }
            // Unlike id 16, the file id and flag are always taken from the map even when a request
            // is stored, and both must be present. The two trailing objects are optional and
            // become null on a type mismatch.
            case 17: {
                String downloadTitle = request == null
                        ? (String) params.get(StringDecoder.decodeString(new byte[]{}, 36)) : request.vf();
                long fileId = (Long) params.get(TextDecoder.decodeString(new byte[]{}, 16));
                int fileFlag = (Integer) params.get(TextDecoder.decodeString(new byte[]{}, 80));
                com.ss.android.vf.vf.m.s materialEntry = getMaterialEntry(requestId);
                com.ss.android.vf.vf.m.s materialExtra = materialEntry == null
                        ? castMaterialExtra(params.get(TextDecoder.decodeString(new byte[]{}, 215))) : materialEntry;
                vf_2 settingsEntry = getSettingsEntry(requestId);
                vf_2 materialConfig = settingsEntry == null
                        ? castAdSettings(params.get(StringDecoder.decodeString(new byte[]{}, 241))) : settingsEntry;
                yq materialDetail = castMaterial(params.get(TextDecoder.decodeString(new byte[]{}, 210)));
                kk materialSettingsObj = castAdSettingsObject(params.get(StringDecoder.decodeString(new byte[]{}, 226)));
                AppDownloadManager.getDownloader().vf(downloadTitle, fileId, fileFlag, materialExtra, materialConfig, materialDetail, materialSettingsObj);
                return null;
            }
            // The delete result comes back unchanged as a Boolean. The stored entries for the id
            // are removed after the call whatever it returned.
            case 18: {
                long deleteId = request == null
                        ? ((Long) params.get(StringDecoder.decodeString(new byte[]{}, 7))).longValue() : request.qv();
                Boolean deleteResult = AppDownloadManager.getDownloader().cy().vf(deleteId, requestId);
                removeAll(requestId);
                return (T) deleteResult;
            }
            // Same lookup as id 18, but the entries are kept afterwards.
            case 19: {
                long deleteId = request == null
                        ? ((Long) params.get(TextDecoder.decodeString(new byte[]{}, 30))).longValue() : request.qv();
                return (T) Boolean.valueOf(AppDownloadManager.getDownloader().cy().vf(deleteId));
            }
            // When the flag is true, an empty builder and its built request are stored, so later
            // setters have something to write into. Otherwise the short parser fills the request
            // from the map; it stores nothing when the map is empty, which cannot happen here
            // since the flag key is present. The flag must be present, since a null Boolean throws
            // on unboxing.
            case 23:
                if ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 80))) {
                    com.ss.android.s.vf.vf.m.vf emptyBuilder = new com.ss.android.s.vf.vf.m.vf();
                    requestBuilders.put(requestId, emptyBuilder);
                    com.ss.android.s.vf.vf.m emptyRequest = emptyBuilder.vf();
                    requests.put(requestId, emptyRequest);
                    return null;
                }
                parseRequestBuilderShort(requestId, params);
                return null;
            // Applies three strings to the stored builder and rebuilds the request. The call is
            // ignored when no builder exists for the id.
            case 24:
                updateRequestText(requestId,
                        (String) params.get(TextDecoder.decodeString(new byte[]{}, 173)),
                        (String) params.get(TextDecoder.decodeString(new byte[]{}, 116)),
                        (String) params.get(StringDecoder.decodeString(new byte[]{}, 212)));
                return null;
            // All five values must be present; each is unboxed before initSettings runs.
            // initSettings replaces any earlier settings for the id.
            case 25:
                initSettings(requestId,
                        ((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 28))).intValue(),
                        ((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 194))).intValue(),
                        ((Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 58))).booleanValue(),
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 40))).booleanValue(),
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 113))).booleanValue());
                return null;
            case 26:
                updateSettingsValue(requestId,
                        ((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 173))).intValue());
                return null;
            // Ids 27 and 33 through 55 are read-only queries on the settings entry, except the
            // setters among them (44, 46, 49, 50, 53, 54), which write into it. Each falls back to
            // its getter's default when no entry exists.
            case 27:
                return (T) Integer.valueOf(getAdType(requestId));
            case 28:
                setSettingsCallbackFlag(requestId,
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 105))).booleanValue(),
                        castMaterialSettings(params.get(StringDecoder.decodeString(new byte[]{}, 173))));
                return null;
            case 29:
                parseMaterialSettingsBasic(requestId, params);
                return null;
            case 30:
                setMaterialInt(requestId,
                        ((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 103))).intValue());
                return null;
            case 31:
                setRequestFlag(requestId,
                        ((Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 164))).booleanValue());
                return null;
            // The whole parameter map, including its request id key, is passed to parseSettings,
            // which picks out only its own keys.
            case 32:
                parseSettings(requestId, params);
                return null;
            case 33:
                return (T) Integer.valueOf(getSettingsType(requestId));
            case 34:
                return (T) Boolean.valueOf(isSettingsFlag(requestId));
            case 35:
                return (T) Boolean.valueOf(isSettingsReady(requestId));
            case 36:
                return (T) getSettingsExtra(requestId);
            case 37:
                return (T) Boolean.valueOf(isSettingsActive(requestId));
            case 38:
                return (T) Integer.valueOf(getSettingsMode(requestId));
            case 39:
                return (T) Boolean.valueOf(isSettingsFlagB(requestId));
            case 40:
                return (T) Integer.valueOf(getSettingsCount(requestId));
            case 41:
                return (T) getSettingsJson(requestId);
            case 42:
                return (T) getExtraObject(requestId);
            case 44:
                setSettingsType(requestId,
                        ((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 112))).intValue());
                return null;
            case 45:
                return (T) Boolean.valueOf(isFinished(requestId));
            case 46:
                setSettingsBool(requestId,
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 93))).booleanValue());
                return null;
            case 47:
                return (T) Boolean.valueOf(isReady(requestId));
            case 48:
                return (T) Boolean.valueOf(isValid(requestId));
            case 49:
                setSettingsFlag(requestId,
                        ((Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 110))).booleanValue());
                return null;
            case 50:
                setSettingsFlagB(requestId,
                        ((Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 112))).booleanValue());
                return null;
            case 51:
                return (T) Boolean.valueOf(isClickable(requestId));
            case 52:
                return (T) Boolean.valueOf(isEnabled(requestId));
            case 53:
                setSettingsObject(requestId, params.get(StringDecoder.decodeString(new byte[]{}, 57)));
                return null;
            case 54:
                setSettingsJson(requestId, (JSONObject) params.get(StringDecoder.decodeString(new byte[]{}, 9)));
                return null;
            case 55:
                return (T) Boolean.valueOf(isLoaded(requestId));
            case 56:
                parseMaterialSettings(requestId, params);
                return null;
            // Ids 57 through 79 cover the material entry. String results pass through
            // String.valueOf and are never null, while objects and JSON may come back null.
            case 57:
                return (T) String.valueOf(getMaterialCover(requestId));
            case 58:
                return (T) String.valueOf(getMaterialLabel(requestId));
            case 59:
                return (T) String.valueOf(getMaterialSource(requestId));
            case 60:
                return (T) String.valueOf(getMaterialPath(requestId));
            case 61:
                return (T) String.valueOf(getMaterialDesc(requestId));
            case 62:
                return (T) String.valueOf(getMaterialTitle(requestId));
            case 63:
                return (T) String.valueOf(getMaterialUrl(requestId));
            case 64:
                return (T) String.valueOf(getMaterialId(requestId));
            case 65:
                return (T) String.valueOf(getMaterialSubtitle(requestId));
            case 66:
                return (T) getMaterialObject(requestId);
            case 67:
                return (T) Integer.valueOf(getMaterialType(requestId));
            case 68:
                return (T) Boolean.valueOf(isMaterialValid(requestId));
            case 69:
                return (T) Boolean.valueOf(isInstalled(requestId));
            case 70:
                return (T) getMaterialExtra(requestId);
            case 71:
                return (T) getMaterialJson(requestId);
            case 72:
                setMaterialExtra(requestId, params.get(StringDecoder.decodeString(new byte[]{}, 53)));
                return null;
            case 73:
                setSettingsText(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 248)));
                return null;
            case 74:
                setMaterialExtraJson(requestId, (JSONObject) params.get(StringDecoder.decodeString(new byte[]{}, 89)));
                return null;
            case 75:
                setMaterialExtraJsonB(requestId, (JSONObject) params.get(TextDecoder.decodeString(new byte[]{}, 49)));
                return null;
            case 76:
                setMaterialExtraString(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 38)));
                return null;
            case 78:
                setMaterialExtraText(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 15)));
                return null;
            case 79:
                checkMaterialEntry(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 243)));
                return null;
            // Builds a full request from the same map that carries the request id. It replaces any
            // request and builder stored for that id.
            case 80:
                parseRequestBuilderFull(requestId, params);
                return null;
            // Ids 81 through 122 query the built request. Numeric and flag results are boxed for
            // the generic return type.
            case 81:
                return (T) Long.valueOf(getFileSize(requestId));
            case 82:
                return (T) String.valueOf(getAppPath(requestId));
            case 83:
                return (T) Long.valueOf(getDownloadedBytes(requestId));
            case 84:
                return (T) Long.valueOf(getTotalBytes(requestId));
            case 85:
                return (T) String.valueOf(getLogTag(requestId));
            case 86:
                return (T) getHeaders(requestId);
            case 87:
                return (T) String.valueOf(getDownloadId(requestId));
            case 88:
                return (T) String.valueOf(getDownloadTitle(requestId));
            case 89:
                return (T) String.valueOf(getAppIdentifier(requestId));
            case 90:
                return (T) getHeadersMap(requestId);
            case 91:
                return (T) Boolean.valueOf(isOpened(requestId));
            case 92:
                return (T) Boolean.valueOf(isPaused(requestId));
            case 93:
                return (T) Boolean.valueOf(isPlaying(requestId));
            case 94:
                return (T) Boolean.valueOf(isAutoDownload(requestId));
            case 95:
                return (T) Boolean.valueOf(isDeleted(requestId));
            case 96:
                return (T) String.valueOf(getAppName(requestId));
            case 97:
                return (T) String.valueOf(getFileName(requestId));
            case 98:
                pauseDownload(requestId);
                return null;
            case 99:
                return (T) getDownloadInfo(requestId);
            case 100:
                stop(requestId);
                return null;
            case 101:
                resume(requestId);
                return null;
            case 102:
                return (T) Boolean.valueOf(isCancelable(requestId));
            case 103:
                return (T) Integer.valueOf(getCount(requestId));
            case 104:
                return (T) String.valueOf(getLogExtra(requestId));
            case 105:
                return (T) Boolean.valueOf(isCancelled(requestId));
            case 106:
                return (T) String.valueOf(getPackageName(requestId));
            case 107:
                return (T) String.valueOf(getSource(requestId));
            case 108:
                return (T) String.valueOf(getDownloadName(requestId));
            case 109:
                return (T) getAppExtra(requestId);
            case 110:
                return (T) getTags(requestId);
            case 111:
                return (T) getExtras(requestId);
            case 112:
                return (T) Integer.valueOf(getProgress(requestId));
            case 113:
                return (T) getAppInfo(requestId);
            case 114:
                return (T) Boolean.valueOf(isDone(requestId));
            case 115:
                return (T) Boolean.valueOf(isDownloadable(requestId));
            case 116:
                return (T) Integer.valueOf(getDownloadStatus(requestId));
            case 117:
                return (T) Integer.valueOf(getPriority(requestId));
            case 118:
                return (T) String.valueOf(getMimeType(requestId));
            case 119:
                return (T) String.valueOf(getDownloadPath(requestId));
            case 120:
                return (T) Boolean.valueOf(isWifiOnly(requestId));
            case 121:
                return (T) Boolean.valueOf(isCompleted(requestId));
            case 122:
                return (T) Boolean.valueOf(isRetryable(requestId));
            // Ids 123 through 131 change the stored request in place and return null. Unboxed
            // values must be present in the map.
            case 123:
                setRequestString(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 220)));
                return null;
            case 124:
                setRequestValue(requestId,
                        ((Long) params.get(TextDecoder.decodeString(new byte[]{}, 74))).longValue());
                return null;
            case 125:
                setMaterialFlag(requestId,
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 110))).booleanValue());
                return null;
            case 127:
                setRequestLong(requestId,
                        ((Long) params.get(StringDecoder.decodeString(new byte[]{}, 59))).longValue());
                return null;
            case 128:
                setRequestText(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 69)));
                return null;
            case 129:
                setMaterialJson(requestId, (JSONObject) params.get(StringDecoder.decodeString(new byte[]{}, 101)));
                return null;
            case 130:
                setRequestLabel(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 16)));
                return null;
            case 131:
                setRequestKey(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 231)));
                return null;
            // Ids 132 through 153 call request methods that return a value, but the result is
            // dropped and null goes back to the plugin. Only the effect on the stored request
            // remains.
            case 132:
                getRequestByLong(requestId, ((Long) params.get(StringDecoder.decodeString(new byte[]{}, 176))).longValue());
                return null;
            case 133:
                getRequestFlag(requestId,
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 203))).booleanValue());
                return null;
            case 134:
                getRequestByInt(requestId,
                        ((Integer) params.get(TextDecoder.decodeString(new byte[]{}, 70))).intValue());
                return null;
            case 135:
                withRequestSource(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 172)));
                return null;
            case 136:
                withRequestHeader(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 88)));
                return null;
            case 137:
                withRequestExtra(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 178)));
                return null;
            case 139:
                withRequestList(requestId, (List) params.get(StringDecoder.decodeString(new byte[]{}, 73)));
                return null;
            case 140:
                withRequestName(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 46)));
                return null;
            case 141:
                getRequestByList(requestId, (List) params.get(TextDecoder.decodeString(new byte[]{}, 108)));
                return null;
            case 142:
                withRequestQuery(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 136)));
                return null;
            case 143:
                withRequestUrl(requestId, (String) params.get(StringDecoder.decodeString(new byte[]{}, 210)));
                return null;
            case 144:
                withRequestMap(requestId, (Map) params.get(TextDecoder.decodeString(new byte[]{}, 116)));
                return null;
            case 145:
                withSecondaryFlag(requestId,
                        ((Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 134))).booleanValue());
                return null;
            case 146:
                withRequestDescriptor(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 1)));
                return null;
            case 147:
                withRequestMime(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 56)));
                return null;
            case 148:
                withPrimaryFlag(requestId,
                        ((Boolean) params.get(TextDecoder.decodeString(new byte[]{}, 154))).booleanValue());
                return null;
            case 149:
                getRequestAt(requestId,
                        ((Integer) params.get(StringDecoder.decodeString(new byte[]{}, 175))).intValue());
                return null;
            case 150:
                setRequestCookie(requestId, (String) params.get(TextDecoder.decodeString(new byte[]{}, 4)));
                return null;
            // Builds an event from two map strings and attaches it to the stored request. With no
            // request, the event is built and discarded.
            case 151: {
                String eventKey = (String) params.get(StringDecoder.decodeString(new byte[]{}, 131));
                String eventValue = (String) params.get(TextDecoder.decodeString(new byte[]{}, 63));
                withRequestEvent(requestId, new com.ss.android.vf.vf.cy.x.vf().vf(eventKey).s(eventValue).vf());
                return null;
            }
            case 152:
                withTertiaryFlag(requestId,
                        ((Boolean) params.get(StringDecoder.decodeString(new byte[]{}, 4))).booleanValue());
                return null;
            case 153:
                getRequestVariant(requestId,
                        ((Integer) params.get(StringDecoder.decodeString(new byte[]{}, 43))).intValue());
                return null;
            case 154:
                setSettingsObjectB(requestId,
                        castMaterialSettings(params.get(StringDecoder.decodeString(new byte[]{}, 73))));
                return null;
            // Only a Service instance is passed on to the downloader, as its Context; any other
            // value, including none, is ignored.
            case 157: {
                Object serviceObj = params.get(TextDecoder.decodeString(new byte[]{}, 9));
                if (serviceObj instanceof Service) {
                    com.ss.android.socialbase.downloader.downloader.m.vf((Context) serviceObj);
                }
                return null;
            }
            // A matching action is handled locally by handleIntent. Any other intent is redirected
            // to DownloadHandlerService and started with the downloader's own Context. Values
            // other than an Intent are ignored, as is a second key whose value is read and
            // dropped.
            case 158: {
                Object objData = params.get(StringDecoder.decodeString(new byte[]{}, 206));
                params.get(StringDecoder.decodeString(new byte[]{}, 8));
                if (objData instanceof Intent) {
                    Intent intent = (Intent) objData;
                    if (TextUtils.equals(intent.getAction(), TextDecoder.decodeString(new byte[]{}, 168))) {
                        handleIntent(intent);
                    } else {
                        intent.setComponent(new ComponentName(com.ss.android.socialbase.downloader.downloader.m.zg(),
                                DownloadHandlerService.class));
                        com.ss.android.socialbase.downloader.downloader.m.zg().startService(intent);
                    }
                }
                return null;
            }
            // Builds and posts a notification through the host function. The whole parameter map
            // is forwarded, so the host sees every key the caller sent.
            case 160:
                showNotification(params);
                return null;
            // Installs the listener only when the value has the interaction listener type;
            // anything else leaves the current listener unchanged.
            case 162: {
                Object listenerObj = params.get(StringDecoder.decodeString(new byte[]{}, 218));
                if (listenerObj instanceof TTAdInteractionListener) {
                    AppDownloadManager.setInteractionListener((TTAdInteractionListener) listenerObj);
                }
                return null;
            }
            // Ids without a case, such as 11, 43 or 77, fall through here and return null without
            // touching any state.
            default:
                return null;
        }
    }

    public void checkMaterialEntry(int requestId, String key) {
        if (getMaterialEntry(requestId) == null) return;
    }

    /**
     * A null or empty map stores nothing. The two Boolean keys must be present, since they are
     * unboxed, while the strings may be null. The builder is stored before the optional JSON extra
     * is applied, and the entry is built last so it includes that extra. The entry replaces any
     * earlier material entry for the id.
     */
    private void parseMaterialSettingsBasic(int requestId, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            String materialTitle = (String) map.get(StringDecoder.decodeString(new byte[]{}, 122));
            String materialDesc = (String) map.get(TextDecoder.decodeString(new byte[]{}, 6));
            String materialUrl = (String) map.get(TextDecoder.decodeString(new byte[]{}, 69));
            String materialPath = (String) map.get(StringDecoder.decodeString(new byte[]{}, 61));
            String materialCover = (String) map.get(TextDecoder.decodeString(new byte[]{}, 159));
            String materialSubtitle = (String) map.get(StringDecoder.decodeString(new byte[]{}, 231));
            String materialLabel = (String) map.get(StringDecoder.decodeString(new byte[]{}, 53));
            boolean byteLengthFlag = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 247));
            boolean utf8Flag = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 174));
            JSONObject matExtra = (JSONObject) map.get(TextDecoder.decodeString(new byte[]{}, 47));

            com.ss.android.s.vf.vf.s.vf builder = new com.ss.android.s.vf.vf.s.vf()
                    .vf(materialTitle)
                    .s(materialDesc)
                    .qv(materialUrl)
                    .x(materialPath)
                    .cy(materialCover)
                    .v(materialSubtitle)
                    .uv(materialLabel)
                    .vf(byteLengthFlag)
                    .m(utf8Flag);
            materialSettings.put(requestId, builder);
            if (matExtra != null) {
                builder.vf((Object) matExtra);
            }
            com.ss.android.s.vf.vf.s materialEntry = builder.vf();
            materialEntries.put(requestId, materialEntry);
        }
    }

    /**
     * A fuller variant of the basic material parse: an Integer and two Booleans must be present,
     * while strings and JSON values may be null. The trailing extra is applied only when non-null,
     * before the build. Any earlier builder and entry for the id are replaced.
     */
    private void parseMaterialSettings(int requestId, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            String text1 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 29));
            String text2 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 85));
            String text3 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 65));
            int number = (Integer) map.get(StringDecoder.decodeString(new byte[]{}, 201));
            String text4 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 242));
            JSONObject json1 = (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 46));
            JSONObject json2 = (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 153));
            String text5 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 22));
            String text6 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 92));
            String text7 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 138));
            String text8 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 241));
            String text9 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 104));
            boolean flag1 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 180));
            boolean flag2 = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 144));
            JSONObject extra = (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 243));
            com.ss.android.s.vf.vf.s.vf builder = new com.ss.android.s.vf.vf.s.vf().vf(text1).s(text2).m(text3).qv(text5).x(text6)
                    .cy(text7).v(text8).uv(text9).vf(flag1).vf(number).m(flag2).b(text4).vf(json1).s(json2);
            materialSettings.put(requestId, builder);
            if (extra != null) {
                builder.vf((Object) extra);
            }
            com.ss.android.s.vf.vf.s materialEntry = builder.vf();
            materialEntries.put(requestId, materialEntry);
        }
    }

    /**
     * Reads every field from the map and builds the request in one chain. Every key cast to long,
     * int or boolean must be present with that boxed type, or unboxing throws NullPointerException
     * before anything is stored. The builder and the built request are stored only at the end, so
     * a failure part-way leaves earlier state for the id unchanged.
     */
    private void parseRequestBuilderFull(int requestId, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            long id1 = (Long) map.get(StringDecoder.decodeString(new byte[]{}, 132));
            String text1 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 193));
            long id2 = (Long) map.get(StringDecoder.decodeString(new byte[]{}, 190));
            boolean flag1 = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 51));
            int number1 = (Integer) map.get(TextDecoder.decodeString(new byte[]{}, 11));
            List list1 = (List) map.get(StringDecoder.decodeString(new byte[]{}, 177));
            List list2 = (List) map.get(TextDecoder.decodeString(new byte[]{}, 96));
            String text2 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 223));
            String text3 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 150));
            Map headers = (Map) map.get(StringDecoder.decodeString(new byte[]{}, 136));
            boolean flag2 = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 129));
            boolean flag3 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 69));
            String text4 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 191));
            int number2 = (Integer) map.get(TextDecoder.decodeString(new byte[]{}, 255));
            String text5 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 5));
            String text6 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 108));
            String text7 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 144));
            // The event is built from two strings read just above. Both go into the event even
            // when null.
            com.ss.android.vf.vf.cy.x event = new com.ss.android.vf.vf.cy.x.vf().vf(text6).s(text7).vf();
            int number3 = (Integer) map.get(TextDecoder.decodeString(new byte[]{}, 42));
            String text8 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 140));
            String text9 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 26));
            boolean flag4 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 86));
            boolean flag5 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 189));
            boolean flag6 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 203));
            long id3 = (Long) map.get(TextDecoder.decodeString(new byte[]{}, 155));
            String text10 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 28));
            boolean flag7 = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 31));
            boolean flag8 = (Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 227));
            String text11 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 27));
            JSONObject json1 = (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 104));
            JSONObject json2 = (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 93));
            String text12 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 107));
            String text13 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 95));
            String text14 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 4));
            String text15 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 186));
            boolean flag9 = (Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 74));
            String text16 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 48));
            String text17 = (String) map.get(TextDecoder.decodeString(new byte[]{}, 121));
            String text18 = (String) map.get(StringDecoder.decodeString(new byte[]{}, 147));
            com.ss.android.s.vf.vf.m.vf builder = new com.ss.android.s.vf.vf.m.vf().vf(id1).vf(text1).m(id3)
                    .qv(id2).vf(flag1).vf(number1).s(text11).qv(text10).s(list2).x(text2).vf(list1).ei(text3).vf(headers)
                    .s(flag2).m(flag7).qv(flag3).b(text4).s(number2).fc(text5).vf(event)
                    .x(flag8).m(number3).n(text8).p(text9).uv(flag4).ei(flag5).v(flag6)
                    .vf(json1).vf(new bz() {
                @Override
                public Uri vf(String uriString, String key) {
                    // The URI callback handed to the builder routes back into buildUri. It returns
                    // null while the host function is unavailable.
                    return PluginBridge.this.buildUri(uriString, key);
                }
            });
            // Optional values are applied only when present: the JSON only when non-null, the
            // strings only when non-empty. An empty string therefore leaves the builder's own
            // value in place rather than overwriting it.
            if (json2 != null) {
                builder.s(json2);
            }
            if (!TextUtils.isEmpty(text12)) {
                builder.v(text12);
            }
            if (!TextUtils.isEmpty(text13)) {
                builder.cy(text13);
            }
            if (!TextUtils.isEmpty(text14)) {
                builder.uv(text14);
            }
            if (!TextUtils.isEmpty(text15)) {
                builder.m(text15);
            }
            // The trailing flag is always applied. The attached app info reuses id3, the third
            // long read above, together with three strings, and is built by buildMaterialEntry.
            builder.cy(flag9);
            builder.vf(buildMaterialEntry(id3, text16, text17, text18));
            requestBuilders.put(requestId, builder);
            com.ss.android.s.vf.vf.m request = builder.vf();
            requests.put(requestId, request);
        }
    }

    /**
     * A null or empty map stores nothing. The long and the three Booleans must be present, since
     * they are unboxed, while strings and JSON may be null. The builder comes from
     * createRequestBuilder, and both it and its built request replace any earlier ones for the id.
     */
    private void parseRequestBuilderShort(int requestId, Map<String, Object> map) {
        if (map != null && map.size() > 0) {
            com.ss.android.s.vf.vf.m.vf builder = createRequestBuilder(((Long) map.get(StringDecoder.decodeString(new byte[]{}, 119))).longValue(),
                    (String) map.get(StringDecoder.decodeString(new byte[]{}, 177)),
                    ((Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 139))).booleanValue(),
                    ((Boolean) map.get(StringDecoder.decodeString(new byte[]{}, 6))).booleanValue(),
                    (String) map.get(TextDecoder.decodeString(new byte[]{}, 254)),
                    (JSONObject) map.get(TextDecoder.decodeString(new byte[]{}, 49)),
                    (JSONObject) map.get(StringDecoder.decodeString(new byte[]{}, 65)),
                    (String) map.get(TextDecoder.decodeString(new byte[]{}, 120)),
                    (String) map.get(StringDecoder.decodeString(new byte[]{}, 242)),
                    (String) map.get(StringDecoder.decodeString(new byte[]{}, 32)),
                    (String) map.get(TextDecoder.decodeString(new byte[]{}, 102)),
                    ((Boolean) map.get(TextDecoder.decodeString(new byte[]{}, 180))).booleanValue(),
                    (String) map.get(TextDecoder.decodeString(new byte[]{}, 144)),
                    (String) map.get(StringDecoder.decodeString(new byte[]{}, 78)),
                    (String) map.get(TextDecoder.decodeString(new byte[]{}, 61)));
            requestBuilders.put(requestId, builder);
            com.ss.android.s.vf.vf.m request = builder.vf();
            requests.put(requestId, request);
        }
    }

    /**
     * Two builder flags are fixed to true in every request built here, independent of the map. As
     * in the full parser, json2 is applied only when non-null, the four optional strings only when
     * non-empty, and the URI callback routes to buildUri. The id is reused for the attached app
     * info.
     */
    private com.ss.android.s.vf.vf.m.vf createRequestBuilder(long id, String text1, boolean flag1, boolean flag2, String text2,
            JSONObject json1, JSONObject json2, String text3, String text4, String text5, String text6, boolean flag3,
            String text7, String text8, String text9) {
        com.ss.android.s.vf.vf.m.vf builder = new com.ss.android.s.vf.vf.m.vf().s(id).qv(text1).m(flag1).x(flag2).s(text2).vf(json1)
                .ei(true).vf(true).vf(new bz() {
            @Override
            public Uri vf(String uriString, String key) {
                return PluginBridge.this.buildUri(uriString, key);
            }
        });
        if (json2 != null) {
            builder.s(json2);
        }
        if (!TextUtils.isEmpty(text3)) {
            builder.v(text3);
        }
        if (!TextUtils.isEmpty(text4)) {
            builder.cy(text4);
        }
        if (!TextUtils.isEmpty(text5)) {
            builder.uv(text5);
        }
        if (!TextUtils.isEmpty(text6)) {
            builder.m(text6);
        }
        builder.cy(flag3);
        builder.vf(buildMaterialEntry(id, text7, text8, text9));
        return builder;
    }

    /**
     * The object is stored before the flag. Any Throwable from either call is swallowed, so a
     * failed first call leaves the flag unset with no error reported to the plugin.
     */
    private void setSettingsCallbackFlag(int requestId, boolean flag, com.ss.android.vf.vf.s.ei settings) {
        com.ss.android.s.vf.vf.vf settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) {
            return;
        }
        try {
            settingsEntry.vf(settings);
            settingsEntry.qv(flag);
        } catch (Throwable ignored) {
        }
    }

    public void setMaterialExtraJson(int requestId, JSONObject json) {
        com.ss.android.s.vf.vf.s materialEntry = getMaterialEntry(requestId);
        if (materialEntry == null) return;
        materialEntry.vf(json);
    }

    /**
     * A null object never needs the extended path. Otherwise, when the two decoded constants are
     * equal, the answer depends on the reflection probe in isVersionSupported; when they differ,
     * it is always true.
     */
    private static boolean isCompatRequired(kk adSettingsObj) {
        if (adSettingsObj == null) {
            return false;
        }
        if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 175),
                StringDecoder.decodeString(new byte[]{}, 42))) {
            return isVersionSupported();
        }
        return true;
    }

    /**
     * Applies the value to an existing settings entry; without one the value is dropped.
     */
    private void updateSettingsValue(int requestId, int typeValue) {
        vf_2 settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) return;
        settingsEntry.vf(typeValue);
    }

    /**
     * Always creates fresh settings and replaces any earlier builder and entry for the id. Two
     * fixed flags are set: one true, one false. The two extra flags are applied only when
     * isClickable is true, so with false they keep the builder's own values. The entry is built
     * after those optional calls so it reflects them.
     */
    private void initSettings(int requestId, int intSettingValue, int typeValue, boolean isClickable, boolean matFlag, boolean reportFlag) {
        com.ss.android.s.vf.vf.vf.vf_2 settings = new com.ss.android.s.vf.vf.vf.vf_2()
                .vf(intSettingValue)
                .s(typeValue)
                .vf(true)
                .s(false);
        requestSettings.put(requestId, settings);
        if (isClickable) {
            settings.ei(matFlag);
            settings.v(reportFlag);
        }
        com.ss.android.s.vf.vf.vf entry = settings.vf();
        settingsEntries.put(requestId, entry);
    }

    /**
     * Without the host function, it logs and returns without posting. Otherwise action 161
     * receives the parameter map and returns a map holding the Notification, which is posted under
     * getNotificationId of the map's notification key. A missing key uses 0, so the id becomes 1.
     * A null result map posts nothing.
     */
    private void showNotification(Map<String, Object> params) {
        Function<SparseArray<Object>, Object> api = ensureApiFunction();
        if (api == null) {
            Logger2.log(TextDecoder.decodeString(new byte[]{}, 38), TextDecoder.decodeString(new byte[]{}, 228));
            return;
        }
        RequestBuilder requestBuilder = RequestBuilder.create().action(161).returnType(Map.class);
        int defaultId = 0;
        Map resultMap = (Map) api.apply(requestBuilder.put(0, params).build());
        if (resultMap != null) {
            Notification notification = (Notification) resultMap.get(TextDecoder.decodeString(new byte[]{}, 136));
            NotificationManager notificationManager = (NotificationManager) SdkContext.getContext()
                    .getSystemService(StringDecoder.decodeString(new byte[]{}, 89));
            Object notificationKeyObj = params.get(TextDecoder.decodeString(new byte[]{}, 151));
            // The key value must be an Integer when present; it is cast without a type check.
            notificationManager.notify(getNotificationId(notificationKeyObj != null ? ((Integer) notificationKeyObj).intValue() : defaultId), notification);
        }
    }

    public void setMaterialFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.vf(flag);
    }

    /**
     * Wraps the data under a single key and sends it as action 156. The result is null when the
     * host function is unavailable.
     */
    public Map<String, Object> callbackData(Object data) {
        HashMap params = new HashMap<>();
        params.put(StringDecoder.decodeString(new byte[]{}, 33), data);
        Function<SparseArray<Object>, Object> api = ensureApiFunction();
        if (api == null) {
            return null;
        }
        return (Map) api.apply(RequestBuilder.create().action(156).returnType(Map.class).put(0, params).build());
    }

    /**
     * Sends the string and key as action 155 and returns the Uri the host builds. The result is
     * null when the host function is unavailable. Both request parsers route their URI callback
     * here.
     */
    public Uri buildUri(String uriString, String key) {
        HashMap params = new HashMap<>();
        params.put(TextDecoder.decodeString(new byte[]{}, 172), uriString);
        params.put(StringDecoder.decodeString(new byte[]{}, 219), key);
        Function<SparseArray<Object>, Object> api = ensureApiFunction();
        if (api == null) {
            return null;
        }
        return (Uri) api.apply(RequestBuilder.create().action(155).returnType(Uri.class).put(0, params).build());
    }

    /**
     * Packs the id and three strings into one app info object, which both request parsers attach
     * to their builder.
     */
    private com.ss.android.vf.vf.cy.s buildMaterialEntry(long id, String first, String second, String third) {
        com.ss.android.vf.vf.cy.s entry = new com.ss.android.vf.vf.cy.s();
        entry.vf(id);
        entry.s(first);
        entry.m(second);
        entry.vf(third);
        return entry;
    }

    /**
     * Applies three strings to the stored builder and builds again, replacing the stored request
     * so later getters see the new object. The builder keeps these values for any later rebuild.
     * Without a stored builder, for example before id 23 or 80 has run, nothing changes.
     */
    private void updateRequestText(int requestId, String reqKey, String reqValue, String reqLabel) {
        com.ss.android.s.vf.vf.m.vf builder = getRequestBuilder(requestId);
        if (builder == null) {
            return;
        }
        com.ss.android.s.vf.vf.m updatedRequest = builder.qv(reqKey).uv(reqValue).m(reqLabel).vf();
        requests.put(requestId, updatedRequest);
    }

    public void setSettingsFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.vf settingsEntry = getSettingsEntry(requestId);
        if (settingsEntry == null) return;
        settingsEntry.m(flag);
    }

    public void setRequestLong(int requestId, long value) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.s(value);
    }

    public void setSettingsObject(int requestId, Object settings) {
        com.ss.android.s.vf.vf.vf setting = getSettingsEntry(requestId);
        if (setting == null) return;
        setting.vf(settings);
    }

    public String getMaterialLabel(int requestId) {
        com.ss.android.vf.vf.m.s entry = getMaterialEntry(requestId);
        if (entry == null) {
            return "";
        }
        return entry.s();
    }

    public void setSettingsText(int requestId, String text) {
        com.ss.android.s.vf.vf.s materialSettings = getMaterialEntry(requestId);
        if (materialSettings == null) return;
        materialSettings.s(text);
    }

    public void setSettingsJson(int requestId, JSONObject json) {
        com.ss.android.s.vf.vf.vf setting = getSettingsEntry(requestId);
        if (setting == null) return;
        setting.vf(json);
    }

    public void setRequestValue(int requestId, long longValue) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.vf(longValue);
    }

    public void setRequestKey(int requestId, String key) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.cy(key);
    }

    public void setRequestLabel(int requestId, String label) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.qv(label);
    }

    public void setRequestText(int requestId, String text) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.m(text);
    }

    public void setRequestFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return;
        request.s(flag);
    }

    /**
     * Slot 0 holds the current download path and slot 1 the enabled state, both read from
     * AppDownloadManager when called, so either may be null. Slot 10000 always holds the integer
     * 3. applyFunction returns this set's sparse array for id -99999986.
     */
    public PluginValueSet buildValueSet() {
        ValueSetFactory factory = ValueSetFactory.factory();
        String downloadPath = AppDownloadManager.downloadPath;
        int pathIndex = 0;
        factory.values.put(pathIndex, downloadPath);

        Boolean switchState = AppDownloadManager.enabled;
        int switchIndex = 1;
        factory.values.put(switchIndex, switchState);

        int versionInt = 3;
        int versionIndex = 10000;
        factory.putInt(versionIndex, versionInt);

        return factory.build();
    }

    /**
     * Returns null when no request is stored. Otherwise it returns the request's own result for
     * the source string, as the other with-methods do.
     */
    public com.ss.android.s.vf.vf.m withRequestSource(int requestId, String source) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request != null) {
            return request.uv(source);
        }
        return null;
    }

    public com.ss.android.s.vf.vf.m withPrimaryFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.cy(flag);
    }

    public com.ss.android.s.vf.vf.m withSecondaryFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.qv(flag);
    }

    public com.ss.android.s.vf.vf.m withTertiaryFlag(int requestId, boolean flag) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) {
            return null;
        }
        return request.x(flag);
    }

    /**
     * Same shape as the with-methods: returns null for an unknown id. Id 150 calls it and drops
     * the result.
     */
    public com.ss.android.s.vf.vf.m setRequestCookie(int requestId, String cookie) {
        com.ss.android.s.vf.vf.m request = getRequest(requestId);
        if (request == null) return null;
        return request.d(cookie);
    }

}
