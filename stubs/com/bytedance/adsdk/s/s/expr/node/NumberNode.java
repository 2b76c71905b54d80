// Stand-in for the template expression engine's number node (SDK internal): an int, long or double written in the text.
package com.bytedance.adsdk.s.s.expr.node;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class NumberNode implements ExprNode {
    private final Number value;

    public NumberNode(String text) {
        if (text.indexOf('.') >= 0) {
            value = Double.parseDouble(text);
        } else {
            long l = Long.parseLong(text);
            value = l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (Number) (int) l : (Number) l;
        }
    }

    @Override
    public String toText() {
        return String.valueOf(value);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        return value;
    }

    @Override
    public NodeType getType() {
        return ValueType.NUMBER;
    }
}
