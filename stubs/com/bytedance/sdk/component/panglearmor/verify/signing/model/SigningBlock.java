/* Stand-in for the security SDK's zip layout of an APK: central directory place and size, entry count and end record. */
package com.bytedance.sdk.component.panglearmor.verify.signing.model;

import java.nio.ByteBuffer;

public class SigningBlock {
    private final long centralDirectoryOffset;
    private final long centralDirectorySize;
    private final int centralDirectoryEntryCount;
    private final long endOfCentralDirectoryOffset;
    private final ByteBuffer endOfCentralDirectory;

    public SigningBlock(long centralDirectoryOffset, long centralDirectorySize, int centralDirectoryEntryCount,
                        long endOfCentralDirectoryOffset, ByteBuffer endOfCentralDirectory) {
        this.centralDirectoryOffset = centralDirectoryOffset;
        this.centralDirectorySize = centralDirectorySize;
        this.centralDirectoryEntryCount = centralDirectoryEntryCount;
        this.endOfCentralDirectoryOffset = endOfCentralDirectoryOffset;
        this.endOfCentralDirectory = endOfCentralDirectory;
    }

    public long getCentralDirectoryOffset() { return centralDirectoryOffset; }
    public long getCentralDirectorySize() { return centralDirectorySize; }
    public int getCentralDirectoryEntryCount() { return centralDirectoryEntryCount; }
    public long getEndOfCentralDirectoryOffset() { return endOfCentralDirectoryOffset; }
    public ByteBuffer getEndOfCentralDirectory() { return endOfCentralDirectory; }
}
