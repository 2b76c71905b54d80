/*
 * Runs an external command whose arguments include a time limit and a level token, and gathers the
 * lines it writes to standard output and standard error into one list. Two reader threads drain
 * the two streams at the same time into a shared copy-on-write list. A third thread destroys the
 * process after 3000 ms, so a command that never exits is still stopped. The calling thread waits
 * for the process, destroys it in any case, and returns whatever lines were gathered, which is an
 * empty list if exec fails.
 */
package com.bytedance.info;

import android.os.Build;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.diagnostics.IoUtils;
import com.bytedance.sdk.component.executor.proxy.ProxyThread;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.text.codec.strings.table.StringTable;

public class CommandOutputCollector {

    public static List<String> collectOutput(int timeLimit, int level) {
        // A copy-on-write list, because both reader threads add to it at once and they may still
        // be adding after the caller has the list back.
        final List<String> list = new CopyOnWriteArrayList<String>();
        // The command is two fixed tokens, then the time limit as decimal text, then the level
        // token chosen by getLevelArg.
        String[] arguments = {StringTable.decode(new byte[]{}, 120),
                StringTable.decode(new byte[]{}, 62), String.valueOf(timeLimit),
                getLevelArg(level)};
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(arguments);
            // Each stream gets its own reader, so neither pipe fills up while the other is being
            // read.
            StreamReader stdReader = new StreamReader(
                    process.getInputStream(), list);
            stdReader.start();
            StreamReader errReader = new StreamReader(process.getErrorStream(), list);
            errReader.start();
            ProcessKiller killer = new ProcessKiller(process, 3000L);//a thread to force process quit after 3000
            killer.start();

            // waitFor with a timeout exists only from API 26. Older versions block until the
            // process exits or the killer thread destroys it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                process.waitFor(3000L, TimeUnit.MILLISECONDS);
            } else {
                process.waitFor();
            }
        } catch (Throwable t) {
            // Any failure, including a failed exec, is only logged, so the caller may get a
            // partial or empty list.
            Logger2.logThrowable(t);
        } finally {
            if (process != null) {
                // Destroy runs even after a normal exit, which closes the streams the readers are
                // blocked on.
                process.destroy();
            }
        }

        return list;
    }

    /**
     * Levels 0 to 5 pick one of six tokens. Any other value, such as -1 or 6, gets a separate
     * default token.
     */
    private static String getLevelArg(int level) {
        String[] levels = {StringTable.decode(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 239),
                StringTable.decode(new byte[]{}, 223), StringDecoder.decodeString(new byte[]{}, 142),
                StringDecoder.decodeString(new byte[]{}, 181), StringTable.decode(new byte[]{}, 119),};
        if (level >= 0 && level < 6) {
            return levels[level];
        }
        return StringTable.decode(new byte[]{}, 52);
    }

    /**
     * Copies lines from one stream into the shared list, skipping lines with a fixed prefix, until
     * the stream ends, an IOException occurs or the byte budget runs out.
     */
    public static class StreamReader extends ProxyThread {

        private List<String> list;
        private InputStream is;

        public StreamReader(InputStream is, List<String> list) {
            super(StringTable.decode(new byte[]{}, 102));
            this.is = is;
            this.list = list;
        }

        @Override
        public void run() {
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String line;
            int limit = 32 * 1024;
            try {
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith(StringTable.decode(new byte[]{}, 81))) {
                        continue;
                    }
                    // The budget counts encoded bytes, not characters. With 32768 bytes left, a
                    // 100-byte line leaves 32668. The line that takes the budget below zero is not
                    // added, and reading stops.
                    limit -= line.getBytes(StringDecoder.decodeString(new byte[]{}, 77)).length;
                    if (limit < 0) {
                        break;
                    }
                    list.add(line);
                }
            } catch (IOException ex) {
                //ignore
            } finally {
                IoUtils.closeQuietly(reader);
            }
        }
    }

    /**
     * Sleeps for timeoutMs and then destroys the process. If it is interrupted, the interruption
     * is logged and the process is destroyed early.
     */
    public static class ProcessKiller extends ProxyThread {

        private Process process;
        private long timeoutMs;

        public ProcessKiller(Process process, long timeoutMs) {
            super(StringDecoder.decodeString(new byte[]{}, 191));
            this.process = process;
            this.timeoutMs = timeoutMs;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(timeoutMs);
            } catch (InterruptedException e) {
                Logger2.logThrowable(e);
            }

            if (this.process != null) {
                this.process.destroy();
            }
        }
    }
}
