// Stand-in for the plugin framework's zip entry record (com.bytedance.pangle.util.zip.model.ZipEntryHeader): one central-directory entry
// and the sizes of its local entry.
package com.bytedance.pangle.util.zip.model;

public class ZipEntryHeader {
    /** Bytes of a local file header before its extra-field length (the last two bytes of its 30 fixed ones). */
    private static final int FIXED_HEADER_SIZE = 28;

    private String name;
    private int compressionMethod;
    private long crc32;
    private long compressedSize;
    private long uncompressedSize;
    private int fileNameLength;
    private int extraFieldLength;
    private int localExtraLength;
    private long localHeaderOffset;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCompressionMethod() { return compressionMethod; }
    public void setCompressionMethod(int v) { compressionMethod = v; }
    public long getCrc32() { return crc32; }
    public void setCrc32(long v) { crc32 = v; }
    public long getCompressedSize() { return compressedSize; }
    public void setCompressedSize(long v) { compressedSize = v; }
    public long getUncompressedSize() { return uncompressedSize; }
    public void setUncompressedSize(long v) { uncompressedSize = v; }
    public int getFileNameLength() { return fileNameLength; }
    public void setFileNameLength(int v) { fileNameLength = v; }
    public int getExtraFieldLength() { return extraFieldLength; }
    public void setExtraFieldLength(int v) { extraFieldLength = v; }
    public int getLocalExtraLength() { return localExtraLength; }
    public void setLocalExtraLength(int v) { localExtraLength = v; }
    public long getLocalHeaderOffset() { return localHeaderOffset; }
    public void setLocalHeaderOffset(long v) { localHeaderOffset = v; }

    public int getFixedHeaderSize() {
        return FIXED_HEADER_SIZE;
    }

    /** Offset of the entry's data from the start of its local header. */
    public long getDataOffset() {
        return FIXED_HEADER_SIZE + 2 + fileNameLength + localExtraLength;
    }

    public long getDataLength() {
        return compressedSize;
    }

    /** Bytes of the whole local entry: header, name, extra field and data. */
    public long getEntrySize() {
        return getDataOffset() + compressedSize;
    }
}
