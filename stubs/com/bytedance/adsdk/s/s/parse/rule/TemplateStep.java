// Stand-in for the template expression engine's parse rule base (SDK internal): each rule reads its token or hands on to the next.
package com.bytedance.adsdk.s.s.parse.rule;

import com.bytedance.adsdk.expression.engine.common.CharClass;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;

import java.util.Deque;

public abstract class TemplateStep {
    public abstract int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep);

    /** The character at a position; 0 past the end. */
    public char charAt(int index, String template) {
        return index >= 0 && index < template.length() ? template.charAt(index) : 0;
    }

    /** The end of the name that starts at a position. */
    public int nameEnd(String template, int start) {
        int pos = start;
        while (CharClass.isNamePart(charAt(pos, template))) {
            pos++;
        }
        return pos;
    }
}
