/*
 * Parses a ZIP file into a ZipFileModel that holds the end record and one ZipEntryHeader per
 * central directory entry. read opens the file, and readEndRecord finds the end record through
 * findEndRecord and takes from it the entry count and the central directory offset. readEntries
 * then walks the central directory from that offset. For each entry it also jumps to the local
 * file header to fetch that header's own extra field length, then returns to the central
 * directory. Only the fields later needed for rewriting are stored; the others are skipped by byte
 * count.
 */
package com.bytedance.pangle.util.zip.io;

import com.bytedance.pangle.util.zip.model.ZipCentralDirectory;
import com.bytedance.pangle.util.zip.model.ZipEndRecord;
import com.bytedance.pangle.util.zip.model.ZipEntryHeader;
import com.bytedance.pangle.util.zip.model.ZipFileModel;
import com.strcrypt.runtime.decode.StringDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;

import strcrypt.runtime.builder.decode.BuilderDecoder;
import strcrypt.runtime.plain.decode.core.PlainDecoder;

public class ZipReader {
    /**
     * Tries the common case first: with no archive comment, the 22-byte end record ends the file,
     * so its signature is at length - 22. Any other value falls back to a backward scan.
     */
    private long findEndRecord(RandomAccessFile randomAccessFile, ZipFileModel model) throws IOException {


        long fileLen = randomAccessFile.length();

        if (fileLen < 22) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 73));
        }

        long offset = fileLen - 22;
        randomAccessFile.seek(offset);

        if (model.getDataHelper().readInt(randomAccessFile) != 101010256) {
            return searchEndRecord(randomAccessFile, model);
        }

        return offset;
    }


    /**
     * Scans backwards one byte at a time, starting just before the already checked position length
     * - 22. It stops after min(length, 65536) steps or at position 0, which covers the longest
     * comment a 16-bit length can describe. It throws IOException if no signature is found.
     */
    private long searchEndRecord(RandomAccessFile randomAccessFile, ZipFileModel model) throws IOException {
        //find end_record ,0x06054b50
        long position = randomAccessFile.length() - 22;


        long MAX_END_RECORD_LIMIT = 65536;
        long searchLimit = randomAccessFile.length() < MAX_END_RECORD_LIMIT ? randomAccessFile.length() : MAX_END_RECORD_LIMIT;

        while (searchLimit > 0) {
            if (position <= 0) {
                break;
            }

            position = position - 1;
            randomAccessFile.seek(position);
            if (model.getDataHelper().readInt(randomAccessFile) == 101010256) {
                return position;
            }
            searchLimit--;

        }

        throw new IOException(StringDecoder.decode(new byte[]{}, 123));
    }


    /**
     * Reads totalEntryNum central headers in order from the stored offset. Each header keeps only
     * the compression method, CRC, sizes, name and extra lengths, name, local header offset and
     * local extra length.
     */
    private void readEntries(RandomAccessFile randomAccessFile, ZipFileModel model) throws IOException {

        long startCentralDirectoryOffset;

        ZipCentralDirectory zipCentralDirectory = new ZipCentralDirectory();
        ArrayList<ZipEntryHeader> zipEntryHeaders = new ArrayList<ZipEntryHeader>();


        ZipEntryHeader entryHeader;
        int fileNameLength = 0;
        long totalEntryNum;

        //分别获取 zip file 的中央目录开始的 offset
        startCentralDirectoryOffset = model.getEndRecord().getCentralDirectoryOffset();

        //分别获取 zip file 的文件数目
        totalEntryNum = model.getEndRecord().getEntryCount();

        randomAccessFile.seek(startCentralDirectoryOffset);
        for (int i = 0; i < totalEntryNum; i++) {
            entryHeader = new ZipEntryHeader();
            long signature = model.getDataHelper().readInt(randomAccessFile);
            // 33639248 is the central directory header signature. A mismatch stops parsing, with
            // the 1-based entry index in the message.
            if (signature != 33639248) {
                String msgPrefix = StringDecoder.decode(new byte[]{}, 61);
                StringBuilder msgBuilder = new StringBuilder(msgPrefix).append(i + 1);
                String msg = BuilderDecoder.decodeAppend(new byte[]{121}, 58, msgBuilder);
                throw new IOException(msg);
            }
            //skip version_made_by & version_needed & general_purpose_flag
            randomAccessFile.skipBytes(6);

            //2byte，获取 compression method
            int compressFlag = model.getDataHelper().readShort(randomAccessFile);
            entryHeader.setCompressionMethod(compressFlag);


            //skip last_mod_time & last_mod_date
            randomAccessFile.skipBytes(4);

            //4byte获取 CRC32
            long crc32 = model.getDataHelper().readInt(randomAccessFile);
            entryHeader.setCrc32(crc32);

            //4byte 压缩文件大小
            long compressSize = model.getDataHelper().readInt(randomAccessFile);
            entryHeader.setCompressedSize(compressSize);


            //4byte 未压缩文件大小
            compressSize = model.getDataHelper().readInt(randomAccessFile);
            entryHeader.setUncompressedSize(compressSize);


            // 2-byte file name length, used below to size the name buffer.
            fileNameLength = model.getDataHelper().readShort(randomAccessFile);
            entryHeader.setFileNameLength(fileNameLength);


            //2byte extra_field
            int extraFieldSize = model.getDataHelper().readShort(randomAccessFile);
            entryHeader.setExtraFieldLength(extraFieldSize);

            //2byte file_comment_length
            int commentLength = model.getDataHelper().readShort(randomAccessFile);

            //skip disk_number_start & internal_attrs & external_attrs
            randomAccessFile.skipBytes(8);

            //4byte 本地文件头的偏移地址
            long offsetLfh = model.getDataHelper().readInt(randomAccessFile);
            entryHeader.setLocalHeaderOffset(offsetLfh);

            //没有文件名，则报错
            if (fileNameLength <= 0) {
                String msg = PlainDecoder.decode(new byte[]{}, 245);
                throw new IOException(msg);
            }
            // The name bytes follow the fixed 46-byte central header directly.
            byte[] buff = new byte[fileNameLength];
            randomAccessFile.readFully(buff);
            String fileName = decodeName(buff);
            entryHeader.setName(fileName);


            // The central extra field and the comment are skipped unread, which leaves the pointer
            // at the next central header.
            randomAccessFile.skipBytes(entryHeader.getExtraFieldLength());

            if (commentLength > 0) {
                randomAccessFile.skipBytes(commentLength);
            }
            // Saves the position of the next central header before the detour to the local header.
            long signatureLfhAddress = randomAccessFile.getFilePointer();
            // read the extra field length stored in the local file header
            randomAccessFile.seek(entryHeader.getLocalHeaderOffset() + 28);
            entryHeader.setLocalExtraLength(model.getDataHelper().readShort(randomAccessFile));


            // Returns to the next central header so that the loop keeps reading in order.
            randomAccessFile.seek(signatureLfhAddress);

            zipEntryHeaders.add(entryHeader);
        }


        zipCentralDirectory.setEntries(zipEntryHeaders);
        model.setCentralDirectory(zipCentralDirectory);
    }

    /**
     * When the entry count is zero, returns a model with only the end record and no central
     * directory set. Close failures are swallowed so that they never replace the result or an
     * earlier exception.
     */
    public ZipFileModel read(String fileNamePath) throws IOException {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(fileNamePath, PlainDecoder.decode(new byte[]{}, 248));
            if (randomAccessFile.length() < 22) { //最小22 byte，看是否越界
                throw new IOException(StringDecoder.decode(new byte[]{}, 251));
            }
            ZipFileModel zipFileModel = new ZipFileModel(fileNamePath);
            readEndRecord(randomAccessFile, zipFileModel);
            if (zipFileModel.getEndRecord().getEntryCount() == 0) {
                return zipFileModel;
            }
            readEntries(randomAccessFile, zipFileModel);
            return zipFileModel;
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {

                }
            }
        }
    }

    /**
     * After the 4-byte signature it skips three 2-byte fields, reads the 2-byte entry count, skips
     * the 4-byte directory size and reads the 4-byte directory offset.
     */
    private void readEndRecord(RandomAccessFile randomAccessFile, ZipFileModel model) throws IOException {
        long offset = findEndRecord(randomAccessFile, model);
        randomAccessFile.seek(offset + 4);
        ZipEndRecord endCentralRecord = new ZipEndRecord();

        //skip number_of_disk & number_of_disk_start & entries_on_this_disk
        randomAccessFile.skipBytes(6);
        int numberOfEntriesOnThisDisk = model.getDataHelper().readShort(randomAccessFile);
        endCentralRecord.setEntryCount(numberOfEntriesOnThisDisk);

        //skip CDR_Size
        randomAccessFile.skipBytes(4);


        long cdrOffset = model.getDataHelper().readInt(randomAccessFile);
        endCentralRecord.setCentralDirectoryOffset(cdrOffset);

        model.setEndRecord(endCentralRecord);

    }


    /**
     * The charset name is produced by PlainDecoder at call time.
     */
    private String decodeName(byte[] buff) {
        String name = new String(buff, Charset.forName(PlainDecoder.decode(new byte[]{}, 134)));
        return name;
    }
}
