/*
 * Rewrites a ZIP archive. It drops entries chosen by two flags and pads one named entry so that
 * its data begins on a 4096-byte boundary. align walks the central directory already parsed into a
 * ZipFileModel. For each kept entry it copies the local header and data from the old file into an
 * output file and records the new local header offset on the in-memory entry. It then removes the
 * skipped names from the model, lets ZipWriter append a new central directory and end record after
 * the copied data, and renames the output over the original. The model is changed along the way,
 * so it describes the new file only after align returns.
 */
package com.bytedance.pangle.util.report;

import com.bytedance.pangle.util.FileUtils2;
import com.bytedance.pangle.util.ProcessUtils;
import com.bytedance.pangle.util.zip.io.ZipWriter;
import com.bytedance.pangle.util.zip.model.ZipEntryHeader;
import com.bytedance.pangle.util.zip.model.ZipFileModel;
import com.strcrypt.runtime.decode.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.ZipException;

import strcrypt.runtime.builder.decode.BuilderDecoder;
import strcrypt.runtime.plain.decode.core.PlainDecoder;

public class ZipAligner {
    /**
     * Parsed archive. align overwrites its entries' local offsets and local extra lengths, and its
     * central directory loses the skipped entries.
     */
    private final ZipFileModel zipModel;

    private final ZipWriter writer;

    public ZipAligner(ZipFileModel model) {
        this.zipModel = model;
        this.writer = new ZipWriter();
    }


    public void align(boolean sharedLibrary, boolean resource) throws IOException, InterruptedException {

        // The output path is the archive's absolute path with a decoded suffix appended. Any file
        // already there is deleted so that the output starts empty at position zero, which the
        // offset counter below relies on.
        StringBuilder newFileNameBuilder = new StringBuilder().append(this.zipModel.getFile().getAbsolutePath());
        String newFileNamePath = BuilderDecoder.decodeAppend(new byte[]{}, 222, newFileNameBuilder);
        File newFile = new File(newFileNamePath);
        if (newFile.exists()) {
            newFile.delete();
        }

        RandomAccessFile oldFileChannel = null;
        RandomAccessFile newFileChannel = null;
        int padding;
        long entryOffset, nameEntrySize;
        String name;
        int unPaddingSize;
        try {
            newFileChannel = new RandomAccessFile(newFile, PlainDecoder.decode(new byte[]{}, 148));
            oldFileChannel = new RandomAccessFile(this.zipModel.getFile(), PlainDecoder.decode(new byte[]{}, 190));
            // Counts the bytes written to the output so far and becomes each kept entry's new
            // local header offset, so it has to track newFileChannel's pointer.
            int offset = 0;
            ZipEntryHeader cdrEntry;

            // Skipped names are collected and removed only after the loop, so the entry list is
            // not changed while it is being iterated.
            HashSet<String> deleteEntries = new HashSet<>();
            // skipped entries are not written and do not move the offset of the following entries
            for (Iterator<ZipEntryHeader> localHeaderIterator = this.zipModel.getCentralDirectory().getEntries().iterator(); localHeaderIterator.hasNext(); ) {

                cdrEntry = localHeaderIterator.next();
                if (isSkip(cdrEntry, sharedLibrary, resource)) {
                    deleteEntries.add(cdrEntry.getName());
                    continue;
                }
                entryOffset = cdrEntry.getLocalHeaderOffset();
                // Only the entry whose name equals this decoded string is aligned; every other
                // kept entry falls through to the plain whole-entry copy below.
                if (StringDecoder.decode(new byte[]{}, 118).equals(cdrEntry.getName())) {
                    // grow the local extra field so that the entry data starts on a 4096-byte boundary
                    long endDataBlockPosition = newFileChannel.getFilePointer() + cdrEntry.getDataOffset();
                    // getDataOffset is added to the output pointer, which gives where the data
                    // would start if the entry were copied unchanged.
                    if (endDataBlockPosition % 4096 == 0) {
                        padding = 0;
                    } else {
                        // Alignment is measured without the old extra field, and padding becomes
                        // the new extra length. Example: pointer 1000 and data offset 54 with a
                        // 4-byte extra give 1054, then 1050, remainder 1050, padding 3046, so the
                        // data starts at 1000 + 50 + 3046 = 4096.
                        long unPaddingLength = endDataBlockPosition - cdrEntry.getLocalExtraLength();
                        long remainder = unPaddingLength % 4096;
                        padding = (int) (4096 - remainder);
                    }
                    if (padding != 0) {

                        // The old local extra length is kept so that the source read can skip the
                        // old extra bytes.
                        unPaddingSize = cdrEntry.getLocalExtraLength();
                        cdrEntry.setLocalExtraLength(padding);

                        nameEntrySize = cdrEntry.getFixedHeaderSize();
                        name = cdrEntry.getName();

                        // Copies the header bytes before the 2-byte extra-length field, writes
                        // padding in that field's place, then copies the name, which follows the
                        // old length field in the source.
                        copyRange(oldFileChannel, newFileChannel, entryOffset, nameEntrySize, name);
                        this.zipModel.getDataHelper().writeShortToFile(newFileChannel, padding);


                        copyRange(oldFileChannel, newFileChannel, entryOffset + cdrEntry.getFixedHeaderSize() + 2, cdrEntry.getFileNameLength(), cdrEntry.getName());

                        // The new extra field is made of padding zero bytes.
                        newFileChannel.write(new byte[padding]);


                        // Data is read from after the old name and old extra field, so the old
                        // extra contents are dropped.
                        copyRange(oldFileChannel, newFileChannel, entryOffset + cdrEntry.getFixedHeaderSize() + 2 + cdrEntry.getFileNameLength() + unPaddingSize, cdrEntry.getDataLength(), cdrEntry.getName());
                        // setLocalExtraLength was called before getEntrySize is read here, so the
                        // offset advances by the entry's size as read after that change.
                        cdrEntry.setLocalHeaderOffset((long) offset);
                        offset = (int) (offset + cdrEntry.getEntrySize());
                        continue;
                    }
                }
                // Entries that are not aligned, and the aligned entry when it needs no padding,
                // are copied whole from their old local header offset.
                copyRange(oldFileChannel, newFileChannel, entryOffset, cdrEntry.getEntrySize(), cdrEntry.getName());
                cdrEntry.setLocalHeaderOffset((long) offset);
                offset = (int) (offset + cdrEntry.getEntrySize());
            }
            this.zipModel.getCentralDirectory().removeEntries(deleteEntries);

            // The central directory and end record start at the output's current pointer, right
            // after the last copied entry.
            this.writer.write(this.zipModel, newFileChannel);

            renameFile(this.zipModel.getFile(), newFile);

        } finally {
            if (oldFileChannel != null) {
                oldFileChannel.close();
            }
            if (newFileChannel != null) {
                newFileChannel.close();
            }
            // After a successful rename the output path no longer exists, so this removes only
            // output left by a failure; if the delete fails, the ZipException thrown from finally
            // replaces any earlier exception.
            deleteFile(newFile);
        }
    }


