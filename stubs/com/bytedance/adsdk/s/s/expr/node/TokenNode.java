// Stand-in for the template expression engine's token node (SDK internal): a bracket, separator or operator waiting for the builder.
package com.bytedance.adsdk.s.s.expr.node;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.TokenType;

import java.util.Map;

import org.json.JSONObject;

public class TokenNode implements ExprNode {
    private final TokenType token;

    public TokenNode(TokenType token) {
        this.token = token;
    }

    @Override
    public String toText() {
        return token.getSymbol();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> values) {
        throw new UnsupportedOperationException(token.getSymbol());
    }

    @Override
    public NodeType getType() {
        return token;
    }
}
