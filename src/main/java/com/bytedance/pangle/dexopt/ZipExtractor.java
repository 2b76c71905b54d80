/*
 * Unpacks a series of numbered entries from a zip file into per-package, per-version chunk files,
 * and later rebuilds their paths. extractZip clears the target directory, copies entries named
 * with index 1, 2, 3 and so on until one is missing, and stores how many chunks it wrote in
 * SharedPreferences. getChunkPaths reads that count back and joins the expected chunk paths into
 * one string. Each entry is written to a temporary file, made read-only and then renamed into
 * place, so a finished chunk file appears only after a full copy.
 */
package com.bytedance.pangle.dexopt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.textcipher.decode.core.StringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.PathManager;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import cipherlib.runtime.builder.util.StringBuilderUtil;
import cipherlib.runtime.decode.table.impl.TextDecoder;

public class ZipExtractor {


    /**
     * File subtype that marks extracted chunk files; it adds no behavior beyond File.
     */
    public static class ChunkFile extends File {
        public ChunkFile(File dir, String name) {
            super(dir, name);
        }
    }

    /**
     * Throws IOException if the zip does not exist or pkgName is null; a failed chunk also throws
     * after its retries, and no count is saved in that case.
     */
    public static void extractZip(File sourceZip, String pkgName, int frameworkVersion) throws IOException {
        if (!sourceZip.exists() || pkgName == null)
            throw new IOException(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 20)).append(sourceZip.getAbsolutePath()).toString());
        ArrayList<ChunkFile> extractedFiles = new ArrayList<>();
        ZipFile zip = null;
        try {
            zip = new ZipFile(sourceZip);
            String zipRootDirPath = PathManager.getRootDirPath(pkgName, frameworkVersion);
            File rootDir = new File(zipRootDirPath);
            // Old chunks are removed first, so a shorter archive cannot leave stale
            // higher-numbered files behind.
            clearDirectory(rootDir);
            String baseName = StringDecoder.decodeString(new byte[]{}, 110);
            int index = 1;
            while (true) {
                // The first entry carries no number and later ones append the index: index 1 gives
                // prefix+suffix, and index 2 gives prefix+"2"+suffix.
                ZipEntry entry = zip.getEntry(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 158))
                        .append(index == 1 ? "" : index).append(StringDecoder.decodeString(new byte[]{}, 62)).toString());
                // The scan stops at the first missing index, so entries after a gap in the
                // numbering are never read.
                if (entry == null) {
                    break;
                }

                // Each numbered entry is copied into its own chunk file, with up to three attempts
                String chunkFileName = new StringBuilder().append(baseName).append(index == 1 ? "" : index).append(StringDecoder.decodeString(new byte[]{}, 199)).toString();
                ChunkFile chunkFile = new ChunkFile(rootDir, chunkFileName);
                boolean extractSuccess = false;
                int retry = 0;
                // Makes at most three copy attempts; retry counts every attempt, whether it
                // succeeded or failed.
                while (retry < 3 && !extractSuccess) {
                    try {
                        copyEntry(zip, entry, chunkFile, baseName);
                        extractSuccess = true;
                    } catch (IOException e) {
                        ZeusLogger.w(TextDecoder.decodeString(new byte[]{}, 80),
                                new StringBuilder(TextDecoder.decodeString(new byte[]{}, 24)).append(chunkFile.getAbsolutePath()).toString(), e);
                    }
                    ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 218),
                            new StringBuilder(TextDecoder.decodeString(new byte[]{}, 229)).append(extractSuccess ? StringDecoder.decodeString(new byte[]{}, 134) : StringDecoder.decodeString(new byte[]{}, 88)).
                                    append(TextDecoder.decodeString(new byte[]{}, 101)).append(chunkFile.getAbsolutePath()).append(TextDecoder.decodeString(new byte[]{}, 140)).append(chunkFile.length()).toString());
                    if (!extractSuccess) {
                        // A partial output is deleted before the next attempt, and a file that
                        // still exists is only logged.
                        chunkFile.delete();
                        if (chunkFile.exists()) {
                            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 234),
                                    new StringBuilder(TextDecoder.decodeString(new byte[]{}, 150)).append(chunkFile.getPath()).append(StringDecoder.decodeString(new byte[]{}, 178)).toString());
                        }
                    }
                    retry++;
                }
                if (!extractSuccess)
                    throw new IOException(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 54)).append(chunkFile.getAbsolutePath()).append(TextDecoder.decodeString(new byte[]{}, 10)).append(index).append(TextDecoder.decodeString(new byte[]{}, 62)).toString());
                extractedFiles.add(chunkFile);
                index++;
            }
            // The count is saved only after every chunk has been copied, so getChunkPaths sees
            // either the previous count or the complete new one.
            saveChunkCount(pkgName, frameworkVersion, sourceZip.getName(), extractedFiles);
        } finally {
            // The ZipFile is closed on both success and exception paths.
            com.bytedance.pangle.util.CloseUtils.closeQuietly(zip);
        }
    }


    // Joins the absolute paths of all stored chunk files with a separator
    public static String getChunkPaths(String pkgName, int frameworkVersion) {
        // Builds the names of chunks 1 through the stored count with the same rule, unnumbered for
        // the first and the index appended for later ones; a count of 0 yields an empty string.
        String baseName = TextDecoder.decodeString(new byte[]{}, 247);
        int chunkCount = getChunkCount(pkgName, frameworkVersion);
        StringBuilder chunkPath = new StringBuilder();
        for (int i = 1; i <= chunkCount; i++) {
            String nextFileName;
            if (i == 1) {
                StringBuilder nameBuilder = StringBuilderUtil.newBuilder(baseName);
                nextFileName = StringBuilderUtil.buildWithSuffix(new byte[]{}, 195, nameBuilder);
            } else {
                StringBuilder nameBuilder = new StringBuilder().append(baseName).append(i);
                nextFileName = StringBuilderUtil.buildWithSuffix(new byte[]{}, 146, nameBuilder);
            }
            ChunkFile chunkFile = new ChunkFile(new File(PathManager.getRootDirPath(pkgName, frameworkVersion)), nextFileName);
            chunkPath.append(chunkFile.getAbsolutePath()).append(StringDecoder.decodeString(new byte[]{}, 170));
        }
        // Removes the last character, which is the separator appended after the final path. With
        // two chunks, "A<sep>B<sep>" becomes "A<sep>B".
        if (chunkPath.length() != 0) {
            chunkPath.delete(chunkPath.length() - 1, chunkPath.length());
        }
        return chunkPath.toString();
    }

    /**
     * Copies to a temporary file created in outFile's directory, so the final renameTo stays
     * within one directory. The finally block always deletes the temporary path; after a
     * successful rename nothing remains there, and after a failure the leftover copy is removed.
     */
    private static void copyEntry(ZipFile zip, ZipEntry entry, ChunkFile outFile, String baseName) throws IOException {
        InputStream fis = zip.getInputStream(entry);
        File copyFile = File.createTempFile(TextDecoder.decodeString(new byte[]{}, 147).concat(String.valueOf(baseName)), TextDecoder.decodeString(new byte[]{}, 114), outFile.getParentFile());
        try {
            BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(copyFile));
            // Uses a 1 MiB (1048576-byte) buffer per read.
            byte[] buffer = new byte[1048576];
            try {
                int read;
                while ((read = fis.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } finally {
                // Flushing and closing in finally releases the file handle even when a read or
                // write fails partway.
                output.flush();
                output.close();
            }
            // The copy is marked read-only before it is moved into place; if that fails, the copy
            // is discarded as a failed attempt.
            if (!copyFile.setReadOnly()) {
                throw new IOException(
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 244))
                                .append(copyFile.getAbsolutePath())
                                .append(TextDecoder.decodeString(new byte[]{}, 147))
                                .append(outFile.getAbsolutePath())
                                .append(StringDecoder.decodeString(new byte[]{}, 27))
                                .toString());
            }
            if (!copyFile.renameTo(outFile)) {
                throw new IOException(
                        new StringBuilder(TextDecoder.decodeString(new byte[]{}, 255))
                                .append(copyFile.getAbsolutePath())
                                .append(StringDecoder.decodeString(new byte[]{}, 171))
                                .append(outFile.getAbsolutePath())
                                .append(TextDecoder.decodeString(new byte[]{}, 125))
                                .toString());
            }
        } finally {
            closeQuietly(fis);
            copyFile.delete();
        }
    }

    /**
     * Close errors are logged as warnings and never rethrown, so they cannot hide an earlier
     * exception.
     */
    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ioe) {
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 54), StringDecoder.decodeString(new byte[]{}, 206), ioe);
        }
    }

    /**
     * Deletes only the directory's direct children; a non-empty subdirectory fails to delete and
     * is just logged. listFiles returns null when the path is not a readable directory, and that
     * case is skipped.
     */
    private static void clearDirectory(File dir) {
        if (!dir.exists()) {
            return;
        }
        File[] oldFiles = dir.listFiles();
        if (oldFiles != null && oldFiles.length != 0) {
            for (File oldFile : oldFiles) {
                ZeusLogger.i(TextDecoder.decodeString(new byte[]{}, 213), new StringBuilder(TextDecoder.decodeString(new byte[]{}, 42)).
                        append(oldFile.getPath()).append(StringDecoder.decodeString(new byte[]{}, 196)).append(oldFile.length()).toString());
                if (!oldFile.delete()) {
                    ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 87),
                            new StringBuilder(TextDecoder.decodeString(new byte[]{}, 199)).append(oldFile.getPath()).toString());
                }
            }
        }
    }

    /**
     * Reads the count under a key built from pkgName and frameworkVersion; it returns 0 if nothing
     * was stored.
     */
    private static int getChunkCount(String pkgName, int frameworkVersion) {
        StringBuilder builder = StringBuilderUtil.newBuilder(pkgName);
        StringBuilder keyBuilder = StringBuilderUtil.newBuilder(StringBuilderUtil.buildWithIntSuffix(new byte[]{45}, 200, builder, frameworkVersion));
        return getStoredInt(StringBuilderUtil.buildWithSuffix(new byte[]{}, 12, keyBuilder));
    }

    @SuppressLint("ApplySharedPref")
    private static void saveChunkCount(String pkgName, int frameworkVersion, String zipName, List<ChunkFile> chunks) {
        StringBuilder builder = StringBuilderUtil.newBuilder(pkgName);
        String key = StringBuilderUtil.buildWithIntSuffix(new byte[]{-121}, 205, builder, frameworkVersion);
        SharedPreferences.Editor editor = getPrefs().edit();
        StringBuilder keyBuilder = StringBuilderUtil.newBuilder(key);
        editor.putInt(StringBuilderUtil.buildKeyWithSuffix(new byte[]{}, 216, keyBuilder), chunks.size());
        editor.commit();
    }

    private static SharedPreferences getPrefs() {
        // Uses a private preferences file of the application obtained from Zeus.
        return Zeus.getAppApplication()
                .getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 159),
                        Context.MODE_PRIVATE);
    }

    private static int getStoredInt(String key) {
        return getPrefs().getInt(key, 0);
    }

}
