// Stand-in for the template engine's value parser (com.bytedance.adsdk.ugeno.util.NumberUtils): a template value or the default when it isn't one.
package com.bytedance.adsdk.ugeno.util;

public final class NumberUtils {
    private NumberUtils() {
    }

    private static String text(Object value) {
        return value == null ? null : value.toString().trim();
    }

    public static float parseFloat(Object value, float def) {
        try {
            String t = text(value);
            return t == null || t.isEmpty() ? def : Float.parseFloat(t);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double parseDouble(Object value, double def) {
        try {
            String t = text(value);
            return t == null || t.isEmpty() ? def : Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int parseInt(Object value, int def) {
        try {
            String t = text(value);
            return t == null || t.isEmpty() ? def : (int) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long parseLong(Object value, long def) {
        try {
            String t = text(value);
            return t == null || t.isEmpty() ? def : (long) Double.parseDouble(t);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean parseBoolean(Object value, boolean def) {
        String t = text(value);
        if ("true".equalsIgnoreCase(t) || "1".equals(t)) {
            return true;
        }
        if ("false".equalsIgnoreCase(t) || "0".equals(t)) {
            return false;
        }
        return def;
    }
}
