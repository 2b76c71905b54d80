/* Stand-in for the express-ad renderer's template JSON store: the template of each type that the host hands in. */
package com.bytedance.sdk.component.adexpress;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TemplateStore {
    private static final Map<String, JSONObject> TEMPLATES = new ConcurrentHashMap<>();

    private TemplateStore() {}

    public static void putTemplate(String type, JSONObject template) {
        if (type == null) {
            return;
        }
        if (template == null) {
            TEMPLATES.remove(type);
        } else {
            TEMPLATES.put(type, template);
        }
    }

    public static JSONObject getTemplate(String type) {
        return type == null ? null : TEMPLATES.get(type);
    }
}
