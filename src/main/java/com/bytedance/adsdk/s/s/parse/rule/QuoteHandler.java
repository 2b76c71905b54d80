/*
 * Parse step for single-quoted strings. At an opening quote it scans to the next single quote,
 * pushes a StringNode with the text in between and returns the index after the closing quote. Any
 * other character passes the same index to the next step. No escape is handled, so the string
 * cannot contain a single quote.
 */
package com.bytedance.adsdk.s.s.parse.rule;

import app.strings.decoder.core.impl.TextDecoder;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.s.s.expr.node.StringNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.errors.LookupException;

import java.util.Deque;

public class QuoteHandler extends TemplateStep {

    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        char ch = charAt(startIndex, template);
        if ('\'' != ch) {
            return nextStep.proceed(template, startIndex, stack);
        }

        int pos = startIndex + 1;
        int template_length = template.length();
        // 查找下一个单引号作为字符串结尾
        while (pos < template_length && charAt(pos, template) != '\'') {
            pos++;
        }

        // This check throws LookupException unless the scan stopped on a quote.
        if (charAt(pos, template) != '\'') {
            throw new LookupException(TextDecoder.decode(new byte[]{}, 22), template.substring(startIndex));
        }

        String strText = template.substring(startIndex + 1, pos);
        StringNode exprNode = new StringNode(strText);
        stack.push(exprNode);
        // The pre-increment returns the index past the closing quote. For 'ab'+1 starting at 0,
        // the quote is at 3, the text is ab and 4 is returned.
        return ++pos;
    }
}
