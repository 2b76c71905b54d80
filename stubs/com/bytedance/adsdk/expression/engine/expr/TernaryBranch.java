// Stand-in for the template expression engine's conditional node (SDK internal).
package com.bytedance.adsdk.expression.engine.expr;

public interface TernaryBranch extends ExprNode {
    void setCondition(ExprNode condition);

    void setIfTrue(ExprNode node);

    void setIfFalse(ExprNode node);
}
