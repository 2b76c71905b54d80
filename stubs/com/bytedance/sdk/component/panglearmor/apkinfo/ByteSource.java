/* Stand-in for the security SDK's random-access byte source over an APK: slices and reads of its bytes. */
package com.bytedance.sdk.component.panglearmor.apkinfo;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ByteSource {
    long size();

    ByteSource slice(long start, long length);

    ByteBuffer read(long position, int length) throws IOException;

    /** The bytes at the position as a fresh buffer (the same as read). */
    default ByteBuffer getByteBuffer(long position, int length) throws IOException {
        return read(position, length);
    }
}
