// Stand-in for the ugeno template engine's expression registry (SDK internal): evaluators by expression text.
package com.bytedance.adsdk.ugeno.template;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class ExpressionRegistry {
    private final Map<String, Evaluator> functions = new ConcurrentHashMap<>();

    public void register(String expression, Evaluator evaluator) {
        functions.put(expression, evaluator);
    }

    public Evaluator findFunction(String expression) {
        return expression == null ? null : functions.get(expression);
    }

    public interface Evaluator {
        Object invoke(JSONObject data);
    }
}
