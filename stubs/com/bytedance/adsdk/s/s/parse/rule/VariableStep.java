// Stand-in for the template expression engine's call rule (SDK internal): a name followed by '(' is a function call.
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.common.CharClass;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.s.s.expr.node.FunctionNode;

import java.util.Deque;

public class VariableStep extends TemplateStep {
    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (!CharClass.isNameStart(charAt(startIndex, template))) {
            return nextStep.proceed(template, startIndex, stack);
        }
        int end = nameEnd(template, startIndex);
        int pos = end;
        while (Character.isWhitespace(charAt(pos, template))) {
            pos++;
        }
        if (charAt(pos, template) != '(') {
            return nextStep.proceed(template, startIndex, stack);
        }
        stack.push(new FunctionNode(template.substring(startIndex, end)));
        return pos;
    }
}
