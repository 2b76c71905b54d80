/*
 * Runs an external command and reports whether it finished with exit code 0. execute starts the
 * process, hands its error and output streams to drainStream (which logs each line from a Runnable
 * submitted to TaskExecutor), then waits for the process and checks the exit value.
 */
package com.bytedance.pangle.dexopt;

import com.textcipher.decode.core.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.TaskExecutor;
import com.bytedance.pangle.util.CloseUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

import cipherlib.runtime.decode.table.impl.TextDecoder;

public class CommandRunner {
    public static boolean execute(String[] cmds) {
        // An empty command array returns false before any process is started.
        if (cmds.length <= 0) {
            return false;
        }
        try {
            Process dex2oatProcess = Runtime.getRuntime().exec(cmds);
            InputStream errorStream = dex2oatProcess.getErrorStream();
            InputStream stream = dex2oatProcess.getInputStream();
            // Both streams are handed off before waitFor, because a child process can stall once
            // an unread output pipe fills up.
            drainStream(errorStream);
            drainStream(stream);
            // waitFor must come first, since exitValue throws if the process has not yet
            // terminated.
            dex2oatProcess.waitFor();
            int ret = dex2oatProcess.exitValue();
            // Any nonzero exit code is logged together with the full command array and reported as
            // failure.
            if (ret != 0) {
                ZeusLogger.errReport(TextDecoder.decodeString(new byte[]{}, 238),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 174)).append(Arrays.toString(cmds)).toString());
                return false;
            }
        } catch (IOException ioe) {
            // Failure to start the process or an interrupted wait are reported and turned into a
            // false result instead of propagating.
            ErrorReporter.reportError(ioe);
            return false;
        } catch (InterruptedException ie) {
            ErrorReporter.reportError(ie);
            return false;
        }
        return true;
    }

    private static void drainStream(final InputStream inputStream) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Reads line by line until end of stream; the reader is closed in finally whether
                // reading ends normally or with an IOException.
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 63), StringDecoder.decodeString(new byte[]{}, 106).concat(line));
                    }
                } catch (IOException e) {
                    ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 74),
                            TextDecoder.decodeString(new byte[]{}, 182).concat(String.valueOf(e)));
                } finally {
                    CloseUtils.closeQuietly(reader);
                }
            }
        });

    }
}
