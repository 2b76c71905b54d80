// Stand-in for the ugeno template engine's action configuration (SDK internal): one action item read from a view's JSON.
package com.bytedance.adsdk.ugeno.action;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ActionConfig {
    private ActionConfigItem item;
    private JSONObject extra;

    public static ActionConfig parse(JSONObject source, JSONObject extra) {
        if (source == null) {
            return null;
        }
        ActionConfig config = new ActionConfig();
        config.item = ActionConfigItem.fromJson(source);
        config.extra = extra;
        return config;
    }

    public ActionConfigItem getItem() {
        return item;
    }

    public ActionConfigItem getActionData() {
        return item;
    }

    public ActionConfigItem getExtra() {
        return extra == null ? null : ActionConfigItem.fromJson(extra);
    }

    public static class ActionConfigItem {
        private String id;
        private String type;
        private String viewId;
        private String eventName;
        private String actionId;
        private String source;
        private Map<String, String> params;
        private JSONObject json;

        static ActionConfigItem fromJson(JSONObject o) {
            ActionConfigItem item = new ActionConfigItem();
            item.json = o;
            item.id = o.optString("id", null);
            item.type = o.optString("type", null);
            item.viewId = o.optString("viewId", null);
            item.eventName = o.optString("event", null);
            item.actionId = o.optString("actionId", null);
            item.source = o.optString("source", null);
            JSONObject p = o.optJSONObject("params");
            if (p != null) {
                item.params = new HashMap<>();
                for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                    String k = it.next();
                    item.params.put(k, p.optString(k));
                }
            }
            return item;
        }

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getViewId() { return viewId; }
        public String getEventName() { return eventName; }
        public String getActionId() { return actionId; }
        public String getSource() { return source; }
        public Map<String, String> getParams() { return params; }
        public void setParams(Map<String, String> params) { this.params = params; }
        public JSONObject getJson() { return json; }
    }
}
