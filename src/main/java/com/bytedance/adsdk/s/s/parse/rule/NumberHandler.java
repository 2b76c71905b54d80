/*
 * Parse step for numeric literals. isNumberStart decides whether a number begins at startIndex. If
 * one does, parse scans digits with at most one decimal point, pushes a NumberNode holding the raw
 * text and returns the index after it. Otherwise the unchanged index goes to the next step.
 */
package com.bytedance.adsdk.s.s.parse.rule;

import app.strings.decoder.core.impl.TextDecoder;
import com.bytedance.adsdk.expression.engine.common.CharClass;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.s.s.expr.node.NumberNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.expression.engine.type.TokenType;

import java.util.Deque;

public class NumberHandler extends TemplateStep {

    private boolean isNumberStart(String template, int startIndex, Deque<ExprNode> stack) {
        char ch = charAt(startIndex, template);
        // A minus counts as a sign only when the stack is empty or its top is an operator token.
        // After an operand, such as the 3 in 3-1, it is left for the binary-operator step.
        if ('-' == ch) {
            ExprNode exprNode = stack.peek();
            if (!(exprNode == null || TokenType.isOperator(exprNode.getType()))) {
                // a = 3-1
                return false;
            }

            // A sign must be followed directly by a digit, so a minus after an operator followed
            // by a letter throws.
            if (!CharClass.isDigit(charAt(startIndex + 1, template))) {
                throw new IllegalArgumentException(new StringBuilder(TextDecoder.decode(new byte[]{}, 156)).append(template.substring(0, startIndex)).toString());
            }

            return true;
        }

        return CharClass.isDigit(charAt(startIndex, template));
    }

    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (!isNumberStart(template, startIndex, stack)) {
            return nextStep.proceed(template, startIndex, stack);
        }

        int pos = startIndex;
        boolean isDecimal = false;
        // The sign stays in the number text but the digit scan starts after it, so -12 yields the
        // text -12.
        if (charAt(startIndex, template) == '-') {
            pos += 1;
        }

        while (true) {
            final char ch = charAt(pos, template);
            // The first dot is consumed and sets isDecimal, and any later non-digit, a second dot
            // included, ends the loop. For 3.5+1 starting at 0, the scan stops at the plus with
            // pos 3.
            if (!CharClass.isDigit(ch)) {
                if (isDecimal || '.' != ch) {
                    break;
                }
            }
            pos++;
            if ('.' == ch) {
                isDecimal = true;
            }
        }

        // A dot right after the scanned number means a second decimal point, as in 1.2.3, and
        // throws. A single trailing dot, as in 5., was consumed and stays in the text.
        if ('.' == charAt(pos, template)) {
            throw new IllegalArgumentException(new StringBuilder(TextDecoder.decode(new byte[]{}, 233)).append(template.substring(startIndex, pos)).toString());
        }

        String numText = template.substring(startIndex, pos);
        NumberNode numNode = new NumberNode(numText);
        stack.push(numNode);
        return pos;
    }
}
