/*
 * Builds and sends an ANR report for the current process. start creates a TraceChecker, and
 * reportAnr is then called by TraceChecker and TraceFileObserver. reportAnr gathers main-thread
 * data and an ANR message, then checks the session's exception filter. For type 200 it tries to
 * replace the main-thread data with the main thread's stack, which parseTrace reads from a trace
 * file line by line through readUntilMatch and readBlock. The time of the last accepted trace is
 * kept in lastTraceTime and written to SharedPreferences, so that a trace within 20 seconds of it
 * is skipped.
 */
package com.bytedance.anr.monitor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.core.init.CollectorType;
import com.bytedance.core.init.ExceptionFilter;
import com.bytedance.core.init.SdkRuntime;
import com.bytedance.diagnostics.CacheFileUtils;
import com.bytedance.diagnostics.DebugLog;
import com.bytedance.diagnostics.IoUtils;
import com.bytedance.info.collect.CollectorFactory;
import com.bytedance.vf.s.report.ReportBuilder;
import com.bytedance.vf.report.JsonReporter;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class AnrMonitor {

    /**
     * Passed to AnrInfoUtils.getMainThreadJson on every reportAnr call. Because the field is
     * static and volatile, one change applies to all instances and is seen by other threads.
     */
    public static volatile boolean enabled = true;

    private TraceChecker checker;
    private TraceFileObserver observer;

    /**
     * Guards start, so that a second call returns without creating another TraceChecker.
     */
    private volatile boolean started = false;
    private final Context context;
    private final SharedPreferences prefs;

    /**
     * Time in milliseconds of the last trace that parseTrace accepted, loaded from preferences at
     * construction. A value of 0 means none has been recorded, and the next matching trace then
     * passes the 20-second check.
     */
    private volatile long lastTraceTime;

    public AnrMonitor(Context context) {
        // Only an Application context is kept for the life of this object. A null context or any
        // other Context type throws IllegalArgumentException.
        if (context == null || !(context instanceof Application)) {
            throw new IllegalArgumentException(oO0Ooo.oO0Ooo(new byte[]{}, 254));
        }

        this.context = context;
        prefs = PluginDirs.getSharedPreferences(context, oO0Ooo.oO0Ooo(new byte[]{}, 191), 0);
        lastTraceTime = prefs.getLong(oO.oO0Ooo(new byte[]{}, 146), 0L);
    }

    public void start() {
        if (started) {
            return;
        }

        checker = new TraceChecker(this);
        started = true;
    }

    /**
     * Returns false when there is no ANR message, or when the exception filter is missing,
     * disabled or throws. Otherwise it returns true, even if no data was found and nothing was
     * sent. TraceChecker passes 25 as traceFrom and TraceFileObserver passes 80.
     */
    public boolean reportAnr(int type, String traceFile, int traceFrom) {
        JSONObject mainThread = null;
        try {
            // A failure here is only logged and leaves mainThread null, so a type-200 trace can
            // still supply the data further down.
            mainThread = AnrInfoUtils.getMainThreadJson(enabled);
        } catch (Throwable e) {
            Logger2.log(e);
        }

        String message = AnrInfoUtils.getAnrMessage(context, traceFrom);
        if (TextUtils.isEmpty(message)) {
            return false;
        }

        boolean result;
        try {
            ExceptionFilter filter = SdkRuntime.getSession().getExceptionFilter();
            if (filter == null) {
                return false;
            }

            result = filter.isEnabled();
        } catch (Throwable e) {
            return false;
        }
        if (!result) {
            return false;
        }

        // Type 200 means a trace file is expected. A non-empty parse result replaces the
        // AnrInfoUtils data, while a null or empty result keeps it.
        if (type == 200) {
            JSONObject traceAnr = parseTrace(traceFile, Process.myPid(), context.getPackageName());
            if (traceAnr != null && traceAnr.length() > 0) {
                mainThread = traceAnr;
            }
        }

        // Without non-empty data nothing is built or sent. Any exception while building,
        // collecting or sending is logged and not rethrown.
        if (mainThread != null && mainThread.length() > 0) {
            try {
                mainThread.put(oO0Ooo.oO0Ooo(new byte[]{}, 152), Process.myPid());
                mainThread.put(oO.oO0Ooo(new byte[]{}, 53), context.getPackageName());
                mainThread.put(oO.oO0Ooo(new byte[]{}, 234), 0);

                // Three fields hold the current time, each from its own currentTimeMillis call, so
                // the three values can differ slightly.
                ReportBuilder builder = new ReportBuilder(new JSONObject());
                builder.put(oO0Ooo.oO0Ooo(new byte[]{}, 187), mainThread.toString());
                builder.put(oO.oO0Ooo(new byte[]{}, 174), 1);
                builder.put(oO.oO0Ooo(new byte[]{}, 186), System.currentTimeMillis());
                builder.put(oO0Ooo.oO0Ooo(new byte[]{}, 41), oO0Ooo.oO0Ooo(new byte[]{}, 100));
                builder.put(oO.oO0Ooo(new byte[]{}, 14), System.currentTimeMillis());
                builder.put(oO0Ooo.oO0Ooo(new byte[]{}, 120), System.currentTimeMillis());

                builder.put(oO0Ooo.oO0Ooo(new byte[]{}, 103), message);

                // The collector factory adds to the builder for the ANR type, and its returned
                // data is what gets reported.
                final ReportBuilder collectorData = CollectorFactory.getInstance().collect(CollectorType.ANR, builder);
                CacheFileUtils.saveLogFile(context, CollectorType.ANR.getName(), null);
                JsonReporter.getInstance().report(collectorData.getData());
                drainPending(message);
            } catch (Throwable e) {
                DebugLog.logError(e);
            }
        }

        return true;
    }

    private static void drainPending(final String message) {
        for (Object event : SdkRuntime.getSession().getPendingEvents()) {
            CollectorType type = CollectorType.ANR;
        }
    }

    /**
     * Returns the main thread's stack as JSON only when all of these hold: the header pid equals
     * myPid, the command-line name equals packageName ignoring case, and the trace passes the
     * 20-second check. Every other path returns null, including any parse or IO exception, and the
     * reader is closed in finally.
     */
    public JSONObject parseTrace(String traceFile, int myPid, String packageName) {
        if (TextUtils.isEmpty(traceFile)) {
            return null;
        }

        File file = new File(traceFile);
        if (!file.exists() || !file.canRead()) {
            return null;
        }

        Object[] match = null;
        BufferedReader buffer = null;
        try {
            buffer = new BufferedReader(new FileReader(file));

            final Pattern p = Pattern.compile(oO.oO0Ooo(new byte[]{}, 191));
            final Pattern e = Pattern.compile(oO0Ooo.oO0Ooo(new byte[]{}, 94));
            final Pattern c = Pattern.compile(oO0Ooo.oO0Ooo(new byte[]{}, 188));
            final Pattern t = Pattern.compile(oO.oO0Ooo(new byte[]{}, 144));
            final SimpleDateFormat sd = new SimpleDateFormat(oO.oO0Ooo(new byte[]{}, 110), Locale.US);

            final long ct;
            // The first line that fully matches p is the process header. Its third split token is
            // parsed as the pid, and its fifth and sixth tokens are joined and parsed with sd as
            // the trace time. A header with too few tokens, or an unparsable time, throws; the
            // catch below handles it and null is returned.
            match = readUntilMatch(buffer, p);
            if (match != null) {
                long pid = Long.parseLong(match[1].toString().split(oO.oO0Ooo(new byte[]{}, 239))[2]);
                ct = sd.parse(match[1].toString().split(oO.oO0Ooo(new byte[]{}, 52))[4] + oO0Ooo.oO0Ooo(new byte[]{}, 103) + match[1].toString().split(oO.oO0Ooo(new byte[]{}, 253))[5]).getTime();

                // The command-line line is searched only after the header, and its third split
                // token is taken as the process name.
                match = readUntilMatch(buffer, c);
                if (match != null) {
                    String name = match[1].toString().split(oO0Ooo.oO0Ooo(new byte[]{}, 27))[2];
                    // Both identity checks must pass before the time check. For example, with
                    // lastTraceTime at 100000, a trace at 121000 (difference 21000) is taken, and
                    // one at 115000 (difference 15000) is skipped.
                    if (pid == myPid && name.equalsIgnoreCase(packageName)) {
                        // skip a trace that lies within 20 seconds of the last one handled
                        if (lastTraceTime == 0 || Math.abs(lastTraceTime - ct) >= 20 * 1000l) {
                            // The time is recorded before any thread is found, so a trace with no
                            // main-thread block still causes later traces within 20 seconds to be
                            // skipped.
                            lastTraceTime = ct;

                            if (prefs != null) {
                                prefs.edit().putLong(oO.oO0Ooo(new byte[]{}, 219), lastTraceTime).apply();
                            }

                            final JSONObject json = new JSONObject();
                            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 199), ct);
                            // Scans onward for pattern e or pattern t. Each t match is a thread
                            // header and is handled; the first e match ends the scan, and the
                            // method then returns null.
                            while ((match = readUntilMatch(buffer, e, t)) != null) {
                                if (match[0] == t) {
                                    int tid = -1;
                                    String tName = "";

                                    // The thread name is the first match of this pattern with its
                                    // first and last characters removed.
                                    Matcher matcher = Pattern.compile(oO.oO0Ooo(new byte[]{}, 29)).matcher(match[1].toString());
                                    if (matcher.find()) {
                                        tName = matcher.group().substring(1, matcher.group().length() - 1);
                                    }
                                    // The tid is the text after the first occurrence of a
                                    // separator in the match. A non-numeric remainder throws
                                    // NumberFormatException, which is caught below, so the whole
                                    // parse returns null.
                                    matcher = Pattern.compile(oO0Ooo.oO0Ooo(new byte[]{}, 10)).matcher(match[1].toString());
                                    if (matcher.find()) {
                                        String tmp = matcher.group();
                                        tid = Integer.parseInt(tmp.substring(tmp.indexOf(oO.oO0Ooo(new byte[]{}, 215)) + 1));
                                    }

                                    // The block is read even when the name or tid is missing,
                                    // which moves the reader past this thread's stack before the
                                    // next header search.
                                    final String content = readBlock(buffer);
                                    if (tid != -1 && !TextUtils.isEmpty(tName) && !TextUtils.isEmpty(content)) {
                                        // Only a thread with this one name ends the scan. Its
                                        // stack is stored with a flag set to 1 and returned at
                                        // once.
                                        if (tName.equalsIgnoreCase(oO0Ooo.oO0Ooo(new byte[]{}, 116))) {
                                            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 238), content);
                                            json.put(oO0Ooo.oO0Ooo(new byte[]{}, 18), 1);
                                            return json;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.log(e);
        } finally {
            IoUtils.closeQuietly(buffer);
        }
        return null;
    }

    /**
     * Returns a pair of the first pattern that fully matches a line and that line, trying the
     * patterns in the given order. Lines that match none are consumed. End of input, or any
     * Throwable while reading, returns null.
     */
    private Object[] readUntilMatch(BufferedReader reader, final Pattern... patterns) throws IOException {
        if (reader == null || patterns == null || patterns.length <= 0) {
            return null;
        }

        try {
            String line;
            while ((line = reader.readLine()) != null) {
                for (Pattern p : patterns) {
                    if (p.matcher(line).matches()) {
                        return new Object[]{p, line};
                    }
                }
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Collects lines until the first empty or whitespace-only line, or end of input, and appends a
     * separator string after each. The blank line is consumed, and a blank first line gives an
     * empty string.
     */
    private String readBlock(final BufferedReader reader) throws IOException {
        if (reader == null) {
            return null;
        }

        final StringBuilder content = new StringBuilder();
        String line;
        while (true) {
            line = reader.readLine();
            if (line == null || line.trim().length() <= 0) {
                break;
            }
            content.append(line);
            content.append(oO0Ooo.oO0Ooo(new byte[]{}, 99));
        }

        return content.toString();
    }
}
