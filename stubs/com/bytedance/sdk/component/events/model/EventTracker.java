// Stand-in for the ad SDK's event tracking helper (com.bytedance.sdk.component.events.model.EventTracker): tracking reports
// go to an ad server, which is not rebuilt, so a tracked event is only kept here (the latest ones, in order).
package com.bytedance.sdk.component.events.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
    private EventTracker() {
    }

    public static final class Helper {
        private static final int MAX = 50;
        private static final List<JSONObject> TRACKED = new ArrayList<>();

        private Helper() {
        }

        public static synchronized void track(JSONObject event) {
            if (event == null) {
                return;
            }
            if (TRACKED.size() == MAX) {
                TRACKED.remove(0);
            }
            TRACKED.add(event);
        }

        public static synchronized List<JSONObject> tracked() {
            return new ArrayList<>(TRACKED);
        }
    }
}
