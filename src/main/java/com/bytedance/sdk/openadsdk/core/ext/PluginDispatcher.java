/*
 * Turns numbered plugin calls into PluginValueSet replies. A call arrives through applyFunction,
 * which takes the argument array out of the incoming value set and passes it to dispatch, and
 * dispatch picks a handler by function id. The session id, base info and version replies are built
 * from SDK state. Id 10 packs its arguments into a cache record and submits it. The event,
 * ad-event and log-event hooks return null here, so subclasses can override them.
 */
package com.bytedance.sdk.openadsdk.core.ext;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.cache.core.model.record.JsonCacheRecord;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.plugin.ValueSetFunction;
import com.bytedance.sdk.openadsdk.plugin.PluginArgs;

import java.util.UUID;
import java.util.function.LongSupplier;

import shield.values.core.impl.set.builder.ValueSetFactory;
import shield.strings.decode.core.impl.TextDecoder;

import org.json.JSONObject;

/**
 * Also a LongSupplier, answering getAsLong with a fixed constant next to the ValueSetFunction
 * callback.
 */
public abstract class PluginDispatcher extends ValueSetFunction implements LongSupplier {

    @Override
    public <T> T applyFunction(int funcId, PluginValueSet source, Class<T> resultType) {
        // The reply that dispatch builds is dropped, so callers of applyFunction always get null
        // whatever resultType asks for.
        dispatch(funcId, source.objectValue(-99999979, SparseArray.class));
        return null;
    }

    public PluginValueSet handleEvent(int funcId, SparseArray<Object> args) {
        return null;
    }

    /**
     * For id 8, dispatch wraps the argument array and function id in an EventCallback before
     * calling this hook, and for id 6 it does the same with a LogEventCallback. Id 9 passes the
     * raw array to handleEvent. All three hooks answer null unless a subclass overrides them.
     */
    public PluginValueSet handleAdEvent(int code, EventCallback cb){
        return null;
    }

    public PluginValueSet handleLogEvent(int code, LogEventCallback eventCallback){
        return null;
    }

    public PluginValueSet getBaseInfo(int funcId, SparseArray<Object> args) {

        // Returns null rather than an empty set when the settings hold no base info, so callers
        // must handle a null reply for id 3.
        JSONObject data = SdkContext.getSettings().getBaseInfo();
        if (data != null) {
            ValueSetFactory result = ValueSetFactory.factory();
            result.values.put(33, data);
            return result.build();
        }
        return null;
    }

    public PluginValueSet getSdkVersion(int funcId) {
        ValueSetFactory result = ValueSetFactory.factory();
        // The app version code is sent as a string under key 32; for example, version code 1200
        // becomes "1200".
        String version = String.valueOf(AdUtils2.getAppVersionCode());
        result.values.put(32, version);
        return result.build();
    }

    // Routes a plugin call to its handler by function id.
    public PluginValueSet dispatch(int funcId, SparseArray<Object> args) {
        // Ids 1, 3, 4, 6, 8 and 9 return their handler's reply. Id 10 uploads and then breaks, and
        // any other id falls through, so both end with null.
        switch (funcId) {
            case 1:
                return getSessionId(funcId);
            case 6:
                return handleLogEvent(funcId, new LogEventCallback(args, funcId));
            case 3:
                return getBaseInfo(funcId, args);
            case 4:
                return getSdkVersion(funcId);
            case 9:
                return handleEvent(funcId, args);
            case 8:
                return handleAdEvent(funcId, new EventCallback(args, funcId));
            case 10:
                uploadEvent(args);
                break;
        }
        return null;
    }

    private void uploadEvent(SparseArray<Object> args) {
        if (args != null) {
            try {
                PluginArgs helper = new PluginArgs(args);
                PluginValueSet set = helper.getValueSet();
                if (set != null) {
                    String category = set.stringValue(6);
                    JSONObject data = set.objectValue(7, JSONObject.class);
                    // The category read from key 6 is copied into the JSON from key 7 before
                    // upload. If key 7 holds no object, the put throws, and the catch below logs
                    // it instead of submitting.
                    data.put(TextDecoder.decodeString(new byte[]{}, 175), category);
                    // Each upload gets a fresh random UUID as its record id, so repeated calls get
                    // separate records.
                    JsonCacheRecord mRecord = new JsonCacheRecord(UUID.randomUUID().toString(), data);
                    mRecord.setPriority((byte) 0);
                    mRecord.setLevel((byte) 2);
                    SessionManager.submit(mRecord, TextDecoder.decodeString(new byte[]{}, 165));
                }
            } catch (Exception e) {
                // Any failure while reading or submitting is only logged, and nothing reaches the
                // caller.
                Logger2.logThrowable(e);
            }
        }
    }

    public PluginValueSet getSessionId(int funcId) {
        ValueSetFactory result = ValueSetFactory.factory();
        String sid = SdkInfo.getSessionId();
        result.values.put(31, sid);
        return result.build();
    }

    @Override
    public long getAsLong() {
        return -99999981;
    }
}
