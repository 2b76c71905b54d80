/*
 * Static helpers for small text files: reading a file into one string, writing or appending a
 * string, and deleting a file, plus three uses built on top of them. parseConfig reads a file
 * through readFile and maps four JSON fields onto a DeviceInfo. writeJsonCache wraps a JSON
 * payload with metadata and overwrites a file, and saveLogFile appends one timestamped record.
 * readFile delegates to readFileLines, and both writers go through writeFile, so its empty-string
 * and parent-folder rules apply to every write.
 */
package com.bytedance.diagnostics;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.support.strings.codec.impl.StringDecoder;
import com.bytedance.vf.s.report.DeviceInfo;
import com.bytedance.sdk.component.utils.Logger2;
import com.shield.runtime.strings.TextDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheFileUtils {
    /**
     * The argument is used as a file path, not as JSON text: its content is read first and then
     * parsed. Missing keys fall back to optString's empty string, a null extra object and
     * enabled=false. Any exception while reading or parsing is swallowed and the method returns
     * null.
     */
    public static DeviceInfo parseConfig(String json) {
        try {
            json = readFile(json);
            JSONObject obj = new JSONObject(json);
            DeviceInfo config = new DeviceInfo();
            config.setVersion(obj.optString(TextDecoder.decode(new byte[]{}, 3)));
            config.setExtra(obj.optJSONObject(TextDecoder.decode(new byte[]{}, 109)));
            config.setDescription(obj.optString(TextDecoder.decode(new byte[]{}, 11)));
            config.setEnabled(obj.optBoolean(StringDecoder.decode(new byte[]{}, 128), false));

            return config;
        } catch (Throwable e) {
            // 读取或解析失败时返回 null
        }
        return null;
    }

    public static String readFile(String path) throws IOException {
        // A null separator joins lines with nothing between them, since readLine strips line
        // endings: a file holding "a\nb" becomes "ab".
        return readFileLines(path, null);
    }

    public static void writeFile(@NonNull File file, @NonNull String str, boolean append) throws IOException {
        // An empty or null string returns before the file is opened, so the file is neither
        // created nor truncated.
        if (TextUtils.isEmpty(str)) {
            return;
        }

        // ensure parent folder exist
        file.getParentFile().mkdirs();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file, append);
            // The bytes use the platform default charset. closeQuietly in finally runs even when
            // write throws, and the IOException still reaches the caller.
            os.write(str.getBytes());
            os.flush();
        } finally {
            IoUtils.closeQuietly(os);
        }
    }

    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File f = new File(path);
        // Returns false both when the file does not exist and when deletion fails.
        return f.exists() && f.delete();
    }

    public static boolean deleteFile(File path) {
        return path.exists() && path.delete();
    }

    public static String readFileLines(String path, String split) throws IOException {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        BufferedReader reader = null;
        StringBuilder lines = new StringBuilder();
        String lineContent;
        try {
            reader = new BufferedReader(new FileReader(file));
            // When split is non-null it follows every line, so the result ends with a trailing
            // separator: lines "a" and "b" with split "," give "a,b,".
            while ((lineContent = reader.readLine()) != null) {
                lines.append(lineContent);
                if (split != null) {
                    lines.append(split);
                }
            }
            return lines.toString();
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    public static String writeJsonCache(File dir, String fileName, String logType,
                                        JSONObject jsonObject, boolean sync) {
        // Same as the six-argument form with no uuid, which ends up stored as an empty string.
        return writeJsonCache(dir, fileName, logType, jsonObject, null, sync);
    }

    public static String writeJsonCache(File dir, String fileName, String logType,
                                        JSONObject jsonObject, String uuid, boolean sync) {
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File logFile = new File(dir, fileName);

        JSONObject logJSON = new JSONObject();

        try {
            // The record has four keys: the log type, the payload object, the uuid (null becomes
            // ""), and the sync flag.
            logJSON.put(StringDecoder.decode(new byte[]{}, 90), logType);
            logJSON.put(StringDecoder.decode(new byte[]{}, 31), jsonObject);
            logJSON.put(TextDecoder.decode(new byte[]{}, 136), uuid == null ? "" : uuid);
            logJSON.put(TextDecoder.decode(new byte[]{}, 227), sync);

            // append is false, so an existing file with this name is replaced rather than
            // extended.
            writeFile(logFile, logJSON.toString(), false);
        } catch (JSONException e) {
            Logger2.logException(e);
        } catch (IOException e) {
            Logger2.logException(e);
        }

        // The absolute path is returned even when building the JSON or writing the file failed and
        // was only logged.
        return logFile.getAbsolutePath();
    }

    public static void saveLogFile(Context context, String requestURL, String callChain) {
        try {

            // A null URL or call chain is replaced by a fixed decoded string. The record starts
            // with the current time in milliseconds and is appended, so earlier records are kept.
            String logContent = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, 214) +
                    (requestURL == null ? TextDecoder.decode(new byte[]{}, 218) : requestURL) +
                    StringDecoder.decode(new byte[]{}, 39) +
                    (callChain == null ? StringDecoder.decode(new byte[]{}, 92) : callChain) +
                    TextDecoder.decode(new byte[]{}, 218);

            writeFile(CachePaths.getCacheDir(context), logContent, true);
        } catch (IOException e) {
            Logger2.logException(e);
        }
    }
}
