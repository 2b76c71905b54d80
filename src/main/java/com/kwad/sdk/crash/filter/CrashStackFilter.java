/*
 * Decides whether a crash counts as ignorable by matching it against lists of names. A throwable
 * is reduced to the stack traces of itself and its first few causes. Each stack is then checked
 * with substring matches on the class names of its frames. isIgnoredTrace applies the same rule to
 * raw trace text. Both read their include and exclude lists from the CrashConfigManager singleton
 * on every call. isIgnoredName takes a separate path: it tests a key against a keyword, two fixed
 * prefixes, plugin names and a built-in set.
 */
package com.kwad.sdk.crash.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.PluginChecker;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.CrashConfigManager;
import com.strings.codec.decode.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import shared.runtime.strings.codec.text.TextDecoder;
import shared.runtime.support.log.StringBuilderUtil;

public final class CrashStackFilter {

    /**
     * Filled once by the static block. isIgnoredName tests keys with Set.contains, so a key must
     * equal an entry exactly; containing one is not enough.
     */
    private static Set<String> ignoredNames;

    static {
        ignoredNames = new HashSet<>();
        ignoredNames.add(TextDecoder.decode(new byte[]{}, 77));
        ignoredNames.add(StringDecoder.decode(new byte[]{}, 85));
        ignoredNames.add(TextDecoder.decode(new byte[]{}, 251));
        ignoredNames.add(TextDecoder.decode(new byte[]{}, 179));
        ignoredNames.add(TextDecoder.decode(new byte[]{}, 87));
        ignoredNames.add(TextDecoder.decode(new byte[]{}, 125));
        ignoredNames.add(StringDecoder.decode(new byte[]{}, 71));
        ignoredNames.add(StringDecoder.decode(new byte[]{}, 197));
    }

    /**
     * Returns true as soon as one stack qualifies, so a match in any collected cause marks the
     * whole throwable. An empty list gives false.
     */
    private static boolean hasIgnoredStack(@NonNull final List<StackTraceElement[]> stacks) {
        for (StackTraceElement[] stack : stacks) {
            if (isIgnoredStack(stack)) {
                return true;
            }
        }
        return false;
    }

    // True when the stack contains a configured name and none of the excluded ones.
    private static boolean isIgnoredStack(StackTraceElement[] stack) {
        if (stack == null || stack.length == 0) {
            return false;
        }
        String[] interestingNames = CrashConfigManager.getInstance().getIgnoredNames();
        // With no configured names, every non-empty stack counts as ignored. An empty list widens
        // the filter rather than turning it off.
        if (interestingNames == null || interestingNames.length == 0) {
            return true;
        }
        boolean r = false;
        for (String interestingName : interestingNames) {
            r = hasClassNameMatch(stack, interestingName);
            if (r) {
                break;
            }
        }

        // A stack that matched is rejected again if any excluded name appears in any frame's class
        // name. The loop stops at the first such hit, leaving r false. For example, if a
        // configured name matches one frame and an excluded name matches another frame, the result
        // is false.
        if (r) {
            String[] excludedNames = CrashConfigManager.getInstance().getExcludedNames();
            for (String excludedName : excludedNames) {
                r = !hasIgnoredClassName(stack, excludedName);
                if (!r) {
                    break;
                }
            }
        }
        return r;
    }


