/*
 * Turns stack traces into strings and JSON for diagnostics. getStackTraceString uses the platform
 * printer except when a StackOverflowError is in the cause chain, in which case printThrowable and
 * printEnclosed produce capped output. Those two methods follow the JDK's Throwable layout.
 * Suppressed and cause throwables are printed recursively, frames shared with the enclosing trace
 * collapse into a count, and an identity set turns cycles into one-line references.
 * getAllThreadStacks snapshots every live thread into a JSON object, skipping reserved names and
 * names matching a caller's filter. Both cause-chain walkers give up after 22 throwables.
 */
package com.bytedance.diagnostics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.protector.runtime.strings.StringDecoder;

import app.protect.builders.util.StringBuilderUtil;
import app.protect.strings.codec.impl.TextDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StackTraces extends Object {
    /**
     * Wraps the PrintWriter, and getLock returns that same writer. Code that synchronizes on it
     * therefore shares a lock with any other code locking the same PrintWriter.
     */
    public static class StackWriter extends Object {
        public StackWriter(PrintWriter pw) {
            writer = pw;
        }

        public Object getLock() {
            return writer;
        }

        public void writeLine(Object line) {
            writer.println(line);
        }

        private final PrintWriter writer;
    }

    /**
     * The depth bound stops a cyclic cause chain from looping forever. The check runs after the
     * instanceof test, so throwables at depths 0 to 21 are inspected: 22 in all before false is
     * returned.
     */
    private static boolean isStackOverflow(Throwable t) {
        int depth = 0;
        while (t != null) {
            if (t instanceof StackOverflowError) {
                return true;
            } else if (depth > 20) {
                return false;
            }
            depth += 1;
            t = t.getCause();
        }

        return false;
    }

    /**
     * An exact match is tried first, then a prefix match against each reserved name. A null or
     * empty thread name never matches by prefix. A reserved empty string would prefix-match every
     * non-empty name.
     */
    private static boolean isIgnoredThread(String threadName) {
        final Set<String> names = ReservedNames.getNames();
        boolean found = false;
        if (names.contains(threadName)) {
            found = true;
        } else {
            for (String name : names) {
                if (TextUtils.isEmpty(threadName) || !threadName.startsWith(name)) {
                    continue;
                }

                found = true;
                break;
            }
        }

        return found;
    }

    /**
     * Frames are joined only by the separators that appendElement writes. traces must not be null.
     */
    public static String formatStackTrace(StackTraceElement[] traces) {
        final StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : traces) {
            appendElement(element, builder);
        }

        return builder.toString();
    }

    /**
     * Uses the same 22-throwable bound as isStackOverflow. If getCause itself throws, the result
     * is false rather than an exception.
     */
    public static boolean isOutOfMemory(Throwable throwable) {
        if (throwable == null) {
            return false;
        }

        int depth = 0;

        Throwable t = throwable;

        do {
            if (t instanceof OutOfMemoryError) {
                return true;
            } else if (depth > 20) {
                return false;
            }

            ++depth;
            try {
                t = t.getCause();
            } catch (Throwable ignored) {
                return false;
            }
        } while (t != null);

        return false;
    }

    /**
     * Writes class, method, file name and line number, each separated by a decoded string. It
     * returns the builder it was given so calls can be chained. A null file name is appended as
     * "null", and the line number can be negative for frames without line information.
     */
    public static StringBuilder appendElement(StackTraceElement element, StringBuilder builder) {
        final String className = element.getClassName();
        StringBuilderUtil.appendWithPrefix(new byte[]{}, 104, builder, className);
        builder.append(StringDecoder.decodeString(new byte[]{}, 131));
        builder.append(element.getMethodName());
        builder.append(TextDecoder.decodeString(new byte[]{}, 74));
        builder.append(element.getFileName());
        builder.append(TextDecoder.decodeString(new byte[]{}, 90));
        builder.append(element.getLineNumber());
        builder.append(StringDecoder.decodeString(new byte[]{}, 237));

        return builder;
    }

    /**
     * Any exception while printing gives an empty string. The writer is still closed in finally
     * before that value is returned.
     */
    public static @NonNull String getStackTraceString(@NonNull Throwable t) {
        final StringWriter stringWriter = new StringWriter();
        final PrintWriter writer = new PrintWriter(stringWriter);
        try {
            // Stack overflow traces are printed with a bounded number of frames.
            if (isStackOverflow(t)) {
                printThrowable(t, writer);
            } else {
                t.printStackTrace(writer);
            }
        } catch (Exception ignored) {
            return "";
        } finally {
            writer.close();
        }

        return stringWriter.toString();
    }

    /**
     * filter excludes threads rather than selecting them: a name equal to it, starting with it or
     * ending with it is skipped, and null turns this off. An empty filter skips every thread,
     * because every name starts with an empty string. Any failure returns null.
     */
    public static @Nullable JSONObject getAllThreadStacks(String filter) {
        try {
            final Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
            final JSONObject threads = new JSONObject();
            if (stackTraces == null) {
                return null;
            }

            String decodeString = TextDecoder.decodeString(new byte[] { 57, 74, 122, 115, 104, 79, 50, 51, 43, 106, 66, 56, 102, 66, 72, 114, 122, 80, 80, 47, 72, 65, 61, 61, 10 }, 180);
            // The count is the total before reserved or filtered threads are skipped, so it can
            // exceed the length of the array stored below.
            threads.put(decodeString, stackTraces.size());

            final JSONArray jsonArray = new JSONArray();
            Set<Map.Entry<Thread, StackTraceElement[]>> set = stackTraces.entrySet();
            for (Map.Entry<Thread, StackTraceElement[]> thread : set) {
                final JSONObject object = new JSONObject();
                Thread key = thread.getKey();
                final String name = key.getName();
                if (isIgnoredThread(name)) {
                    continue;
                }

                if (filter != null && (filter.equals(name) || name.startsWith(filter) || name.endsWith(filter))) {
                    continue;
                }

                // The label joins the thread name and its id with decoded separators, which keeps
                // threads with the same name apart.
                decodeString = name + StringDecoder.decodeString(new byte[]{}, 8) + key.getId() + TextDecoder.decodeString(new byte[]{}, 92);
                object.put(StringDecoder.decodeString(new byte[]{}, 6), decodeString);
                final StackTraceElement[] values = thread.getValue();
                // Starts as true, so a thread whose trace array is null is still emitted with only
                // its label. Only an empty array drops the thread.
                boolean hasFrames = true;
                if (values != null) {
                    JSONArray array = new JSONArray();
                    for (StackTraceElement stackTraceElement : values) {
                        // Each frame records class, method and line number but, unlike
                        // appendElement, no file name.
                        array.put(stackTraceElement.getClassName() + TextDecoder.decodeString(new byte[]{}, 60) + stackTraceElement.getMethodName() + TextDecoder.decodeString(new byte[]{}, 225) + stackTraceElement.getLineNumber() + TextDecoder.decodeString(new byte[]{}, 20));
                    }
                    object.put(StringDecoder.decodeString(new byte[]{}, 116), array);
                    // 过滤可以认为没有任何数据的Thread。
                    hasFrames = array.length() > 0;
                }
                if (hasFrames) {
                    jsonArray.put(object);
                }

            }
            threads.put(StringDecoder.decodeString(new byte[]{}, 133), jsonArray);

            return threads;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Writes the throwable, then at most 257 of its own frames. The counter is checked before it
     * is incremented, so frames are printed while it runs from 0 to 256. With 1000 frames, 257 are
     * printed and the remaining 743 are reported on one line. Suppressed throwables follow with a
     * prefix, then the cause with an empty prefix.
     */
    private static void printThrowable(Throwable throwable, PrintWriter pw) {
        if (throwable == null || pw == null) {
            return;
        }

        final StackWriter writer = new StackWriter(pw);
        // Identity comparison keeps throwables with overridden equals apart. Adding the root first
        // means a cause that points back to it prints as a reference instead of recursing.
        final Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<>());
        dejaVu.add(throwable);

        // The lock is held across all lines, including the recursive printEnclosed calls, so the
        // whole trace is written as one block.
        synchronized (writer.getLock()) {
            writer.writeLine(throwable);

            final StackTraceElement[] trace = throwable.getStackTrace();
            int line = 0;
            for (StackTraceElement traceElement : trace) {
                if (line > 256) {
                    final StringBuilder linStringBuilder = new StringBuilder(TextDecoder.decodeString(new byte[]{}, 117));
                    writer.writeLine(linStringBuilder.append(trace.length - line).append(StringDecoder.decodeString(new byte[]{}, 164)).toString());
                    break;
                } else {
                    line++;
                    final StringBuilder traceElementBuilder = new StringBuilder(TextDecoder.decodeString(new byte[]{}, 182));
                    writer.writeLine(traceElementBuilder.append(traceElement).toString());
                }
            }

            for (final Throwable se : throwable.getSuppressed()) {
                printEnclosed(se, writer, trace, StringDecoder.decodeString(new byte[]{}, 181), TextDecoder.decodeString(
                        new byte[]{}, 101), dejaVu);
            }

            Throwable cause = throwable.getCause();
            if (cause != null) {
                String decodeString = StringDecoder.decodeString(new byte[]{}, 161);
                String decodeString2 = "";
                printEnclosed(cause, writer, trace, decodeString, decodeString2, dejaVu);
            }
        }
    }

    /**
     * Print our stack trace as an enclosed exception for the specified stack trace.
     */
    private static void printEnclosed(Throwable throwable, StackWriter stackWriter, StackTraceElement[] enclosingTrace, String caption, String prefix, Set<Throwable> dejaVu) {
        // A throwable already in dejaVu gets a single reference line, which ends recursion on
        // cycles. Otherwise the trailing frames it shares with the enclosing trace are counted.
        // Example: 10 own frames and 8 enclosing frames with the last 5 equal give lastUniqueFrame
        // 4, so frames 0 to 4 print and 5 are reported as common.
        if (dejaVu.contains(throwable)) {
            stackWriter.writeLine(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 225)).append(throwable)
                    .append(StringDecoder.decodeString(new byte[]{}, 204)).toString());
        } else {
            dejaVu.add(throwable);

            // Compute number of frames in common between this and enclosing trace
            final StackTraceElement[] trace = throwable.getStackTrace();
            // Only the first 256 frames of each trace take part, and the backward comparison
            // aligns index m-1 with n-1 of these capped arrays.
            int m = Math.min(trace.length, 256);
            int n = Math.min(enclosingTrace.length, 256);
            int lastFrame = m - 1;
            int lastUniqueFrame = lastFrame;
            int framesInEnclosingTrace = n - 1;

            while (lastUniqueFrame >= 0 && framesInEnclosingTrace >= 0) {
                final StackTraceElement tf = trace[lastUniqueFrame];
                final StackTraceElement ef = enclosingTrace[framesInEnclosingTrace];
                if (tf.equals(ef)) {
                    --lastUniqueFrame;
                    --framesInEnclosingTrace;
                } else {
                    break;
                }
            }
            final int framesInCommon = lastFrame - lastUniqueFrame;

            // Print our stack trace
            stackWriter.writeLine(prefix + caption + throwable);
            for (int i = 0; i <= lastUniqueFrame; i++) {
                stackWriter.writeLine(StringBuilderUtil.newBuilder(prefix).append(TextDecoder.decodeString(new byte[]{}, 47)).append(trace[i]).toString());
            }

            // Printed only when the trace was capped. For example, 300 frames give m = 256 and
            // report 44 omitted frames.
            if (m < trace.length) {
                stackWriter.writeLine(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 176))
                        .append(trace.length - m).append(StringDecoder.decodeString(new byte[]{}, 69)).toString());
            }

            if (framesInCommon != 0) {
                final StringBuilder commonBuilder = StringBuilderUtil.newBuilder(prefix);
                StringBuilderUtil.appendIntWithPrefix(new byte[]{}, 161, commonBuilder, framesInCommon);
                stackWriter.writeLine(commonBuilder.append(StringDecoder.decodeString(new byte[]{}, 10)).toString());
            }

            // Suppressed throwables are compared against this throwable's trace and indented one
            // step further, with a decoded string appended to the current prefix.
            for (Throwable se : throwable.getSuppressed()) {
                String suppressedCaption = StringDecoder.decodeString(new byte[]{}, 80);
                StringBuilder prefixBuilder = StringBuilderUtil.newBuilder(prefix);
                printEnclosed(se, stackWriter, trace, suppressedCaption,
                        StringBuilderUtil.appendAndBuild(new byte[] { -119 }, 124, prefixBuilder), dejaVu);
            }
            // The cause keeps the same prefix as this throwable, so cause chains stay at one
            // indentation level.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                printEnclosed(cause, stackWriter, trace, StringDecoder.decodeString(new byte[]{}, 247), prefix, dejaVu);
            }
        }
    }
}
