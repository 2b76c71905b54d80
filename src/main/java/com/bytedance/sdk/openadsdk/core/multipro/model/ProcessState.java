/*
 * Holds eight public flags and counters for a process's state and converts them to and from a
 * JSONObject. Every setter except setReady returns this, so fromJson can set each field in turn
 * from the matching JSON value.
 */
package com.bytedance.sdk.openadsdk.core.multipro.model;

import com.stringcodec.runtime.table.TableDecoder;

import stringcodec.runtime.text.decode.impl.StringDecoder;

import org.json.JSONObject;

public class ProcessState {

    public interface StateSource {
        ProcessState getState();
        boolean isAvailable();
    }

    public boolean visible;
    public boolean silent;
    public boolean update;
    public long lastTime;
    public long delay;
    public long retryCount;
    public boolean ready;
    public boolean local;

    public ProcessState setSilent(boolean v) { this.silent = v; return this; }

    public ProcessState setVisible(boolean v) { this.visible = v; return this; }

    public ProcessState setLocal(boolean v) { this.local = v; return this; }

    public ProcessState setUpdate(boolean v) { this.update = v; return this; }

    /**
     * Unlike the other setters this returns void, so it cannot sit in the middle of a call chain;
     * fromJson calls it last, on its own.
     */
    public void setReady(boolean v) { this.ready = v; }

    public ProcessState setRetryCount(long v) { this.retryCount = v; return this; }

    public ProcessState setDelay(long v) { this.delay = v; return this; }

    public ProcessState setLastTime(long v) { this.lastTime = v; return this; }

    /**
     * Each field is stored under a key produced by a decoder call, one put after another. Any
     * exception is swallowed, so a failed put still returns the object, holding only the entries
     * written before it.
     */
    public JSONObject toJson() {
        JSONObject root = new JSONObject();
        try {
            root.put(TableDecoder.decode(new byte[]{}, 254), visible);
            root.put(StringDecoder.decode(new byte[]{}, 66), update);
            root.put(StringDecoder.decode(new byte[]{}, 7), silent);
            root.put(StringDecoder.decode(new byte[]{}, 95), lastTime);
            root.put(TableDecoder.decode(new byte[]{}, 1), delay);
            root.put(StringDecoder.decode(new byte[]{}, 41), retryCount);
            root.put(TableDecoder.decode(new byte[]{}, 85), local);
            root.put(TableDecoder.decode(new byte[]{}, 16), ready);
        } catch (Exception ignored) {}
        return root;
    }

    public static ProcessState fromJson(JSONObject json) {
        // A null input gives null rather than an empty state, so callers must check the result.
        if (json == null) return null;
        ProcessState s = new ProcessState();
        // optBoolean and optLong return false or 0 when a key is missing or cannot be converted.
        // An empty JSONObject therefore yields a state with every flag false and every number 0.
        s.setVisible(json.optBoolean(StringDecoder.decode(new byte[]{}, 102)));
        s.setUpdate(json.optBoolean(StringDecoder.decode(new byte[]{}, 80)));
        s.setSilent(json.optBoolean(TableDecoder.decode(new byte[]{}, 237)));
        s.setLastTime(json.optLong(TableDecoder.decode(new byte[]{}, 195)));
        s.setDelay(json.optLong(TableDecoder.decode(new byte[]{}, 58)));
        s.setRetryCount(json.optLong(TableDecoder.decode(new byte[]{}, 23)));
        s.setLocal(json.optBoolean(StringDecoder.decode(new byte[]{}, 71)));
        s.setReady(json.optBoolean(StringDecoder.decode(new byte[]{}, 229)));
        return s;
    }
}
