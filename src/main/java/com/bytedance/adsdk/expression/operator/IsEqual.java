/*
 * Tests two boxed numbers for numeric equality with == after Java's binary numeric promotion, so
 * values of different boxed types can match. The public isEqual unboxes the left operand by its
 * type, then a private overload unboxes the right operand by its type and compares. Unlike
 * Object.equals, Integer 1 and Double 1.0 compare equal here. Unsupported Number types throw
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.core.text.util.StringBuilderUtil;

/**
 * <p>
 * 类描述: 判断两个数字是否相等
 * </p>
 */
public class IsEqual {

    /**
     * With an int on the left, 3 == 3L is true once the int widens to long, and 3 == 3.0 is true
     * once it widens to double.
     */
    private static boolean isEqual(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            return left == right.floatValue();
        } else if (right instanceof Double) {
            return left == right.doubleValue();
        } else {
            // Other Number subclasses such as BigDecimal are not compared by value; they, like a
            // null right operand, raise UnsupportedOperationException.
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 203, builder));
        }
    }

    private static boolean isEqual(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            // A long compared with a float is widened to float, which keeps only 24 bits of
            // mantissa. So 16777217L and 16777216f compare equal here.
            return left == right.floatValue();
        } else if (right instanceof Double) {
            return left == right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 117, builder));
        }
    }

    private static boolean isEqual(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            return left == right.floatValue();
        } else if (right instanceof Double) {
            return left == right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 219, builder));
        }
    }

    private static boolean isEqual(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            return left == right.intValue();
        } else if (right instanceof Long) {
            return left == right.longValue();
        } else if (right instanceof Float) {
            return left == right.floatValue();
        } else if (right instanceof Double) {
            // NaN compares unequal to everything, itself included, so two Double NaN operands
            // yield false, while 0.0 and -0.0 yield true.
            return left == right.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 19, builder));
        }
    }

    /**
     * Returns a primitive boolean, whereas Divide, LessThan and Multiply return a boxed Object. A
     * null left operand fails every instanceof test and reaches the throwing branch.
     */
    public static boolean isEqual(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            return isEqual(left.intValue(), right);
        } else if (left instanceof Long) {
            return isEqual(left.longValue(), right);
        } else if (left instanceof Float) {
            return isEqual(left.floatValue(), right);
        } else if (left instanceof Double) {
            return isEqual(left.doubleValue(), right);
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(left, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 121, builder));
        }
    }
}
