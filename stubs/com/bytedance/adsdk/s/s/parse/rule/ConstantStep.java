// Stand-in for the template expression engine's constant rule (SDK internal): a bare word the literal node takes (true, false, null).
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.common.CharClass;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.s.s.expr.node.LiteralNode;

import java.util.Deque;

public class ConstantStep extends TemplateStep {
    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (!CharClass.isNameStart(charAt(startIndex, template))) {
            return nextStep.proceed(template, startIndex, stack);
        }
        int end = nameEnd(template, startIndex);
        char after = charAt(end, template);
        if (after == '.' || after == '[') {
            return nextStep.proceed(template, startIndex, stack);
        }
        LiteralNode literal;
        try {
            literal = new LiteralNode(template.substring(startIndex, end));
        } catch (IllegalArgumentException notAConstant) {
            return nextStep.proceed(template, startIndex, stack);
        }
        stack.push(literal);
        return end;
    }
}
