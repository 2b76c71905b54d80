/*
 * Divides two boxed numbers using Java's own arithmetic rules and returns the quotient boxed as
 * Object. The public divide picks an overload by the left operand's boxed type, and that overload
 * picks the operator by the right operand's type, so binary numeric promotion decides the result
 * type. Integer, Short and Byte all travel as int. Any other Number type on either side ends in
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.core.text.util.StringBuilderUtil;

public class Divide {
    /**
     * With the left operand already an int, the right operand sets the promotion: int/int stays
     * Integer, int/long gives Long, int/float gives Float and int/double gives Double.
     */
    private static Object divide(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            // Integer division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3. A zero
            // divisor throws ArithmeticException instead of returning.
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            // Floating division does not throw on zero: 7 / 2.0f gives 3.5f, 1 / 0.0f gives
            // Infinity and 0 / 0.0f gives NaN.
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            // Reached by a right operand such as BigDecimal or AtomicInteger, and also by null,
            // because instanceof is false for null.
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 186, builder));
        }
    }

    private static Object divide(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 7, builder));
        }
    }

    private static Object divide(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 109, builder));
        }
    }

    private static Object divide(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a / b.intValue();
        } else if (b instanceof Long) {
            return a / b.longValue();
        } else if (b instanceof Float) {
            return a / b.floatValue();
        } else if (b instanceof Double) {
            return a / b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 12, builder));
        }
    }

    /**
     * The left operand is unboxed here once, so each private overload branches only on the right
     * operand, covering sixteen type pairs in all.
     */
    public static Object divide(Number a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            return divide(a.intValue(), b);
        } else if (a instanceof Long) {
            return divide(a.longValue(), b);
        } else if (a instanceof Float) {
            return divide(a.floatValue(), b);
        } else if (a instanceof Double) {
            return divide(a.doubleValue(), b);
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(a, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 215, builder));
        }
    }
}
