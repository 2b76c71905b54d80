/*
 * Evaluates a strict less-than between a left value and a right number and returns the comparison
 * boxed as a Boolean in an Object. The public lessThan routes the left value by its runtime type
 * to a private overload. That overload then chooses the comparison by the right operand's type
 * under Java's numeric promotion. The left side may also be a String, which is parsed as a float
 * first.
 */
package com.bytedance.adsdk.expression.operator;

import app.core.text.util.StringBuilderUtil;

/**
 * <p>类描述: 小于</p>
 *
 */

public class LessThan {
    /**
     * With an int on the left, 2 < 3L compares as long and 2 < 2.5 compares as double, and both
     * give true.
     */
    private static Object lessThan(int a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 77, builder));
        }
    }

    private static Object lessThan(long a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 217, builder));
        }
    }

    private static Object lessThan(float a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 252, builder));
        }
    }

    /**
     * Any comparison involving NaN is false, so a NaN left operand gives false against every
     * supported right operand.
     */
    private static Object lessThan(double a, Number b) {
        if (b instanceof Integer || b instanceof Short || b instanceof Byte) {
            return a < b.intValue();
        } else if (b instanceof Long) {
            return a < b.longValue();
        } else if (b instanceof Float) {
            return a < b.floatValue();
        } else if (b instanceof Double) {
            return a < b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 215, builder));
        }
    }

    public static Object lessThan(Object a, Number b) {
        if (a instanceof Integer || a instanceof Short || a instanceof Byte) {
            // Short and Byte share this branch, so the cast goes through Number rather than a
            // concrete box type.
            return lessThan(((Number) a).intValue(), b);
        } else if (a instanceof Long) {
            return lessThan(((Long) a).longValue(), b);
        } else if (a instanceof Float) {
            return lessThan(((Float) a).floatValue(), b);
        } else if (a instanceof Double) {
            return lessThan(((Double) a).doubleValue(), b);
        } else if (a instanceof String) {
            try {
                // Float.parseFloat accepts text with surrounding whitespace, exponents such as
                // "1e3", and "NaN". For example, "2.5" against Integer 3 becomes 2.5f < 3 and
                // yields true. A string holding a large integer is still read at float precision.
                return lessThan(Float.parseFloat((String) a), b);
            } catch (NumberFormatException e) {
                // The builder holds only the class name of a, not the text that failed to parse.
                throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 159, new StringBuilder().append(a.getClass().getName())));
            }
        } else {
            // A null left operand reaches here, and a.getClass() then throws NullPointerException
            // before the UnsupportedOperationException is built. Objects such as Boolean get the
            // exception, built with their class name.
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 65, new StringBuilder().append(a.getClass().getName())));
        }
    }
}
