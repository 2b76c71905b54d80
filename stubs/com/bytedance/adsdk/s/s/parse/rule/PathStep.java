// Stand-in for the template expression engine's path rule (SDK internal): a dotted name such as a.b[0].c.
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.common.CharClass;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.s.s.expr.node.PathNode;

import java.util.Deque;

public class PathStep extends TemplateStep {
    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (!CharClass.isNameStart(charAt(startIndex, template))) {
            return nextStep.proceed(template, startIndex, stack);
        }
        int pos = startIndex;
        while (true) {
            char c = charAt(pos, template);
            if (CharClass.isNamePart(c) || c == '.') {
                pos++;
            } else if (c == '[') {
                int close = template.indexOf(']', pos);
                if (close < 0) {
                    break;
                }
                pos = close + 1;
            } else {
                break;
            }
        }
        stack.push(new PathNode(template.substring(startIndex, pos)));
        return pos;
    }
}
