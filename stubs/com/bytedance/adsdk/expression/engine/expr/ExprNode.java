// Stand-in for the template expression engine's node (SDK internal): one part of a compiled expression.
package com.bytedance.adsdk.expression.engine.expr;

import com.bytedance.adsdk.expression.engine.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

public interface ExprNode {
    String toText();

    Object evaluate(Map<String, JSONObject> values);

    NodeType getType();

    /** The node's value; the parser's name for evaluate. */
    default Object resolve(Map<String, JSONObject> values) {
        return evaluate(values);
    }
}
