/*
 * Serializes a ZipFileModel's central directory and end record and appends them at the current
 * position of an open file. write builds both in a ByteArrayOutputStream, writing each entry
 * header through writeEntry and then the end record. The end record's directory size is the buffer
 * size before the end record was added, and its offset is the file pointer when write starts.
 * Local headers and entry data are not written here. The caller must already have placed them and
 * set each entry's local header offset.
 */
package com.bytedance.pangle.util.zip.io;

import com.bytedance.pangle.util.zip.model.ZipEntryHeader;
import com.bytedance.pangle.util.zip.model.ZipFileModel;
import com.strcrypt.runtime.decode.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;

import strcrypt.runtime.plain.decode.core.PlainDecoder;

public class ZipWriter {
    /**
     * Throws IOException for a null model or file. The file receives the whole buffer in one
     * write, so nothing is written if building the buffer fails.
     */
    public void write(ZipFileModel model, RandomAccessFile randomAccessFile) throws IOException {
        if (model == null || randomAccessFile == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 110));
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            long startCdr = randomAccessFile.getFilePointer();
            writeEntries(model, byteArrayOutputStream);
            // writeEndRecord stores its second argument as the central directory size and its
            // third as the central directory offset.
            writeEndRecord(model, byteArrayOutputStream.size(), (int) startCdr, byteArrayOutputStream);
            randomAccessFile.write(byteArrayOutputStream.toByteArray());
        } finally {
            if (byteArrayOutputStream != null) {
                byteArrayOutputStream.close();
            }
        }
    }

    /**
     * Writes nothing when the model has no central directory or no entries.
     */
    private void writeEntries(ZipFileModel model, ByteArrayOutputStream baos) throws IOException {
        if (model.getCentralDirectory() != null && model.getCentralDirectory().getEntries() != null && model.getCentralDirectory().getEntries().size() > 0) {
            for (ZipEntryHeader header : model.getCentralDirectory().getEntries()) {
                writeEntry(header, baos, model.getDataHelper());
            }
        }
    }

    /**
     * Emits one 46-byte central header followed by the name and a zero-filled extra field.
     * Version, flag, comment length, disk and attribute fields are zero, and every entry gets the
     * fixed time and date values 2081 and 545.
     */
    private void writeEntry(ZipEntryHeader header, ByteArrayOutputStream baos, ZipDataHelper zipDataHelper) throws IOException {
        if (header == null) {
            throw new IOException(PlainDecoder.decode(new byte[]{}, 87));
        }
        int writeSize;
        byte[] notMatterBytes = new byte[]{0, 0};
        zipDataHelper.writeInt((OutputStream) baos, 33639248);
        zipDataHelper.writeShort(baos, 0);
        zipDataHelper.writeShort(baos, 0);
        zipDataHelper.writeShort(baos, 0);
        zipDataHelper.writeShort(baos, header.getCompressionMethod());
        zipDataHelper.writeShort(baos, 2081);
        zipDataHelper.writeShort(baos, 545);
        zipDataHelper.writeInt((OutputStream) baos, (int) header.getCrc32());
        zipDataHelper.writeInt((OutputStream) baos, (int) header.getCompressedSize());
        zipDataHelper.writeInt((OutputStream) baos, (int) header.getUncompressedSize());
        byte[] entryNameBytes = new byte[0];
        // A null or whitespace-only name is written as empty with length 0. The length field holds
        // the encoded byte count, not the character count.
        if (header.getName() != null && header.getName().trim().length() > 0) {
            entryNameBytes = encodeName(header.getName());
        }
        writeSize = entryNameBytes.length;
        zipDataHelper.writeShort(baos, writeSize);


        // The central extra length read by ZipReader is kept, but its bytes are written as zeros
        // below, so the original extra contents are not carried over.
        int extraSize = header.getExtraFieldLength();
        zipDataHelper.writeShort(baos, extraSize);

        writeSize = 0;
        zipDataHelper.writeShort(baos, writeSize);

        // Eight zero bytes fill disk number start, internal attributes and external attributes.
        baos.write(notMatterBytes);
        baos.write(notMatterBytes);
        baos.write(notMatterBytes);
        baos.write(notMatterBytes);

        // This is the offset in the new file, which ZipAligner sets before calling write.
        zipDataHelper.writeInt((OutputStream) baos, (int) header.getLocalHeaderOffset());


        if (entryNameBytes.length > 0) {
            baos.write(entryNameBytes);
        }

        if (extraSize > 0) {
            byte[] copiedExtraData = new byte[extraSize];
            baos.write(copiedExtraData);
        }
    }


    /**
     * Writes the 22-byte end record: signature, two zero disk numbers, the entry count twice,
     * directory size, directory offset and a zero comment length.
     */
    private void writeEndRecord(ZipFileModel model, int startEndRecord, int endLocalHeaderOffSet, ByteArrayOutputStream baos)
            throws IOException {
        int writeSize;
        model.getDataHelper().writeInt((OutputStream) baos, 101010256);
        writeSize = 0;
        model.getDataHelper().writeShort(baos, writeSize);
        model.getDataHelper().writeShort(baos, writeSize);
        writeSize = model.getCentralDirectory().getEntries().size();
        model.getDataHelper().writeShort(baos, writeSize);
        model.getDataHelper().writeShort(baos, writeSize);
        model.getDataHelper().writeInt((OutputStream) baos, startEndRecord);
        model.getDataHelper().writeInt((OutputStream) baos, endLocalHeaderOffSet);
        writeSize = 0;
        model.getDataHelper().writeShort(baos, writeSize);
    }

    /**
     * The charset name is produced by PlainDecoder at call time.
     */
    private byte[] encodeName(String name) {
        return name.getBytes(Charset.forName(PlainDecoder.decode(new byte[]{}, 240)));
    }

}
