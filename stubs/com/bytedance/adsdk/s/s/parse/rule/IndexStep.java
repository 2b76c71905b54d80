// Stand-in for the template expression engine's index rule (SDK internal): a bracketed index such as [2] after a value.
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.s.s.expr.node.PathNode;

import java.util.Deque;

public class IndexStep extends TemplateStep {
    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (charAt(startIndex, template) != '[' || !(stack.peek() instanceof PathNode)) {
            return nextStep.proceed(template, startIndex, stack);
        }
        int close = template.indexOf(']', startIndex);
        if (close < 0) {
            throw new IllegalArgumentException(template.substring(0, startIndex));
        }
        PathNode path = (PathNode) stack.pop();
        stack.push(new PathNode(path.toText() + template.substring(startIndex, close + 1)));
        return close + 1;
    }
}
