/*
 * Builds a named node from a JSON object whose single key names the node and whose value holds the
 * node's options, the name of a selected option and a deferred flag. Each option becomes a
 * NodeConfig stored by name. When the flag is set, parsing of the options is put off until
 * getChild or getSelected is called. The match methods walk a NodeConfig's condition lists, look
 * up child configs by each condition key and keep those whose expression evaluates true against a
 * JSON object into which the health map has been merged.
 */
package com.bytedance.sdk.component.fc.model;

import android.text.TextUtils;

import com.bytedance.adsdk.macro.parser.TemplateParser;
import com.strings.runtime.decode.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.runtime.internal.text.decode.TextDecoder;

public class DynamicNode {

    private String name;

    private String key;

    /**
     * Keyed by NodeConfig name; an option with a name already present replaces the earlier one.
     */
    private final Map<String, NodeConfig> children = new HashMap<>();

    /**
     * Stays null until expand meets an option whose name equals the select value.
     */
    private NodeConfig selected;


    /**
     * Read from the node's config in the constructor; when true the options are not parsed there.
     */
    private boolean deferred = false;

    /**
     * Holds the raw config so expand can run on it later; null when the node is not deferred.
     */
    private JSONObject deferredJson;

    public DynamicNode(JSONObject json) {
        // Only the first key is used; on an empty object next() throws NoSuchElementException.
        this.name = json.keys().next();
        // The value under the name must be a JSON object, since optString is called on it straight
        // away.
        JSONObject config = json.optJSONObject(name);
        this.key = config.optString(StringDecoder.decodeString(new byte[] {}, 211));
        deferred = config.optBoolean(StringDecoder.decodeString(new byte[] {}, 21));
        if (!deferred) {
            expand(config);
        } else {
            deferredJson = config;
        }

    }

    private void expand(JSONObject config) {
        JSONArray options = config.optJSONArray(StringDecoder.decodeString(new byte[] {}, 130));
        for (int i = 0; i < options.length(); i++) {
            JSONObject option = options.optJSONObject(i);
            NodeConfig nodeConfig = new NodeConfig(option);
            children.put(nodeConfig.getName(), nodeConfig);
            // The select value is compared with each option name; for options named "a" and "b"
            // and a select value of "b", selected ends as the "b" config.
            String select = config.optString(StringDecoder.decodeString(new byte[] {}, 113));

            if (nodeConfig.getName().equals(select)) {
                selected = nodeConfig;
            }
        }
    }

    /**
     * Evaluates the node's plain conditions and adds getChild(key) for each non-null condition
     * whose expression passes.
     */
    public List<NodeConfig> matchConditions(NodeConfig node, JSONObject jsonObject,
            Map<String, Object> health) {
        List<NodeConfig.Condition2> conditions = node.getConditions();
        List<NodeConfig> list = new ArrayList<>();
        for (NodeConfig.Condition2 condition2: conditions) {
            if (condition2 == null) {
                continue;
            }
            if (evaluateCondition(condition2.getValue(), jsonObject, health)) {
                list.add(getChild(condition2.getKey()));
            }
        }
        return list;
    }

    public String getName() {
        return this.name;
    }

    public List<NodeConfig> matchPostConditions(NodeConfig node, JSONObject jsonObject,
            Map<String, Object> health) {
        List<NodeConfig.Condition2> conditions = node.getPostConditions();
        return matchList(jsonObject, health, conditions);
    }

    /**
     * On a deferred node the stored config is expanded before the lookup, so children are filled
     * by the time get runs.
     */
    public NodeConfig getChild(String key) {
        if (deferred) {
            expand(deferredJson);
        }
        return children.get(key);
    }

    public NodeConfig getSelected() {
        if (deferred) {
            expand(deferredJson);
        }
        return selected;
    }

    public List<NodeConfig> matchInitConditions(NodeConfig selected, JSONObject jsonObject,
            Map<String, Object> health) {
        List<NodeConfig.Condition2> conditions = selected.getInitConditions();
        return matchList(jsonObject, health, conditions);
    }

    private List<NodeConfig> matchList(JSONObject jsonObject, Map<String, Object> health,
            List<NodeConfig.Condition2> conditions) {
        List<NodeConfig> list = new ArrayList<>();
        // An empty condition list gives an empty result without touching the children.
        if (conditions.isEmpty()) {
            return list;
        }
        for (NodeConfig.Condition2 condition : conditions) {
            if (condition == null) {
                continue;
            }
            // A key with no child is skipped before its expression is evaluated, so health is not
            // merged for it.
            NodeConfig child = getChild(condition.getKey());
            if (child == null) {
                continue;
            }
            if (evaluateCondition(condition.getValue(), jsonObject, health)) {
                list.add(child);
            }
        }
        return list;
    }


    /**
     * Returns true for an empty expression or null health, and false for an expression without the
     * expected wrapper or one that throws.
     */
    private static boolean evaluateCondition(String conditionExpr, JSONObject jsonObject,
            Map<String, Object> health) {
        if (TextUtils.isEmpty(conditionExpr) || health == null) {
            return true;
        }
        try {
            // Copies each health entry with a non-empty key into jsonObject, changing the caller's
            // object, so later evaluations on the same object see these values.
            for (Map.Entry<String, Object> item : health.entrySet()) {
                String key = item.getKey();
                Object value = item.getValue();
                if (!TextUtils.isEmpty(key)) {
                    jsonObject.put(key, value);
                }
            }
            // only a wrapped expression is evaluated; its inner part lies between the 2-char prefix and the last char
            if (conditionExpr.startsWith(StringDecoder.decodeString(new byte[] {}, 155))
                    && conditionExpr.endsWith(TextDecoder.decodeText(new byte[] {}, 250))) {
                // For a 10-character expression the inner part is characters 2 to 8, seven
                // characters in all.
                String val = TemplateParser.compile(
                        conditionExpr.substring(2, conditionExpr.length() - 1)).execute(jsonObject).toString();
                // parseBoolean is true only for "true" in any case: a result of "TRUE" gives true,
                // while "1" gives false.
                return Boolean.parseBoolean(val);
            }
        } catch (Throwable ignored) {
            // an expression that fails to evaluate counts as false
        }
        return false;
    }
}
