// Stand-in for the template expression engine's parse step (SDK internal): reads one token at a position, answering the position after it.
package com.bytedance.adsdk.expression.engine.parse;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;

import java.util.Deque;

public interface ParseStep {
    int parse(String source, int pos, Deque<ExprNode> pending);

    /** Hands the position on to this step; the rules' name for parse. */
    default int proceed(String source, int pos, Deque<ExprNode> pending) {
        return parse(source, pos, pending);
    }
}
