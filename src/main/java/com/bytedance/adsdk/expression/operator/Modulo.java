/*
 * Computes the remainder of two boxed numbers with Java's % operator and keeps the result type
 * that Java's binary numeric promotion gives. modulo picks a helper by the left operand's boxed
 * type. Each helper then branches on the right operand's boxed type, so the wider of the two types
 * decides the result: Integer % Long gives a Long, Long % Float gives a Float, and anything with a
 * Double gives a Double. Any other Number subclass on either side ends in
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.operator;

import app.strings.builder.util.StringBuilderUtil;

public class Modulo {

    /**
     * For an int left operand, int % int stays int and the sign follows the dividend, so -7 % 3 is
     * -1. A zero int or long divisor throws ArithmeticException.
     */
    private static Object moduloInt(int left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            int intValue = right.intValue();
            return left % intValue;
        } else if (right instanceof Long) {
            long longValue = right.longValue();
            // The int is widened to long, so 7 % 2L yields the Long 1.
            return left % longValue;
        } else if (right instanceof Float) {
            float floatValue = right.floatValue();
            // This is a floating-point remainder: 7 % 2.5f yields 2.0f, and a zero divisor gives
            // NaN instead of throwing.
            return left % floatValue;
        } else if (right instanceof Double) {
            double doubleValue = right.doubleValue();
            return left % doubleValue;
        } else {
            // This branch is reached for Number types outside the four handled, such as
            // BigDecimal, and the offending right value goes into the exception message.
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendValue(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.finishWithSuffix(new byte[]{}, 170, builder));
        }
    }

    /**
     * For a long left operand, every branch yields at least a long, so 10L % 3 gives the Long 1.
     */
    private static Object moduloLong(long left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            int intValue = right.intValue();
            return left % intValue;
        } else if (right instanceof Long) {
            long longValue = right.longValue();
            return left % longValue;
        } else if (right instanceof Float) {
            float floatValue = right.floatValue();
            return left % floatValue;
        } else if (right instanceof Double) {
            double doubleValue = right.doubleValue();
            return left % doubleValue;
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendValue(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.finishWithTail(new byte[]{}, 249, builder));
        }
    }

    /**
     * For a float left operand, int and long divisors are converted to float, so 5.5f % 2 gives
     * 1.5f. A Double divisor promotes the result to double.
     */
    private static Object moduloFloat(float left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            int intValue = right.intValue();
            return left % intValue;
        } else if (right instanceof Long) {
            long longValue = right.longValue();
            return left % longValue;
        } else if (right instanceof Float) {
            float floatValue = right.floatValue();
            return left % floatValue;
        } else if (right instanceof Double) {
            double doubleValue = right.doubleValue();
            return left % doubleValue;
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendValue(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.finishWithTail(new byte[]{}, 74, builder));
        }
    }

    /**
     * For a double left operand, every divisor is widened to double, so each branch returns a
     * Double and none throws on a zero divisor.
     */
    private static Object moduloDouble(double left, Number right) {
        if (right instanceof Integer || right instanceof Short || right instanceof Byte) {
            int intValue = right.intValue();
            return left % intValue;
        } else if (right instanceof Long) {
            long longValue = right.longValue();
            return left % longValue;
        } else if (right instanceof Float) {
            float floatValue = right.floatValue();
            return left % floatValue;
        } else if (right instanceof Double) {
            double doubleValue = right.doubleValue();
            return left % doubleValue;
        } else {
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendValue(right, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.finishWithTail(new byte[]{}, 140, builder));
        }
    }

    /**
     * This is the entry point. A null left operand matches no instanceof test and reaches the
     * final else.
     */
    public static Object modulo(Number left, Number right) {
        if (left instanceof Integer || left instanceof Short || left instanceof Byte) {
            // Byte and Short are unboxed to int here, so Short % Short comes back as an Integer.
            int intValue = left.intValue();
            return moduloInt(intValue, right);
        } else if (left instanceof Long) {
            long longValue = left.longValue();
            return moduloLong(longValue, right);
        } else if (left instanceof Float) {
            float floatValue = left.floatValue();
            return moduloFloat(floatValue, right);
        } else if (left instanceof Double) {
            double doubleValue = left.doubleValue();
            return moduloDouble(doubleValue, right);
        } else {
            // Only the unsupported left value goes into the message, because the right operand is
            // never examined in this case.
            StringBuilder builder = new StringBuilder();
            StringBuilderUtil.appendValue(left, builder);
            throw new UnsupportedOperationException(StringBuilderUtil.finishWithSuffix(new byte[]{}, 159, builder));
        }
    }
}
