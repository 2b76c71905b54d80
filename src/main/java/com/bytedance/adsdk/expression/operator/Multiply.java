/*
 * Multiplies two boxed numbers under Java's binary numeric promotion and returns the product boxed
 * as Object. The public multiply unboxes the left operand by type into one of four private
 * overloads, each of which branches on the right operand's type. Short and Byte are treated as int
 * throughout, and Number types outside the four boxes are rejected with
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.core.text.util.StringBuilderUtil;

/**
 * <p>
 * 类描述: 乘法运算符, 用于两个数字相乘
 */
public class Multiply {
    private static Object multiply(int a, Number b) {
        if (b instanceof Integer
                || b instanceof Short
                || b instanceof Byte) {
            // Two int operands multiply in 32-bit arithmetic and wrap silently on overflow: 65536
            // * 65536 gives 0, while 65536 * 65536L gives 4294967296 as a Long.
            return a * b.intValue();
        } else if (b instanceof Long) {
            return a * b.longValue();
        } else if (b instanceof Float) {
            return a * b.floatValue();
        } else if (b instanceof Double) {
            return a * b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 223, builder));
        }
    }

    private static Object multiply(long a, Number b) {
        if (b instanceof Integer
                || b instanceof Short
                || b instanceof Byte) {
            return a * b.intValue();
        } else if (b instanceof Long) {
            // Long products also wrap, modulo 2^64. With a Float or Double on either side the
            // product is floating and overflows to Infinity instead.
            return a * b.longValue();
        } else if (b instanceof Float) {
            return a * b.floatValue();
        } else if (b instanceof Double) {
            return a * b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 38, builder));
        }
    }

    private static Object multiply(float a, Number b) {
        if (b instanceof Integer
                || b instanceof Short
                || b instanceof Byte) {
            // A float times an int is computed in float, so in 3.0f * 16777217 the int first
            // rounds to 16777216f, giving 50331648f.
            return a * b.intValue();
        } else if (b instanceof Long) {
            return a * b.longValue();
        } else if (b instanceof Float) {
            return a * b.floatValue();
        } else if (b instanceof Double) {
            // Only a Double right operand lifts a float product to double. Because the float 0.1f
            // widens exactly, 0.1f * 10.0 gives about 1.0000000149.
            return a * b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 59, builder));
        }
    }

    private static Object multiply(double a, Number b) {
        if (b instanceof Integer
                || b instanceof Short
                || b instanceof Byte) {
            return a * b.intValue();
        } else if (b instanceof Long) {
            return a * b.longValue();
        } else if (b instanceof Float) {
            return a * b.floatValue();
        } else if (b instanceof Double) {
            return a * b.doubleValue();
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(b, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.composeMessage(new byte[]{}, 71, builder));
        }
    }

    /**
     * A null or unsupported left operand such as BigInteger fails every instanceof test and is
     * passed to StringBuilderUtil.appendOperand before the exception is thrown.
     */
    public static Object multiply(Number a, Number b) {
        if (a instanceof Integer
                || a instanceof Short
                || a instanceof Byte) {
            return multiply(a.intValue(), b);
        } else if (a instanceof Long) {
            return multiply(a.longValue(), b);
        } else if (a instanceof Float) {
            return multiply(a.floatValue(), b);
        } else if (a instanceof Double) {
            return multiply(a.doubleValue(), b);
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendOperand(a, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.buildMessage(new byte[]{}, 245, builder));
        }
    }
}
