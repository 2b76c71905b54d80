/* Stand-in for the ad SDK's disk LRU cache: entries of one or more values kept as files in a folder, the least recently used
   dropped past the size limit; keys of any text are stored under their hash. */
package com.bytedance.sdk.component.cache.disk;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class LruDiskCache {
    /** Where writes go when an entry's file can't be opened: they are dropped. */
    public static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {
        @Override
        public void write(int b) {
        }
    };

    private final File directory;
    private final int valueCount;
    private final ExecutorService executor;
    private long maxSize;
    private long size;
    private final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(16, 0.75f, true);

    private LruDiskCache(File directory, int valueCount, long maxSize, ExecutorService executor) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
        this.executor = executor;
    }

    /**
     * The appVersion argument is ignored and no journal is read: entries are rebuilt from file
     * names and sizes alone, oldest modified first, whereas the SDK's cache reads a journal and
     * clears itself when the stored appVersion differs.
     */
    public static LruDiskCache open(File directory, int appVersion, int valueCount, long maxSize, ExecutorService executor) throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be positive");
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        LruDiskCache cache = new LruDiskCache(directory, valueCount, maxSize, executor);
        File[] files = directory.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (File f : files) {
                String name = f.getName();
                int dot = name.lastIndexOf('.');
                if (dot <= 0 || name.endsWith(".tmp")) {
                    continue;
                }
                String id = name.substring(0, dot);
                Long prior = cache.entries.get(id);
                cache.entries.put(id, (prior == null ? 0L : prior) + f.length());
                cache.size += f.length();
            }
        }
        return cache;
    }

    private static String idOf(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return Integer.toHexString(key.hashCode());
        }
    }

    private File file(String id, int index) {
        return new File(directory, id + "." + index);
    }

    public synchronized Snapshot get(String key) throws IOException {
        String id = idOf(key);
        if (!entries.containsKey(id)) {
            return null;
        }
        InputStream[] ins = new InputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(file(id, i));
            }
        } catch (FileNotFoundException e) {
            for (InputStream in : ins) {
                if (in != null) {
                    in.close();
                }
            }
            return null;
        }
        return new Snapshot(ins);
    }

    /**
     * This stub always returns a new editor, even while another edit of the same key is open; the
     * SDK's cache returns null in that case.
     */
    public synchronized Editor edit(String key) {
        return new Editor(idOf(key));
    }

    /**
     * Empty in this stub; the SDK's cache writes its pending journal records to disk here.
     */
    public synchronized void flush() {
    }

    public synchronized void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
        scheduleTrim();
    }

    public synchronized long size() { return size; }

    private void scheduleTrim() {
        if (executor != null) {
            executor.submit(this::trimToSize);
        } else {
            trimToSize();
        }
    }

    private synchronized void trimToSize() {
        Iterator<Map.Entry<String, Long>> it = entries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Map.Entry<String, Long> eldest = it.next();
            for (int i = 0; i < valueCount; i++) {
                file(eldest.getKey(), i).delete();
            }
            size -= eldest.getValue();
            it.remove();
        }
    }

    private synchronized void completeEdit(Editor editor, boolean success) {
        long written = 0;
        for (int i = 0; i < valueCount; i++) {
            File tmp = new File(directory, editor.id + "." + i + ".tmp");
            File target = file(editor.id, i);
            if (success && tmp.exists()) {
                target.delete();
                tmp.renameTo(target);
            } else {
                tmp.delete();
            }
            written += target.length();
        }
        if (success) {
            Long prior = entries.put(editor.id, written);
            size += written - (prior == null ? 0L : prior);
            scheduleTrim();
        }
    }

    /** The values of an entry as streams. */
    public static final class Snapshot implements Closeable {
        private final InputStream[] ins;

        Snapshot(InputStream[] ins) {
            this.ins = ins;
        }

        public InputStream getInputStream(int index) { return ins[index]; }

        @Override
        public void close() {
            for (InputStream in : ins) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Writes the values of an entry; they show once committed. */
    public final class Editor {
        final String id;

        Editor(String id) {
            this.id = id;
        }

        public OutputStream newOutputStream(int index) {
            try {
                return new FileOutputStream(new File(directory, id + "." + index + ".tmp"));
            } catch (FileNotFoundException e) {
                return NULL_OUTPUT_STREAM;
            }
        }

        public void commit() throws IOException {
            completeEdit(this, true);
        }

        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }
}
