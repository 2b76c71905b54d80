// Stand-in for the crash SDK's log grabber (com.bytedance.info.LogcatCollector): the last lines of this process's logcat, at or above a level.
package com.bytedance.info;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class LogcatCollector {
    private static final String LEVELS = "VDIWEF";

    private LogcatCollector() {
    }

    /** level: 0 verbose ... 5 fatal. An empty list when logcat can't be read. */
    public static List<String> collectLogcat(int lines, int level) {
        List<String> out = new ArrayList<>();
        char tag = LEVELS.charAt(Math.max(0, Math.min(level, LEVELS.length() - 1)));
        try {
            Process p = new ProcessBuilder("logcat", "-d", "-t", String.valueOf(Math.max(1, lines)),
                    "--pid=" + android.os.Process.myPid(), "*:" + tag).redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    out.add(line);
                }
            }
        } catch (Exception unavailable) {
            return out;
        }
        return out;
    }
}
