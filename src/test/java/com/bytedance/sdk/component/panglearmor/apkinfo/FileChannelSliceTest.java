/*
 * Checks that reading 10 bytes from a slice over a 4-byte file throws EOFException, while the
 * 10-second timeout turns a read loop that never ends into a failure.
 */
package com.bytedance.sdk.component.panglearmor.apkinfo;

import static org.junit.Assert.fail;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
public class FileChannelSliceTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 10000)
    public void readingPastTheEndOfTheFileFailsInsteadOfLooping() throws Exception {
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        try (RandomAccessFile raf = new RandomAccessFile(f, "r")) {
            FileChannelSlice slice = new FileChannelSlice(raf.getChannel(), 0, 10);
            try {
                // Bytes 4 to 9 do not exist, so the channel reaches end of file; the read must
                // stop there instead of retrying.
                slice.read(0, 10);
                fail();
            } catch (EOFException expected) {
            }
        }
    }
}
