/*
 * Count-based trim policy: once the listed files number more than maxFileCount, it deletes files
 * until at most keepFileCount remain. clean picks one of two orders. Usually deleteInOrder walks
 * the list as given. When the volatile flag is set, deleteByLastModified deletes the oldest files
 * first, and the flag is then cleared. Running totals of size are kept while deleting, but both
 * limit checks look only at the count.
 */
package com.bytedance.sdk.openadsdk.core.cache;

import com.stringguard.core.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stringshield.runtime.decode.cipher.impl.StringDecryptor;

public class LruFileCleaner extends FileCleaner {
    /**
     * Volatile, so a value set on another thread is seen by the executor thread that runs clean.
     */
    private volatile boolean cleanOnNextPass;
    // number of files left once a trim has started
    private int keepFileCount = 3;
    // number of files allowed before a trim starts
    private int maxFileCount = 15;

    /**
     * maxCount must be positive or an IllegalArgumentException is thrown; keepCount is stored
     * unchecked.
     */
    public LruFileCleaner(int maxCount, int keepCount) {
        if (maxCount > 0) {
            this.maxFileCount = maxCount;
            this.keepFileCount = keepCount;
            return;
        }
        throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 147));
    }

    /**
     * With 20 files, max 15 and keep 3, it deletes in list order until 3 remain: 17 deletions if
     * all succeed. A failed delete leaves the count unchanged and the walk moves to the next file,
     * so the loop can end above the keep limit.
     */
    private void deleteInOrder(List<File> list) {
        long totalSize = totalSize(list);
        int size = list.size();
        if (isWithinCountLimit(totalSize, size)) {
            return;
        }
        for (File file : list) {
            long length = file.length();
            if (file.delete()) {
                size--;
                totalSize -= length;
                Logger.debug(StringDecryptor.decrypt(new byte[]{}, 97), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 24)).append(file).append(StringDecoder.decodeString(new byte[]{}, 8)).toString());
            } else {
                Logger.debug(StringDecoder.decodeString(new byte[]{}, 170), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 3)).append(file).append(StringDecryptor.decrypt(new byte[]{}, 26)).toString());
            }
            // Checked after every file, including failed deletes, so the walk stops as soon as the
            // count is at or below the keep limit.
            if (isWithinKeepLimit(file, totalSize, size)) {
                return;
            }
        }
    }

    /**
     * A null or empty list returns at once, and any Throwable during the trim is swallowed, so a
     * failing file operation never reaches the executor.
     */
    private void deleteByLastModified(List<File> list) {
        try {
            if (list != null) {
                if (list.size() == 0) {
                    return;
                }
                long totalSize = totalSize(list);
                int size = list.size();
                boolean isWithinCountLimit = isWithinCountLimit(totalSize, size);
                if (isWithinCountLimit) {
                    Logger.debug(StringDecryptor.decrypt(new byte[]{}, 112), StringDecoder.decodeString(new byte[]{}, 173).concat(String.valueOf(isWithinCountLimit)));
                    return;
                }
                // oldest files first
                TreeMap<Long, File> treeMap = new TreeMap<>();
                for (File file : list) {
                    treeMap.put(Long.valueOf(file.lastModified()), file);
                }
                for (Map.Entry<Long, File> entry : treeMap.entrySet()) {
                    if (entry == null || isWithinCountLimit) {
                        continue;
                    }
                    long longValue = entry.getKey().longValue();
                    Logger.verbose(StringDecryptor.decrypt(new byte[]{}, 21), StringDecryptor.decrypt(new byte[]{}, 225).concat(String.valueOf(longValue)));
                    File value = entry.getValue();
                    long length = value.length();
                    if (value.delete()) {
                        size--;
                        totalSize -= length;
                        Logger.debug(StringDecryptor.decrypt(new byte[]{}, 254), StringDecoder.decodeString(new byte[]{}, 143).concat(String.valueOf(size)));
                    } else {
                        Logger.verbose(StringDecryptor.decrypt(new byte[]{}, 35), new StringBuilder(StringDecryptor.decrypt(new byte[]{}, 60)).append(value).append(StringDecryptor.decrypt(new byte[]{}, 230)).toString());
                    }
                    // Same stop rule as the in-order walk: it returns once the surviving count is
                    // within keepFileCount.
                    if (isWithinKeepLimit(value, totalSize, size)) {
                        Logger.debug(StringDecoder.decodeString(new byte[]{}, 160), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 69)).append(size).append(StringDecryptor.decrypt(new byte[]{}, 158)).append(this.maxFileCount).append(StringDecryptor.decrypt(new byte[]{}, 90)).append(this.keepFileCount).toString());
                        return;
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public boolean isWithinCountLimit(long totalSize, int count) {
        // Inclusive, and totalSize is ignored: 15 files with a maximum of 15 need no trim.
        return count <= this.maxFileCount;
    }

    @Override
    public boolean isWithinKeepLimit(File file, long totalSize, int count) {
        return count <= this.keepFileCount;
    }

    @Override
    public void clean(List<File> list) {
        // The sorted pass runs once: the flag resets even when deleteByLastModified returned
        // early.
        if (this.cleanOnNextPass) {
            deleteByLastModified(list);
            this.cleanOnNextPass = false;
            return;
        }
        deleteInOrder(list);
    }
}
