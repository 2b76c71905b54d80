/*
 * Runs a zip alignment pass over an APK file and can report the outcome as a plugin event.
 * reportLoad reads the file with ZipReader and aligns it with ZipAligner, returning true on
 * success and false when either step throws. When errorType is nonzero, sendReport packs an
 * outcome code, the caller's extra and from values, the elapsed time and a message into category,
 * metric and extra JSON objects, then hands them to PluginEventDispatcher.
 */
package com.bytedance.pangle.util.report;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.pangle.event.PluginEventDispatcher;
import com.bytedance.pangle.log.ReportFormatter;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.zip.model.ZipFileModel;
import com.bytedance.pangle.util.zip.io.ZipReader;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import obfuscation.runtime.strings.decode.bytes.EncodedStrings;
import obfuscation.runtime.text.concat.StringConcat;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginLoadReporter {
    
    /**
     * errorType 0 turns off the event. A value other than 1 or 2 still sends one, with code 0.
     * Example: errorType 2 with a failing align sends ZIP_ALIGN_FAILED_MINUS_TWO and returns
     * false.
     */
    public static boolean reportLoad(String apkFilePath, boolean check, boolean rewrite, String extra, int from, int errorType) {
        // Start time for the duration that each report carries.
        long start = System.currentTimeMillis();

        int errorCodeItem = 0;

        try {
            ZipFileModel apkFileModel = new ZipReader().read(apkFilePath);
            new ZipAligner(apkFileModel).align(check, rewrite);
        } catch (Throwable throwable) {
            try {
                ZeusLogger.errReport(EncodedStrings.decode(new byte[]{}, 226), EncodedStrings.decode(new byte[]{}, 24) + apkFilePath + StringDecoder.decodeString(new byte[]{}, 155) + check + StringDecoder.decodeString(new byte[]{}, 248) + rewrite, throwable);
            } catch (Throwable reportError) {
                // The failure is still reported before the logging error is rethrown.
                if (errorType != 0) {
                    // Reached only when logging the alignment failure itself throws. The failure
                    // event is still sent before that logging error propagates.
                    switch (errorType) {
                        case 1:
                            errorCodeItem = PluginEventDispatcher.ErrorCode.ZIP_ALIGN_FAILED_MINUS_ONE;
                            break;
                        case 2:
                            errorCodeItem = PluginEventDispatcher.ErrorCode.ZIP_ALIGN_FAILED_MINUS_TWO;
                            break;
                    }
                    StringBuilder builder = new StringBuilder(EncodedStrings.decode(new byte[]{}, 204)).append(rewrite);
                    String msg = StringConcat.appendDecoded(new byte[]{}, 147, builder, check);
                    ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 250), StringDecoder.decodeString(new byte[]{}, 159) + msg);
                    sendReport(errorCodeItem, extra, from, System.currentTimeMillis() - start, throwable, msg);
                }
                // The caller receives the logging exception instead of a false return.
                throw reportError;
            }

            if (errorType != 0) {
                switch (errorType) {
                    case 1:
                        errorCodeItem = PluginEventDispatcher.ErrorCode.ZIP_ALIGN_FAILED_MINUS_ONE;
                        break;
                    case 2:
                        errorCodeItem = PluginEventDispatcher.ErrorCode.ZIP_ALIGN_FAILED_MINUS_TWO;
                        break;
                }

                String msg = StringDecoder.decodeString(new byte[]{}, 63) + rewrite + EncodedStrings.decode(new byte[]{}, 24) + check;
                ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 63), StringDecoder.decodeString(new byte[]{}, 158) + msg);
                sendReport(errorCodeItem, extra, from, System.currentTimeMillis() - start, throwable, msg);
            }
            return false;
        }

        // Success path: the same type mapping picks the SUCCESS codes, and no throwable goes into
        // the report.
        if (errorType != 0) {
            switch (errorType) {
                case 1:
                    errorCodeItem = PluginEventDispatcher.ErrorCode.ZIP_ALIGN_SUCCESS_MINUS_ONE;
                    break;
                case 2:
                    errorCodeItem = PluginEventDispatcher.ErrorCode.ZIP_ALIGN_SUCCESS_MINUS_TWO;
                    break;
            }
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 233)).append(rewrite);
            String msg = StringConcat.appendDecoded(new byte[]{}, 252, builder, check);
            ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 233), EncodedStrings.decode(new byte[]{}, 181) + msg);
            sendReport(errorCodeItem, extra, from, System.currentTimeMillis() - start, null, msg);
        }
        return true;
    }

    /**
     * A JSONException stops filling the objects, but dispatch still runs with whatever fields were
     * already added.
     */
    private static void sendReport(int errorCode, String extra, int from, long time, Throwable throwable, String msg) {
        JSONObject newCategory = new JSONObject();
        JSONObject newMetric = new JSONObject();
        JSONObject newExtra = new JSONObject();
        try {
            newCategory.putOpt(EncodedStrings.decode(new byte[]{}, 211), ReportFormatter.format(errorCode));
            newCategory.putOpt(StringDecoder.decodeString(new byte[]{}, 166), ReportFormatter.format(extra));
            newCategory.putOpt(EncodedStrings.decode(new byte[]{}, 157), ReportFormatter.format(from));
            newMetric.putOpt(EncodedStrings.decode(new byte[]{}, 213), ReportFormatter.formatTime(time));
            // On the success path the throwable is null, so the text appended to msg is whatever
            // ReportFormatter.format returns for null.
            newExtra.putOpt(EncodedStrings.decode(new byte[]{}, 149), msg + ReportFormatter.format(throwable));
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        PluginEventDispatcher.getInstance().dispatch(PluginEventDispatcher.textJ, newCategory, newMetric, newExtra);
    }
}
