/*
 * Node for a quoted string literal: it holds the text between the quotes, and evaluate returns
 * that text unchanged for any values map.
 */
package com.bytedance.adsdk.s.s.expr.node;

import app.strings.builder.util.StringBuilderUtil;
import app.strings.decoder.core.impl.TextDecoder;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class StringNode implements ExprNode {
    private final String value;

    public StringNode(String string) {
        this.value = string;
    }

    @Override
    public String toText() {
        // toText passes the raw value, after a decoded prefix, to
        // StringBuilderUtil.finishWithTail. Its result therefore differs from what evaluate
        // returns.
        StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 138));
        sb.append(value);
        return StringBuilderUtil.finishWithTail(new byte[]{77}, 109, sb);
    }

    @Override
    public String toString() {
        return toText();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // No quotes or markers are added here, so expressions receive exactly the text that was
        // parsed.
        return value;
    }

    @Override
    public NodeType getType() {
        return ValueType.STRING;
    }
}
