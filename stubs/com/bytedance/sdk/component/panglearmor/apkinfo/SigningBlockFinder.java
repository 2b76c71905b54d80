/* Stand-in for the security SDK's opener of an APK file as a byte source. */
package com.bytedance.sdk.component.panglearmor.apkinfo;

import java.io.RandomAccessFile;

public final class SigningBlockFinder {
    private SigningBlockFinder() {}

    public static ByteSource fromFile(RandomAccessFile file, long offset, long length) {
        return new FileChannelSlice(file.getChannel(), offset, length);
    }
}
