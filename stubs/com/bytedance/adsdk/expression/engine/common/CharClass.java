// Stand-in for the template expression engine's character classes (SDK internal).
package com.bytedance.adsdk.expression.engine.common;

public final class CharClass {
    private static final String OPERATOR_CHARS = "()+-*/%=!<>&|?:";

    private CharClass() {
    }

    public static boolean isOperatorChar(char c) {
        return c != 0 && OPERATOR_CHARS.indexOf(c) >= 0;
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isNameStart(char c) {
        return Character.isLetter(c) || c == '_' || c == '$';
    }

    public static boolean isNamePart(char c) {
        return isNameStart(c) || isDigit(c);
    }
}
