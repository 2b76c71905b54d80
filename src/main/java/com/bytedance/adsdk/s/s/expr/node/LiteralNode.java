/*
 * Constant node for three keyword literals. The constructor matches the text case-insensitively
 * against three decoded keywords and stores true, false or null. evaluate returns that constant
 * for any values map.
 */
package com.bytedance.adsdk.s.s.expr.node;

import app.strings.builder.util.StringBuilderUtil;
import app.strings.decoder.core.impl.TextDecoder;
import com.strings.codec.runtime.StringDecoder;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class LiteralNode implements ExprNode {
    private final Object value;

    public LiteralNode(String string) {
        if (string.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 132))) {
            value = true;
        } else if (string.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 12))) {
            value = false;
        } else if (string.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 94))) {
            value = null;
        } else {
            // Any other text is rejected, so callers must build this node only for one of the
            // three keywords.
            throw new IllegalArgumentException();
        }
    }

    @Override
    public String toText() {
        if (value != null) {
            return value.toString();
        } else {
            // A null literal has no toString to call, so a decoded fixed text is returned instead.
            return StringDecoder.decodeString(new byte[]{}, 23);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 78))
                .append(value);
        return StringBuilderUtil.finishWithSuffix(new byte[]{}, 49, sb);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        // The constant ignores values, and the null literal evaluates to Java null.
        return value;
    }

    @Override
    public NodeType getType() {
        return ValueType.LITERAL;
    }
}
