// Stand-in for the template expression engine's blank rule (SDK internal): skips white space.
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;

import java.util.Deque;

public class PlainTextStep extends TemplateStep {
    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        int pos = startIndex;
        while (Character.isWhitespace(charAt(pos, template))) {
            pos++;
        }
        return pos > startIndex ? pos : nextStep.proceed(template, startIndex, stack);
    }
}