    /**
     * Uses the same substring scan as hasClassNameMatch, here on the exclusion side. Frames with
     * empty class names are skipped.
     */
    private static boolean hasIgnoredClassName(StackTraceElement[] stack, String pureClassName) {
        String className;
        for (StackTraceElement element : stack) {
            className = element.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(pureClassName)) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 74), StringDecoder.decode(new byte[]{}, 14) + className + StringDecoder.decode(new byte[]{}, 226) + pureClassName);
                return true;
            }
        }
        return false;
    }

    /**
     * Text form of isIgnoredStack. It applies the same include-then-exclude rule to the whole
     * trace string instead of to each frame's class name. An empty trace gives false, and an empty
     * include list gives true.
     */
    public static boolean isIgnoredTrace(String trace) {

        if (TextUtils.isEmpty(trace)) {
            return false;
        }

        String[] interestingNames = CrashConfigManager.getInstance().getIgnoredNames();
        if (interestingNames == null || interestingNames.length == 0) {
            return true;
        }
        boolean r = false;
        for (String interestingName : interestingNames) {
            r = trace.contains(interestingName);
            if (r) {
                break;
            }
        }

        if (r) {
            String[] excludedNames = CrashConfigManager.getInstance().getExcludedNames();
            for (String excludedName : excludedNames) {
                r = !trace.contains(excludedName);
                if (!r) {
                    break;
                }
            }
        }
        return r;
    }

    /**
     * True when the keyword check hits or when the trace begins with either of two fixed prefixes.
     * The prefix tests are plain, case-sensitive startsWith calls.
     */
    private static boolean isIgnoredPrefix(String trace) {
        if (TextUtils.isEmpty(trace)) {
            return false;
        }
        if (containsIgnoredKeyword(trace)) {
            return true;
        }
        if (trace.startsWith(TextDecoder.decode(new byte[]{}, 194))
                || trace.startsWith(TextDecoder.decode(new byte[]{}, 11))) {
            return true;
        }
        return false;
    }

    /**
     * Logs the matching trace through StringBuilderUtil before returning true, so each keyword hit
     * leaves a log entry.
     */
    private static boolean containsIgnoredKeyword(String trace) {
        if (TextUtils.isEmpty(trace)) return false;
        if (trace.contains(StringDecoder.decode(new byte[]{}, 64))) {
            String type = TextDecoder.decode(new byte[]{}, 59);
            StringBuilderUtil.appendLog(new StringBuilder(TextDecoder.decode(new byte[]{}, 249)), trace, type);
            return true;
        }
        return false;
    }

    /**
     * Checks run in order: prefix or keyword, then plugin name, then exact membership in
     * ignoredNames. Only the last branch logs here; a keyword hit is logged inside
     * containsIgnoredKeyword.
     */
    public static boolean isIgnoredName(String key) {
        if (isIgnoredPrefix(key)) {
            return true;
        }
        if (PluginChecker.isPluginName(key)) {
            return true;
        }
        if (ignoredNames != null && ignoredNames.contains(key)) {
            String type = TextDecoder.decode(new byte[]{}, 1);
            StringBuilderUtil.appendLog(new StringBuilder(StringDecoder.decode(new byte[]{}, 65)), key, type);
            return true;
        }
        return false;
    }

    public static boolean isIgnoredThrowable(@NonNull Throwable throwable) {
        // Collects the throwable's own stack plus at most four causes, five stacks in all. The cap
        // also bounds the walk when the cause chain is long or loops. For example, a chain of
        // seven throwables yields stacks for only the first five.
        final int MAX_CAUSE_COUNT = 5;
        final List<StackTraceElement[]> stacks = new ArrayList<>(MAX_CAUSE_COUNT);
        for (int i = 0; i < MAX_CAUSE_COUNT; i++) {
            stacks.add(throwable.getStackTrace());
            throwable = throwable.getCause();
            if (throwable == null) {
                break;
            }
        }
        return hasIgnoredStack(stacks);
    }

    /**
     * Returns at the first frame whose class name contains the given name, so each call writes at
     * most one debug log.
     */
    private static boolean hasClassNameMatch(@NonNull StackTraceElement[] stack,
                                             String pureClassName) {
        String className;
        for (StackTraceElement element : stack) {
            className = element.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(pureClassName)) {
                Logger2.d(StringDecoder.decode(new byte[]{}, 236), TextDecoder.decode(new byte[]{}, 165) + className + TextDecoder.decode(new byte[]{}, 79) + pureClassName);
                return true;
            }
        }
        return false;
    }


}
