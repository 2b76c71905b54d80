/*
 * Conditional node: evaluate evaluates the condition and then only the branch it selects. toText
 * joins the texts of the three parts with two decoded separators. All three parts must be filled
 * by the setters before either method is used.
 */
package com.bytedance.adsdk.s.s.expr.node;

import app.strings.decoder.core.impl.TextDecoder;
import com.strings.codec.runtime.StringDecoder;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.expr.TernaryBranch;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.ValueType;

import java.util.Map;

import org.json.JSONObject;

public class TernaryNode implements TernaryBranch {

    private ExprNode condition;

    private ExprNode ifTrue;

    private ExprNode ifFalse;

    @Override
    public void setCondition(ExprNode condition) {
        this.condition = condition;
    }

    @Override
    public void setIfFalse(ExprNode number) {
        ifFalse = number;
    }

    @Override
    public void setIfTrue(ExprNode number) {
        ifTrue = number;
    }

    @Override
    public String toString() {
        return toText();
    }

    @Override
    public Object evaluate(Map<String, JSONObject> params) {
        Object o = condition.evaluate(params);
        // A null condition result short-circuits to null without evaluating either branch.
        if (o == null) {
            return null;
        } else {
            // A non-null condition result is cast to Boolean, so the condition node must produce a
            // Boolean. The branch not taken is never evaluated, so its effects do not happen.
            o = (Boolean) o ? ifTrue.evaluate(params) : ifFalse.evaluate(params);
            return o;
        }
    }

    @Override
    public String toText() {
        StringBuilder sb = new StringBuilder();
        // No parentheses are added, so a nested ternary is printed flat inside the outer one's
        // text.
        sb.append(condition.toText()).append(TextDecoder.decode(new byte[]{}, 39)).append(ifTrue.toText())
                .append(StringDecoder.decodeString(new byte[]{-54}, 30)).append(ifFalse.toText());
        return sb.toString();
    }

    @Override
    public NodeType getType() {
        return ValueType.TERNARY;
    }
}
