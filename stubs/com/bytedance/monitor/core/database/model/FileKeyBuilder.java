// Stand-in for the crash SDK's report-file record (com.bytedance.monitor.core.database.model.FileKeyBuilder): a report file's path and when it
// was recorded.
package com.bytedance.monitor.core.database.model;

public class FileKeyBuilder {
    public final String key;
    public final long time;

    public FileKeyBuilder(String key, long time) {
        this.key = key;
        this.time = time;
    }

    public static FileKeyBuilder build(String path) {
        return new FileKeyBuilder(path, System.currentTimeMillis());
    }
}
