// Stand-in for the template expression engine's separator rule (SDK internal).
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.expression.engine.type.TokenType;
import com.bytedance.adsdk.s.s.expr.node.TokenNode;

import java.util.Deque;

public class CommaStep extends TemplateStep {
    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (charAt(startIndex, template) != ',') {
            return nextStep.proceed(template, startIndex, stack);
        }
        stack.push(new TokenNode(TokenType.COMMA));
        return startIndex + 1;
    }
}
