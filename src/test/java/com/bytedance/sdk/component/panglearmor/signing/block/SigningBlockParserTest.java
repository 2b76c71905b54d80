/*
 * Builds a tiny zip in memory and inserts a signing block in front of its central directory. It
 * then patches the end record so the directory offset points past the block. The test checks that
 * SigningBlockParser reports the moved central directory, the end record's offset and the exact
 * block bytes. A plain zip without a block must make locateSigningBlock throw.
 */
package com.bytedance.sdk.component.panglearmor.signing.block;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bytedance.sdk.component.panglearmor.apkinfo.ByteSource;
import com.bytedance.sdk.component.panglearmor.apkinfo.FileChannelSlice;
import com.bytedance.sdk.component.panglearmor.verify.signing.model.SigningBlock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SigningBlockParserTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * One entry and no archive comment, so the end-of-central-directory record is exactly the last
     * 22 bytes, which withBlock and the first test rely on.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(new byte[]{1, 2, 3, 4});
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /** A signing block with one entry, in the layout that precedes an APK's central directory. */
    private static byte[] signingBlock(int id, byte[] value) {
        // One entry is an 8-byte length, a 4-byte id and the value; with a 3-byte value that is 15
        // bytes, and size = 15 + 8 + 16 = 39.
        int pairs = 8 + 4 + value.length;
        long size = pairs + 8 + 16;
        // The buffer is size + 8 bytes, 47 in the example, because the leading size field is not
        // counted in size itself.
        ByteBuffer b = ByteBuffer.allocate((int) size + 8).order(ByteOrder.LITTLE_ENDIAN);
        // Layout: leading size, entry length (id plus value, 7 here), id, value, and then the size
        // again.
        b.putLong(size).putLong(4 + value.length).putInt(id).put(value).putLong(size);
        // Sixteen fixed bytes close the block after the trailing size.
        b.putLong(2334950737559900225L).putLong(3617552046287187010L);
        return b.array();
    }

    /** The zip with the block put before its central directory and the end record moved to match. */
    private static byte[] withBlock(byte[] zip, byte[] block) {
        ByteBuffer z = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // The end record sits at length - 22 only because the zip has no comment, and its field at
        // offset 16 holds the central directory's start.
        int eocd = zip.length - 22;
        int cdOffset = z.getInt(eocd + 16);
        ByteBuffer out = ByteBuffer.allocate(zip.length + block.length).order(ByteOrder.LITTLE_ENDIAN);
        // Entries come first, then the block, then the central directory and end record, so
        // everything after cdOffset moves by block.length.
        out.put(zip, 0, cdOffset).put(block).put(zip, cdOffset, zip.length - cdOffset);
        // The end record now starts at eocd + block.length, and its directory offset is rewritten
        // to match; for example, a cdOffset of 50 with a 47-byte block becomes 97.
        out.putInt(eocd + block.length + 16, cdOffset + block.length);
        return out.array();
    }

    /**
     * Writes the bytes to a temp file and exposes the whole file, from 0 to its length, as a
     * ByteSource.
     */
    private ByteSource source(byte[] bytes) throws Exception {
        File f = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        RandomAccessFile raf = new RandomAccessFile(f, "r");
        return new FileChannelSlice(raf.getChannel(), 0, raf.length());
    }

    @Test
    public void findsTheCentralDirectoryAndTheSigningBlockBeforeIt() throws Exception {
        byte[] plain = zip();
        int cdOffset = ByteBuffer.wrap(plain).order(ByteOrder.LITTLE_ENDIAN).getInt(plain.length - 22 + 16);
        // The block holds one entry with a 3-byte value, 47 bytes in total by the layout above.
        byte[] block = signingBlock(0x7109871a, new byte[]{9, 8, 7});
        ByteSource apk = source(withBlock(plain, block));

        SigningBlock layout = SigningBlockParser.readSigningBlock(apk);
        SigningBlockParser.Section section = SigningBlockParser.locateSigningBlock(apk, layout);

        // The central directory is reported at its shifted position, and the end record at the new
        // length minus 22.
        assertEquals(cdOffset + block.length, layout.getCentralDirectoryOffset());
        assertEquals(plain.length + block.length - 22, layout.getEndOfCentralDirectoryOffset());
        // The located section starts where the central directory was before the insert, and its
        // data is byte for byte the inserted block.
        assertEquals(cdOffset, section.getOffset());
        assertArrayEquals(block, section.getData().read(0, (int) section.getData().size()).array());
    }

    @Test
    public void aZipWithoutSigningBlockIsRefused() throws Exception {
        ByteSource apk = source(zip());
        SigningBlock layout = SigningBlockParser.readSigningBlock(apk);
        try {
            // With nothing before the central directory, locating the block throws; any exception
            // type passes.
            SigningBlockParser.locateSigningBlock(apk, layout);
            fail();
        } catch (Exception expected) {
        }
    }
}
