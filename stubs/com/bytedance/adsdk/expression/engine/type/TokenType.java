// Stand-in for the template expression engine's tokens (SDK internal): brackets, separators and operators.
package com.bytedance.adsdk.expression.engine.type;

public enum TokenType implements NodeType {
    LEFT_PAREN("("), RIGHT_PAREN(")"), COMMA(","), QUESTION("?"), COLON(":"),
    OR("||"), AND("&&"), EQ("=="), NE("!="), LT("<"), LE("<="), GT(">"), GE(">="),
    PLUS("+"), MINUS("-"), MUL("*"), DIV("/"), MOD("%"), NOT("!");

    private final String symbol;

    TokenType(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }

    public static TokenType fromSymbol(String symbol) {
        for (TokenType t : values()) {
            if (t.symbol.equals(symbol)) {
                return t;
            }
        }
        return null;
    }

    /** Whether a value may start after a node of this kind (so a '-' there signs a number). */
    public static boolean isOperator(NodeType type) {
        return type instanceof TokenType && type != RIGHT_PAREN;
    }
}