    /**
     * Returns true for entries to leave out. With sharedLibrary, one named entry is kept in compat
     * mode even if resource would match it, and names with one prefix and suffix pair are skipped.
     * With resource, names with a second pair are skipped.
     */
    private boolean isSkip(ZipEntryHeader cdrEntry, boolean sharedLibrary, boolean resource) {
        if (sharedLibrary) {
            if (ProcessUtils.isCompatMode() && cdrEntry.getName().equals(PlainDecoder.decode(new byte[]{}, 217))) {
                return false;
            }
            if (cdrEntry.getName().startsWith(StringDecoder.decode(new byte[]{}, 140)) && cdrEntry.getName().endsWith(StringDecoder.decode(new byte[]{}, 90))) {
                return true;
            }
        }
        return resource && cdrEntry.getName().startsWith(StringDecoder.decode(new byte[]{}, 252)) && cdrEntry.getName().endsWith(StringDecoder.decode(new byte[]{}, 147));
    }

    /**
     * Does nothing if the file is absent and throws ZipException when the deletion fails.
     */
    public void deleteFile(File file) throws ZipException {
        if (!file.exists()) {
            return;
        }
        boolean result = file.delete();
        if (!result) {
            throw new ZipException(StringDecoder.decode(new byte[]{}, 248));
        }
    }

    /**
     * copy data from src_file to dest_file
     */
    public void copyRange(RandomAccessFile rafSrc, RandomAccessFile rafDest, long startOffset, long length, String filePathToWrite) throws IOException {
        // FileUtils2.copy takes an end position instead of a length, so start 100 with length 30
        // is passed as 100 and 130.
        long endOffer = startOffset + length;
        FileUtils2.copy(rafSrc, rafDest, startOffset, endOffer, filePathToWrite);
    }

    /**
     * Moves newFileName onto the path of oldFileName, which replaces the original archive; throws
     * ZipException when File.renameTo reports failure.
     */
    private void renameFile(File oldFileName, File newFileName) throws ZipException {
        boolean result = newFileName.renameTo(oldFileName);
        if (!result) {
            throw new ZipException(StringDecoder.decode(new byte[]{}, 235));
        }
    }

}
