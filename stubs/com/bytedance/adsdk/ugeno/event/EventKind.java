// Stand-in for the ugeno template engine's event kinds (SDK internal): the number an event attribute is filed under.
package com.bytedance.adsdk.ugeno.event;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class EventKind {
    private static final Map<String, Integer> KINDS = new ConcurrentHashMap<>();
    private final int type;

    private EventKind(int type) {
        this.type = type;
    }

    public static void register(String name, int type) {
        KINDS.put(name, type);
    }

    /** The kind registered under this attribute name; 0 for one not registered. */
    public static EventKind of(String name) {
        Integer type = name == null ? null : KINDS.get(name);
        return new EventKind(type == null ? 0 : type);
    }

    public int getType() {
        return type;
    }
}
