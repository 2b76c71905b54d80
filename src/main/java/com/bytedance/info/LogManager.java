/*
 * Keeps cached report files for one context in check. A daily check wipes the cache directory, and
 * on request stored files in the temp directory are uploaded. checkAndClean always runs the expiry
 * check first, then the upload pass if asked. The upload pass deletes files the crash monitor has
 * marked, parses and tags the rest and sends them, and deletes each file after a successful send.
 * A file that was sent but could not be deleted is registered with the crash monitor, so the next
 * pass deletes it instead of sending it again.
 */
package com.bytedance.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.core.init.CollectorType;
import com.bytedance.diagnostics.CachePaths;
import com.bytedance.diagnostics.CacheFileUtils;
import com.bytedance.diagnostics.DebugLog;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.vf.database.CrashMonitor;
import com.bytedance.monitor.core.database.model.FileKeyBuilder;
import com.bytedance.vf.report.UploadRequest2;
import com.bytedance.vf.s.report.DeviceInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collections;

import app.text.codec.strings.table.StringTable;

import org.json.JSONObject;

public final class LogManager {

    private Context context;

    public LogManager(Context context) {
        this.context = context;
    }

    private void deleteOldFiles() {
        File dir = CachePaths.getTempDir(context);
        File[] files = listFilesBySuffix(dir, StringDecoder.decodeString(new byte[]{}, 225));

        if (files == null) {
            return;
        }

        // File ordering compares pathnames, so this puts names in descending order. With 80 files,
        // only the first 50 in that order are handled in this pass.
        Arrays.sort(files, Collections.reverseOrder());
        int uploadLimit = 50;

        for (int i = 0; i < files.length && (i < uploadLimit); ++i) {
            File file = files[i];
            try {
                // A marked file is one that was already sent but could not be deleted, so it is
                // removed without sending it again.
                if (CrashMonitor.getInstance().isCrashFile(file.getAbsolutePath())) {
                    CacheFileUtils.deleteFile(file);
                    continue;
                }
                DeviceInfo config = CacheFileUtils.parseConfig(file.getAbsolutePath());
                // A file that cannot be parsed is left on disk and is tried again on a later pass.
                if (config == null || config.getJson() == null) {
                    continue;
                }
                JSONObject json = config.getJson();
                resolveType(file.getName(), json);
                config.getJson().put(StringTable.decode(new byte[]{}, 26), StringTable.decode(new byte[]{}, 137));
                // The send result decides what happens next. On failure the file stays and is sent
                // again on a later pass.
                boolean result = UploadRequest2.create(config.getKey(), json.toString(), config.getFlag()).send();
                if (result && !CacheFileUtils.deleteFile(file)) {
                    CrashMonitor.getInstance().add(FileKeyBuilder.build(file.getAbsolutePath()));
                }
            } catch (Exception e) {
                DebugLog.logError(e);
            }
        }
    }


    public void checkAndClean(boolean upload) {
        checkExpiry();
        if (upload) {
            deleteOldFiles();
        }
    }

    /**
     * Reads a timestamp from a preferences file. If none is stored (-1), it writes the current
     * time and returns. Otherwise, once more than 24 hours have passed, it deletes the cache
     * directory and writes a new time. Errors are only logged.
     */
    private void checkExpiry() {
        try {
            SharedPreferences sp = PluginDirs.openPreferences(context, StringTable.decode(new byte[]{}, 141), 0);
            long lastTime = sp.getLong(StringTable.decode(new byte[]{}, 82), -1);
            if (lastTime < 0) {
                sp.edit().putLong(StringDecoder.decodeString(new byte[]{}, 222), System.currentTimeMillis()).apply();
                return;
            }

            // 24 * 3600 * 1000 is 86,400,000 ms, which still fits in an int before it is widened
            // for the subtraction.
            if (System.currentTimeMillis() - lastTime > 24 * 3600 * 1000) {
                File dir = CachePaths.getCacheDir(context);
                CacheFileUtils.deleteFile(dir);

                sp.edit().putLong(StringTable.decode(new byte[]{}, 102), System.currentTimeMillis()).apply();
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Chooses a collector type from the file name prefix. For the third prefix it checks two JSON
     * flags in order, and the first one equal to 1 wins. Returns null when nothing matches.
     */
    private CollectorType resolveType(String fileName, JSONObject json) {
        if (json == null && TextUtils.isEmpty(fileName)) {
            return null;
        }

        if (fileName.startsWith(StringDecoder.decodeString(new byte[]{}, 38))) {
            return CollectorType.PRIMARY_PREFIX;
        } else if (fileName.startsWith(StringTable.decode(new byte[]{}, 126))) {
            return CollectorType.SECONDARY_PREFIX;
        } else if (fileName.startsWith(StringDecoder.decodeString(new byte[]{}, 213))) {
            if (json.optInt(StringDecoder.decodeString(new byte[]{}, 71)) == 1) {
                return CollectorType.PRIMARY_FLAG;
            } else if (json.optInt(StringDecoder.decodeString(new byte[]{}, 73)) == 1) {
                return CollectorType.SECONDARY_FLAG;
            }
        }
        return null;
    }

    /**
     * Returns null when the directory is missing. An empty suffix lists every entry. Otherwise
     * only names ending in the filter's fixed decoded suffix are listed. listFiles itself may also
     * return null on an I/O error.
     */
    @Nullable
    private File[] listFilesBySuffix(File dir, final String suffix) {
        if (!dir.exists()) {
            return null;
        }
        FilenameFilter filter = new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name == null) {
                    return false;
                } else {
                    return name.endsWith(StringDecoder.decodeString(new byte[]{}, 212));
                }
            }
        };

        if (TextUtils.isEmpty(suffix)) {
            return dir.listFiles();
        }
        return dir.listFiles(filter);
    }
}
