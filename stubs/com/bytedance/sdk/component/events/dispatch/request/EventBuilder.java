// Stand-in for the ad SDK's bridge event request (com.bytedance.sdk.component.events.dispatch.request.EventBuilder): an action
// with its body and parameters, sent to the handler registered for the action, if any.
package com.bytedance.sdk.component.events.dispatch.request;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventBuilder {
    /** Takes the events of one action. */
    public interface Handler {
        void handle(String action, JSONObject body, Map<String, Object> params);
    }

    private static final Map<String, Handler> HANDLERS = new ConcurrentHashMap<>();

    private final String action;
    private JSONObject body;
    private Map<String, Object> params;

    public EventBuilder(String action) {
        this.action = action;
    }

    public static void register(String action, Handler handler) {
        if (action != null && handler != null) {
            HANDLERS.put(action, handler);
        }
    }

    public EventBuilder setBody(JSONObject body) {
        this.body = body;
        return this;
    }

    public EventBuilder setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    public Event build() {
        return new Event(action, body, params);
    }

    /** A built event, ready to send. */
    public static final class Event {
        private final String action;
        private final JSONObject body;
        private final Map<String, Object> params;

        Event(String action, JSONObject body, Map<String, Object> params) {
            this.action = action;
            this.body = body;
            this.params = params;
        }

        public boolean send() {
            Handler handler = action == null ? null : HANDLERS.get(action);
            if (handler == null) {
                return false;
            }
            handler.handle(action, body, params);
            return true;
        }
    }
}
