// Stand-in for the plugin framework's end-of-central-directory record (com.bytedance.pangle.util.zip.model.ZipEndRecord).
package com.bytedance.pangle.util.zip.model;

public class ZipEndRecord {
    private int entryCount;
    private long centralDirectoryOffset;

    public int getEntryCount() { return entryCount; }
    public void setEntryCount(int v) { entryCount = v; }
    public long getCentralDirectoryOffset() { return centralDirectoryOffset; }
    public void setCentralDirectoryOffset(long v) { centralDirectoryOffset = v; }
}
