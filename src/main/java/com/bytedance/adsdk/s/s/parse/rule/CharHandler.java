/*
 * Parse step for operator symbols. When the character at startIndex is an operator character, it
 * pushes a TokenNode onto the shared stack and returns the index just past the symbol. Otherwise
 * it hands the same index to the next step in the chain. Two-character symbols are tried before
 * single ones, and text that matches neither throws IllegalArgumentException.
 */
package com.bytedance.adsdk.s.s.parse.rule;

import com.strings.codec.runtime.StringDecoder;
import com.bytedance.adsdk.expression.engine.common.CharClass;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.s.s.expr.node.TokenNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.expression.engine.type.TokenType;

import java.util.Deque;

public class CharHandler extends TemplateStep {

    @Override
    public int parse(String template, int startIndex, Deque<ExprNode> stack, ParseStep nextStep) {
        if (!CharClass.isOperatorChar(charAt(startIndex, template))) {
            return nextStep.proceed(template, startIndex, stack);
        }

        // The characters at startIndex and startIndex + 1 are read through the shared charAt
        // helper.
        char[] symNew = new char[]{
                charAt(startIndex, template),
                charAt(startIndex + 1, template)
        };

        String doubleCharSymbol = new String(symNew);
        String singleSymbol;
        // Checking the pair first keeps a two-character operator from being split into two
        // single-character tokens.
        if (null != TokenType.fromSymbol(doubleCharSymbol)) {
            // 使用双字符符号
            TokenType tokenType = TokenType.fromSymbol(doubleCharSymbol);
            ExprNode exprNode = new TokenNode(tokenType);
            stack.push(exprNode);
            return startIndex + 2;
        } else if (null != TokenType.fromSymbol(singleSymbol = String.valueOf(charAt(startIndex, template)))) {
            // 使用单字符符号
            TokenType tokenType = TokenType.fromSymbol(singleSymbol);
            ExprNode exprNode = new TokenNode(tokenType);
            stack.push(exprNode);
            return startIndex + 1;
        }
        // Reached when neither the pair nor the single character is a known symbol. The message
        // includes that symbol and the template up to startIndex.
        throw new IllegalArgumentException(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 252)).append(singleSymbol)
                .append(StringDecoder.decodeString(new byte[]{}, 120)).append(template.substring(0, startIndex)).toString());
    }
}
