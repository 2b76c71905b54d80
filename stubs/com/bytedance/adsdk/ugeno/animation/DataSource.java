// Stand-in for the ugeno template engine's data binder (SDK internal): the context and the variables a tree is rendered with.
package com.bytedance.adsdk.ugeno.animation;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DataSource {
    private Context context;
    private Map<String, Object> variables = new HashMap<>();

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setData(Map<String, Object> data) {
        this.variables = data == null ? new HashMap<String, Object>() : data;
    }

    public Map<String, Object> getVariables() {
        return variables;
    }

    public JSONObject getData() {
        return new JSONObject(variables);
    }

    public JSONObject getTemplateData() {
        return getData();
    }
}
