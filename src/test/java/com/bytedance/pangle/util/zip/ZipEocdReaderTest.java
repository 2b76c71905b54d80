/*
 * Writes a one-entry zip with an archive comment. It then checks that the end-of-central-directory
 * reader finds the record in front of that comment. It also checks that the central directory
 * offset and size read from the record cover the central directory exactly up to where the record
 * begins.
 */
package com.bytedance.pangle.util.zip;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ZipEocdReaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void findsTheEndRecordBehindTheCommentAndReadsTheDirectoryFromIt() throws Exception {
        File apk = tmp.newFile("plugin.apk");
        // A non-empty comment means the search has to look back past trailing bytes instead of
        // assuming the record sits at the very end of the file.
        String comment = "channel=store_a";
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            // The entry needs some content so that the central directory does not start at offset
            // zero.
            out.write(new byte[300]);
            out.closeEntry();
            out.setComment(comment);
        }
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            Pair<ByteBuffer, Long> eocd = ZipEocdReader.findEocd(raf);

            long eocdOffset = eocd.second;
            // The fixed part of the record is 22 bytes and the comment follows it, so the 15-byte
            // comment puts the record 37 bytes before the end of the file.
            assertEquals(raf.length() - 22 - comment.getBytes(StandardCharsets.UTF_8).length, eocdOffset);
            long cdOffset = ZipEocdReader.getCentralDirectoryOffset(eocd.first);
            // The central directory lies directly before the record, so its offset plus its size
            // equals the record's offset.
            assertEquals(eocdOffset, cdOffset + ZipEocdReader.getCentralDirectorySize(eocd.first));
            raf.seek(cdOffset);
            // This is the central directory file header signature read big-endian, which confirms
            // that the offset lands on a real header.
            assertEquals(0x504b0102, raf.readInt());
        }
    }
}
