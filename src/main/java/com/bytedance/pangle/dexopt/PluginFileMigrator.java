/*
 * Implements DexOptManager.RecordFilter for a plugin record given by key and mode. It takes the
 * download and storage directories from PathManager and derives two paths from them. One is the
 * command's output path: the storage dir, a constant, and resolveSuffix of the download path. The
 * other is a destination named by normalizeFileName. The command runs first; only when it succeeds
 * are its outputs renamed to the destination and checked with DexPathHelper.allFilesValid.
 */
package com.bytedance.pangle.dexopt;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.PathManager;
import com.guard.strings.table.EncodedStrings;

import java.io.File;

import app.support.codec.util.core.StringDecoder;
import app.support.text.util.StringBuilderUtil;

public class PluginFileMigrator implements DexOptManager.RecordFilter {

    /**
     * Runs the command built for the downloaded file, moves its output and checks the result.
     *
     * @return true when the moved output passes {@link DexPathHelper#allFilesValid}
     */
    @Override
    public boolean shouldRemove(String key, int mode) {
        // This initial value is always overwritten by one of the branches below.
        boolean allExist = true;
        String downloadSubDirPath = PathManager.getDownloadSubDirPath(key, mode);
        ZeusLogger.d(EncodedStrings.decode(new byte[]{}, 159),
                StringDecoder.decode(new byte[]{}, 206).concat(String.valueOf(downloadSubDirPath)));
        String storageSubDirPath = PathManager.getPluginStorageDirPath(key, mode);
        StringBuilder builder = StringBuilderUtil.newBuilder(storageSubDirPath);
        String separator = File.separator;
        String srcElf = builder.append(separator)
                .append(EncodedStrings.decode(new byte[]{}, 159)).append(DexPathHelper.resolveSuffix(downloadSubDirPath))
                .toString();
        String desElf = StringBuilderUtil.newJoinedBuilder(storageSubDirPath, separator)
                .append(DexPathHelper.normalizeFileName(downloadSubDirPath)).toString();
        // Renaming waits on command success because the output files are created by the command.
        if (checkPathAccess(downloadSubDirPath, srcElf)) {
            renameFiles(srcElf, desElf);
            allExist = DexPathHelper.allFilesValid(desElf);
            ZeusLogger.i(EncodedStrings.decode(new byte[]{}, 155),
                    StringDecoder.decode(new byte[]{}, 154).concat(String.valueOf(allExist)));
        } else {
            allExist = false;
        }
        return allExist;
    }

    /**
     * Renames the main output, then a companion file whose path swaps one segment; renameTo
     * results are ignored, so a failed move shows up only when allFilesValid checks desElf.
     */
    private void renameFiles(String srcElf, String desElf) {
        // move file
        File file = new File(srcElf);
        if (file.exists()) {
            file.renameTo(new File(desElf));
        }
        String segment = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? EncodedStrings.decode(new byte[]{}, 47)
                : StringDecoder.decode(new byte[]{}, 25);
        String replacement = StringDecoder.decode(new byte[]{}, 4);
        // The companion's destination uses a different replacement constant than its source, so
        // the move changes that segment as well as the directory.
        file = new File(srcElf.replace(segment, replacement));
        if (file.exists()) {
            file.renameTo(new File(desElf.replace(segment, EncodedStrings.decode(new byte[]{}, 139))));
        }
    }

    /**
     * Any exception from building or running the command becomes false, which shouldRemove treats
     * as a failed record.
     */
    private static boolean checkPathAccess(@NonNull String downloadSubDirPath, @NonNull String srcElf) {
        String[] commandInstallHost;
        try {
            commandInstallHost = DexPathHelper.buildCommandLines(downloadSubDirPath, srcElf, DexPathHelper.MODE_SECONDARY);
            return CommandRunner.execute(commandInstallHost);
        } catch (Exception e) {
            return false;
        }
    }
}
