// stand-in for the ad SDK's ListUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ListUtils {
    public static boolean isNotEmpty(java.util.List<?> list) {
        return !isEmpty(list);
    }
    public static boolean isEmpty(java.util.List<?> list) {
        return list == null || list.isEmpty();
    }
    // the name is the pattern's, or matches it as a regular expression
    public static boolean matches(String pattern, String name) {
        if (pattern == null || name == null) {
            return false;
        }
        try {
            return pattern.equals(name) || name.matches(pattern);
        } catch (java.util.regex.PatternSyntaxException e) {
            return false;
        }
    }
}
