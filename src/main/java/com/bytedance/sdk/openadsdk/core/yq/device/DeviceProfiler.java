/*
 * Rates the device's hardware into a performance level and, at most every 180 days, reports it
 * together with a device value returned by a server. refresh() is the entry point, and each of its
 * two jobs is gated by a settings flag and its own expiry check. evaluateAndReport() bands total
 * memory (getTotalMemory) and peak CPU frequency (getMaxCpuFreq, which depends on getCpuCoreCount)
 * into levels and combines them. It stores the results through the CountStore methods, reports a
 * JSON event and hands the combined level to SpCache. reportDeviceInfo() sends a GET request
 * carrying the device model, then stores and reports the numeric value from a successful reply.
 * All persisted state lives in the PrefsHolder store named by getSpName().
 */
package com.bytedance.sdk.openadsdk.core.yq.device;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.ats.PrefsHolder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.ext.CountStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.protector.strings.codec.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceProfiler implements CountStore {

    /**
     * Lazily created singleton; volatile so that the double-checked locking in getInstance
     * publishes a fully constructed object.
     */
    private static volatile DeviceProfiler instance;

    /**
     * Returns total RAM in bytes from ActivityManager.MemoryInfo.totalMem, a field available from
     * API 16 onward, as the annotation marks.
     */
    @TargetApi(16)
    public static long getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 102));
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memoryInfo);

        return memoryInfo.totalMem;
    }

    /**
     * Divides by 1000 to turn the frequency into MHz and bands it into 0..3 with upper bounds
     * 1600, 2000 and 2500. For example, 2,208,000 becomes 2208 MHz, which is level 2. A failed
     * read of -1 becomes 0 under integer division and lands in level 0.
     */
    private static int getCpuLevel() {
        int freqMHz = getMaxCpuFreq() / 1000;
        if (freqMHz <= 1600) {
            return 0;
        } else if (freqMHz <= 2000) {
            return 1;
        } else if (freqMHz <= 2500) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Converts bytes to MiB and bands the result into 0..4 with upper bounds 2000, 3000, 4000 and
     * 6000. For example, 5,905,580,032 bytes / 1,048,576 = 5632 MiB, which is level 3.
     */
    private static int getMemoryLevel(Context context) {
        long memSizeMB = getTotalMemory(context) / (1024L * 1024L);
        if (memSizeMB <= 2000) {
            return 0;
        } else if (memSizeMB <= 3000) {
            return 1;
        } else if (memSizeMB <= 4000) {
            return 2;
        } else if (memSizeMB <= 6000) {
            return 3;
        } else {
            return 4;
        }
    }

    /**
     * Takes the largest integer read from one file per core index, from 0 to getCpuCoreCount()-1.
     * If no core file yields a value, it reads one fallback file and multiplies the matched number
     * by 1000, so both paths give the unit that getCpuLevel divides by 1000. Returns -1 when
     * nothing parses or an IOException occurs.
     */
    public static int getMaxCpuFreq() {
        int result = -1;
        try {
            // getCpuCoreCount() is evaluated again on every iteration; when it returns -1 the loop
            // body never runs.
            for (int i = 0; i < getCpuCoreCount(); i++) {
                String filename = StringDecoder.decodeString(new byte[]{}, 4)
                        + i + com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 158);
                File cpuInfoMaxFreqFile = new File(filename);
                if (cpuInfoMaxFreqFile.exists() && cpuInfoMaxFreqFile.canRead()) {
                    // Only the first 128 bytes are read, and only the leading run of digits is
                    // parsed, so content such as "2208000\n" gives 2208000. A file with no leading
                    // digits yields an empty string, and the resulting NumberFormatException is
                    // swallowed, so that core is simply skipped.
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(cpuInfoMaxFreqFile);
                    try {
                        stream.read(buffer);
                        int endIndex = 0;
                        // Count the leading digits
                        while (Character.isDigit(buffer[endIndex]) && endIndex < buffer.length) {
                            endIndex++;
                        }
                        String digits = new String(buffer, 0, endIndex);
                        Integer freqBound = Integer.parseInt(digits);
                        if (freqBound > result) {
                            result = freqBound;
                        }
                    } catch (NumberFormatException e) {
                    } finally {
                        stream.close();
                    }
                }
            }
            // The fallback runs only when no per-core file produced a value.
            if (result == -1) {
                FileInputStream stream = new FileInputStream(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 52));
                int freqBound;
                try {
                    // When the prefix is not found, readValueFromStream returns -1; -1 * 1000 =
                    // -1000 is not greater than -1, so the result stays -1.
                    freqBound = readValueFromStream(StringDecoder.decodeString(new byte[]{}, 32), stream) * 1000;
                } finally {
                    stream.close();
                }
                if (freqBound > result) {
                    result = freqBound;
                }
            }
        } catch (IOException ioe) {
            // Any IOException, including a missing fallback file, discards values already
            // collected and yields -1.
            result = -1;
        }
        return result;
    }

    /**
     * Tries two files whose first line is parsed by parseCoreIndex, then counts the directory
     * entries accepted by CPU_FILTER. If a SecurityException or a null listing
     * (NullPointerException) interrupts, -1 is returned. An empty listing gives 0.
     */
    public static int getCpuCoreCount() {
        int count = -1;
        try {
            int cores = readIntFromFile(StringDecoder.decodeString(new byte[]{}, 13));
            if (cores == -1) {
                cores = readIntFromFile(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 29));
            }
            if (cores == -1) {
                // Fall back to counting the directory entries accepted by CPU_FILTER
                cores = new File(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 94))
                        .listFiles(CPU_FILTER).length;
            }
            count = cores;
        } catch (SecurityException | NullPointerException e) {
        }
        return count;
    }

    /**
     * Accepts names that start with the decoded prefix and whose characters from index 3 onward
     * are all digits; a name exactly three characters long passes.
     */
    private static final FileFilter CPU_FILTER = new FileFilter() {

        @Override
        public boolean accept(File pathname) {

            String path = pathname.getName();

            if (path.startsWith(StringDecoder.decodeString(new byte[]{}, 143))) {

                for (int i = 3; i < path.length(); i++) {
                    if (!Character.isDigit(path.charAt(i))) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Double-checked lazy initialization: the unsynchronized first check skips locking once the
     * instance exists.
     */
    public static DeviceProfiler getInstance() {
        if (instance == null) {
            synchronized (DeviceProfiler.class) {
                if (instance == null) {
                    instance = new DeviceProfiler();
                }
            }
        }
        return instance;
    }

    /**
     * Any memory level of 0 or 1, or a CPU level of 0, gives 2. Memory level 2 gives 1. Memory
     * above 2 gives 0 when the CPU level is above 1, and 1 otherwise. For example, memory 3 with
     * CPU 2 gives 0, and memory 3 with CPU 1 gives 1.
     */
    private int evaluateAndReport() {
        int level = -1000;
        int memoryLevel = getMemoryLevel(SdkContext.getContext());
        int cpuLevel = getCpuLevel();
        if (memoryLevel == 0 || memoryLevel == 1 || cpuLevel == 0) {
            level = 2;
        } else if (memoryLevel == 2 && cpuLevel > 0) {
            level = 1;
        } else if (memoryLevel > 2 && cpuLevel > 1) {
            level = 0;
        } else if (memoryLevel > 2) {
            level = 1;
        }
        // Stores both levels and the current time as strings in the preferences before reporting
        // the event.
        putCount(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 114), String.valueOf(memoryLevel));
        putCount(StringDecoder.decodeString(new byte[]{}, 0), String.valueOf(cpuLevel));
        putCount(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 53), String.valueOf(System.currentTimeMillis()));
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decodeString(new byte[]{}, 198), memoryLevel);
            json.put(StringDecoder.decodeString(new byte[]{}, 202), cpuLevel);
            json.put(StringDecoder.decodeString(new byte[]{}, 94), level);
        } catch (JSONException exception) {
            Logger2.logError(exception);
        }
        EventReporter.getInstance().reportObject(json);

        // Stores the combined level and pushes it to SpCache as the strategy type.
        saveLevel(level);
        return level;
    }

    /**
     * Reads only the first line. An IOException or a line that parseCoreIndex rejects yields -1;
     * try-with-resources closes the stream on every path.
     */
    private static int readIntFromFile(String path) {
        try (InputStream is = new FileInputStream(path)) {
            BufferedReader buf = new BufferedReader(new InputStreamReader(is));
            String line = buf.readLine();
            buf.close();
            return parseCoreIndex(line);
        } catch (IOException ioe) {
            return -1;
        }
    }

    /**
     * A null line or one that does not match the decoded pattern yields -1. Otherwise the text
     * after the first two characters is parsed and 1 is added, so a line whose tail is "7" gives
     * 8.
     */
    private static int parseCoreIndex(String line) {
        if (line == null || !line.matches(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 151))) {
            return -1;
        }

        return Integer.valueOf(line.substring(2)) + 1;
    }

    /**
     * Reads up to 1024 bytes and looks for a line that begins with the given text. It compares
     * character by character rather than as a pattern, then parses the first number after the
     * match on that line. Returns -1 on a read error, when no line matches, or when the number
     * cannot be parsed.
     */
    private static int readValueFromStream(String regex, FileInputStream fileStream) {
        byte[] bytes = new byte[1024];
        int length = 0;
        try {
            length = fileStream.read(bytes);
        } catch (IOException e) {
            Logger2.logError(e);
            return -1;
        }

        for (int i = 0; i < length; i++) {
            // A line starts either at index 0 or just after a newline.
            if (bytes[i] == '\n' || i == 0) {
                // Skip the newline
                if (bytes[i] == '\n') {
                    i++;
                }
                for (int j = i; j < length; j++) {
                    int charPointer = j - i;
                    // A mismatch abandons this line. The method returns as soon as the last
                    // character matches, so charPointer never passes the end of regex.
                    if (bytes[j] != regex.charAt(charPointer)) {
                        break;
                    }
                    if (charPointer == regex.length() - 1) {
                        try {
                            return parseFirstNumber(bytes, j);
                        } catch (NumberFormatException e) {
                            Logger2.logError(e);
                        }
                        return -1;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Scans from the byte that matched the prefix's last character and returns -1 if a newline
     * comes before any digit. The digit run is built with the String(byte[], hibyte, offset,
     * count) constructor using hibyte 0. For example, ": 1800.000" stops at '.' and returns 1800,
     * which getMaxCpuFreq scales to 1,800,000.
     */
    private static int parseFirstNumber(byte[] bytes, int start) {
        for (int i = start; i < bytes.length; i++) {
            // Stop at the end of the line
            if (bytes[i] == '\n') {
                return -1;
            }
            if (Character.isDigit(bytes[i])) {
                int endIndex = i + 1;
                while (endIndex < bytes.length && Character.isDigit(bytes[endIndex])) {
                    endIndex++;
                }
                return Integer.parseInt(new String(bytes, 0, i, endIndex - i));
            }
        }
        return -1;
    }

    /**
     * Name of the preferences store shared by getCount and putCount.
     */
    @Override
    public String getSpName() {
        return StringDecoder.decodeString(new byte[]{}, 29);
    }

    /**
     * A missing key yields "", which both expiry checks treat as expired.
     */
    @Override
    public String getCount(String key) {
        return PrefsHolder.of(
                getSpName()
        ).getString(key, "");
    }

    @Override
    public void putCount(String key, String value) {
        PrefsHolder.of(
                getSpName()
        ).putString(key, value);
    }


    private void saveLevel(int level) {
        putCount(StringDecoder.decodeString(new byte[]{}, 25), String.valueOf(level));
        SpCache.getInstance().setStrategyType(level);
    }


    /**
     * Each job runs on the calling thread, independently of the other.
     */
    public void refresh() {
        if (SdkContext.getSettings().isDeviceLevelEnabled()) {
            if (isLevelExpired()) {
                evaluateAndReport();
            }
        }

        if (SdkContext.getSettings().isDeviceInfoEnabled()) {
            if (isDeviceInfoExpired()) {
                reportDeviceInfo();
            }
        }

    }

    /**
     * Builds the URL with two query parameters, the second being a StringCodec-encoded JSON object
     * that carries Build.MODEL. A null or unsuccessful HTTP response returns without storing
     * anything. A body status of 200 stores a timestamp and the value and reports them; any other
     * status stores a marker string instead. Any exception is logged and reported as -1.
     */
    private void reportDeviceInfo() {
        try {
            UriGetRequest request = AdManagerHolder.getInstance().getNetClient().newGetRequest();
            JSONObject extraJSON = new JSONObject();
            extraJSON.put(StringDecoder.decodeString(new byte[]{}, 133), StringDecoder.decodeString(new byte[]{}, 225));
            extraJSON.put(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 188), Build.MODEL);
            String deviceUrl = AdUtils2.buildEncodedUrl(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 100));
            request.setUrl(
                    Uri.parse(deviceUrl)
                            .buildUpon()
                            .appendQueryParameter(StringDecoder.decodeString(new byte[]{}, 19),
                                    StringDecoder.decodeString(new byte[]{}, 214)
                            )
                            .appendQueryParameter(StringDecoder.decodeString(new byte[]{}, 233),
                                    StringCodec.encode(extraJSON.toString()))
                            .toString()
            );
            HttpResponse response = request.execute();
            if (response == null || !response.isSuccess()) {
                return;
            }
            JSONObject result = new JSONObject(response.getBody());
            int status = result.optInt(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 118));
            // optInt returns 0 when the key is absent, so a missing status takes the else branch.
            if (status == 200) {
                // optDouble returns NaN when the key is absent, and that is stored as the string
                // "NaN".
                double value = result.optDouble(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 129));
                putCount(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 188), String.valueOf(System.currentTimeMillis()));
                putCount(StringDecoder.decodeString(new byte[]{}, 30), String.valueOf(value));
                JSONObject dataJSON = new JSONObject();
                dataJSON.put(StringDecoder.decodeString(new byte[]{}, 110), value);
                EventReporter.getInstance().reportObjectAlt(dataJSON);
            } else {
                putCount(
                        com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 213),
                        StringDecoder.decodeString(new byte[]{}, 79)
                );
            }
        } catch (Exception e) {
            Logger2.logError(e);
            JSONObject extraJSON = new JSONObject();
            try {
                extraJSON.put(StringDecoder.decodeString(new byte[]{}, 6), -1);
                EventReporter.getInstance().reportObjectAlt(extraJSON);
            } catch (JSONException ex) {
                Logger2.logError(ex);
            }
        }
    }

    /**
     * An empty stored time means expired. Otherwise the limit is 180 * 24 * 3600 * 1000 =
     * 15,552,000,000 ms; the L suffix keeps the final multiplication in long arithmetic. A stored
     * value that is not numeric makes Long.parseLong throw NumberFormatException.
     */
    public boolean isDeviceInfoExpired() {
        String lastTimeStr = getCount(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 243));
        if (lastTimeStr.isEmpty()) {
            return true;
        }
        long thisTime = System.currentTimeMillis();
        long lastTime = Long.parseLong(lastTimeStr);
        return thisTime - lastTime >= 180 * 24 * 3600 * 1000L;
    }

    /**
     * Same 180-day rule as isDeviceInfoExpired, applied to the timestamp read under this method's
     * own key.
     */
    public boolean isLevelExpired() {
        String lastTimeStr = getCount(StringDecoder.decodeString(new byte[]{}, 39));
        if (lastTimeStr.isEmpty()) {
            return true;
        }
        long thisTime = System.currentTimeMillis();
        long lastTime = Long.parseLong(lastTimeStr);
        return thisTime - lastTime >= 180 * 24 * 3600 * 1000L;
    }
}
