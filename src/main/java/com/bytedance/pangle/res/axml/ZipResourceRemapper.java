/*
 * Rewrites resource IDs inside selected entries of an APK in place, driven by a JSON document read
 * either from a file beside the APK or from an entry inside it. rewriteResources parses that JSON
 * into a whitelist and an ID map, then hands an IdMapper to rewriteEntries, which maps the file
 * read-write, walks the ZIP central directory and, for each whitelisted stored entry, passes its
 * bytes to ChunkUtils and writes them back at the same offset. Each ID that resolves to a host
 * resource is re-keyed in a second copy of the JSON, which is saved next to the APK afterwards.
 */
package com.bytedance.pangle.res.axml;

import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.FileUtils2;
import com.bytedance.pangle.util.IntBytesPair;
import com.guard.text.codec.TextDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.protect.strings.codec.core.StringDecoder;
import app.protect.helper.builder.StringBuilderUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZipResourceRemapper {

    /**
     * Returns 100 on success, 200 when the expected entry is absent from the APK, and 300 on any
     * other failure, with the reason appended to failReason.
     */
    public int rewriteResources(File apkFile, boolean hasLocalJson, StringBuilder failReason) {
        int ret = 100;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apkFile);
            ZipEntry zipEntry = zipFile.getEntry(StringDecoder.decode(new byte[]{}, 85));
            if (zipEntry == null) {
                ret = 200;
                return ret;
            }
            String fileContent;
            if (hasLocalJson) {
                File resmapPathFile = new File(apkFile.getParentFile(), StringDecoder.decode(new byte[]{}, 176));
                if (!resmapPathFile.exists()) {
                    ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 114), TextDecoder.decode(new byte[]{}, 184) + resmapPathFile.getAbsolutePath());
                    failReason.append(TextDecoder.decode(new byte[]{}, 10));
                    failReason.append(resmapPathFile.getAbsolutePath());
                    return 300;
                }
                fileContent = FileUtils.readString(resmapPathFile);
            } else {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                FileUtils.copy(zipFile.getInputStream(zipEntry), byteArrayOutputStream);
                fileContent = byteArrayOutputStream.toString();
            }
            if (TextUtils.isEmpty(fileContent)) {
                ZeusLogger.errReport(TextDecoder.decode(new byte[]{}, 160),
                        StringDecoder.decode(new byte[]{}, 17)
                                + hasLocalJson);
                failReason.append(StringDecoder.decode(new byte[]{}, 51));
                failReason.append(hasLocalJson);
                return 300;
            }

            // Parsed twice so lookups in idrJson stay fixed while idrJson2 is edited and saved;
            // removing or adding keys in the copy cannot affect later mapId lookups.
            JSONObject idrJson = new JSONObject(fileContent);
            JSONObject idrJson2 = new JSONObject(fileContent);

            JSONArray whiteList = (JSONArray) idrJson.get(TextDecoder.decode(new byte[]{}, 126));
            HashSet<String> whitelist = new HashSet<>();
            for (int i = 0; i < whiteList.length(); i++) {
                whitelist.add((String) whiteList.get(i));
            }
            final JSONObject resourceMap = (JSONObject) idrJson.get(StringDecoder.decode(new byte[]{}, 224));
            final JSONObject resourceMap2 = (JSONObject) idrJson2.get(StringDecoder.decode(new byte[]{}, 106));
            // A one-element array because the anonymous IdMapper cannot assign to a captured
            // local; it counts IDs whose mapped value differs from the original.
            final int[] failCount2 = new int[1];
            rewriteEntries(apkFile, whitelist, new IdMapper() {
                @Override
                public boolean isKept(String name) {
                    return whitelist.contains(name);
                }

                @Override
                public int mapId(int resId) {
                    // The lookup key is a decoded prefix followed by the ID in lowercase hex, so
                    // IDs absent from the map come back unchanged.
                    String key = TextDecoder.decode(new byte[]{}, 144) + Integer.toHexString(resId);
                    String resString = (String) resourceMap.opt(key);
                    if (resString == null) {
                        return resId;
                    } else {
                        // The stored string is split into a name part and a type part and resolved
                        // against the host application's package; getIdentifier returns 0 when
                        // nothing matches.
                        int resId2 = Zeus.getAppApplication().getResources()
                                .getIdentifier(resString.split(StringDecoder.decode(new byte[]{}, 124))[1],
                                        resString.split(StringDecoder.decode(new byte[]{}, 217))[0],
                                        Zeus.getAppApplication().getPackageName());
                        if (resId2 == 0) {
                            // Second attempt with characters in the name replaced, used only when
                            // the plain name did not resolve.
                            resId2 = Zeus.getAppApplication().getResources()
                                    .getIdentifier(resString.split(StringDecoder.decode(new byte[]{}, 45))[1]
                                            .replaceAll(TextDecoder.decode(new byte[]{}, 33), TextDecoder.decode(new byte[]{}, 163)),
                                            resString.split(StringDecoder.decode(new byte[]{}, 32))[0],
                                            Zeus.getAppApplication().getPackageName());
                        }
                        // When neither lookup resolves, the original ID is kept and only a warning
                        // is logged.
                        if (resId2 == 0) {
                            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 213), StringDecoder.decode(new byte[]{}, 33) + resString);
                            return resId;
                        }
                        String fixedId = TextDecoder.decode(new byte[]{}, 120) + Integer.toHexString(resId2);
                        // In the saved copy the old key is dropped only if it still holds this
                        // same string, then the string is stored under the resolved ID, so the
                        // saved map is keyed by the IDs actually written into the APK.
                        if (TextUtils.equals(resourceMap2.optString(key), resString)){
                            resourceMap2.remove(key);
                        }
                        try {
                            resourceMap2.put(fixedId, resString);
                        } catch (Throwable throwable) {
                            ZeusLogger.errReport(TextDecoder.decode(new byte[]{}, 218), StringDecoder.decode(new byte[]{}, 199), throwable);
                        }
                        if (resId2 != resId) {
                            ++failCount2[0];
                        }
                        return resId2;
                    }
                }
            });

            ZeusLogger.d(StringDecoder.decode(new byte[]{}, 24), StringDecoder.decode(new byte[]{}, 231) + failCount2[0]);
            // Saved only after rewriteEntries has already modified the APK on disk, so a save
            // failure leaves a rewritten APK with code 300.
            boolean saveSuccess = FileUtils.writeString(idrJson2.toString(), new File(apkFile.getParentFile(), TextDecoder.decode(new byte[]{}, 39)), failReason);
            if (!saveSuccess) {
                ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 87),
                        StringDecoder.decode(new byte[]{}, 116) + failReason.toString());
                failReason.append(TextDecoder.decode(new byte[]{}, 114));
                ret = 300;
                return ret;
            }
        } catch (Throwable throwable) {
            ZeusLogger.errReport(StringDecoder.decode(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 227) + throwable.getMessage(), throwable);
            failReason.append(TextDecoder.decode(new byte[]{}, 121));
            failReason.append(throwable.getMessage());
            ret = 300;
        } finally {
            if (zipFile != null) {
                FileUtils2.closeQuietly(zipFile);
            }
        }
        return ret;
    }

    /**
     * Modifies the file itself through a read-write mapping; only entries named in the whitelist
     * are touched and each keeps its exact length.
     */
    private void rewriteEntries(File target, HashSet<String> whitelist, IdMapper idMapper) throws Throwable {
        MappedByteBuffer buffer = mapFile(target);

        // The end-of-central-directory record supplies the directory's location; without it the
        // file cannot be walked.
        int end = findEndOfCentralDirectory(buffer);
        if (end == -1) {
            throw new Throwable(TextDecoder.decode(new byte[]{}, 57));
        }
        // In the ZIP format the field at +12 is the central directory's size in bytes and +16 its
        // start offset, so their sum marks where the walk stops.
        int centralDirCount = buffer.getInt(end + 12);
        int centralDirStart = buffer.getInt(end + 16);
        int centralDirEnd = centralDirStart + centralDirCount;
        int pos = centralDirStart;

        while (pos < centralDirEnd) {
            // central directory file header signature
            int centralMagic = buffer.getInt(pos);
            // Each record must begin with the central directory header signature; anything else
            // means the offsets went astray and the walk aborts.
            if (centralMagic != 33639248) {
                throw new RuntimeException(TextDecoder.decode(new byte[]{}, 94) + buffer.getInt(pos));
            }
            // Per the ZIP central header layout, name length is at +28, extra length at +30, sizes
            // at +20 and +24, the local header offset at +42 and the name itself at +46.
            short filenameLength = buffer.getShort(pos + 28);
            short extraFieldLength = buffer.getShort(pos + 30);
            byte[] filenameBytes = new byte[filenameLength];
            for (int i = 0; i < filenameLength; i++) {
                filenameBytes[i] = buffer.get(pos + 46 + i);
            }
            String filename = new String(filenameBytes);
            int compressedSize = buffer.getInt(pos + 20);
            int uncompressedSize = buffer.getInt(pos + 24);

            if (whitelist.contains(filename)) {
                // Equal sizes are taken as an uncompressed (stored) entry, whose raw bytes can be
                // edited in place; any other whitelisted entry aborts the whole rewrite.
                if (compressedSize == uncompressedSize) {
                    int headerOffset = buffer.getInt(pos + 42);
                    IntBytesPair<Integer, byte[]> pair = readEntryData(buffer, headerOffset, filename);
                    try {
                        // Gets the entry bytes together with the IdMapper, which decides through
                        // isKept and mapId which IDs to replace.
                        ChunkUtils.parseByName(filename, pair.second, idMapper);
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }

                    // write the rewritten entry back into the mapped file
                    for (int i = 0; i < pair.second.length; i++) {
                        // Copies the array back to its original data offset, so changes made to it
                        // during parsing land in the APK without shifting any other entry.
                        buffer.put(pair.first + i, pair.second[i]);
                    }

                } else {
                    StringBuilder builder = StringBuilderUtil.builderOf(filename);
                    throw new Throwable(StringBuilderUtil.finishWith(new byte[]{}, 80, builder));
                }
            }
            // Advances past the fixed 46-byte header plus the variable name and extra field to the
            // next record.
            pos += 46 + filenameLength + extraFieldLength;
        }
    }

    /**
     * Returns the absolute offset of an entry's data paired with a copy of its bytes, read through
     * the local file header at the given offset.
     */
    private static IntBytesPair<Integer, byte[]> readEntryData(MappedByteBuffer buffer, int offset, String entryName) {

        // read entry header
        int localMagic = buffer.getInt(offset);
        if (localMagic != 67324752) {
            StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 236)).append(buffer.getInt(offset));
            throw new RuntimeException(
                    StringBuilderUtil.finishWithString(new byte[]{}, 170, builder, entryName));
        }
        // Local header fields per ZIP: sizes at +18 and +22, name and extra lengths at +26 and
        // +28, data after the 30-byte fixed part; e.g. header at 1000 with an 8-byte name and no
        // extra puts the data at 1038.
        int compressedSize = buffer.getInt(offset + 18);
        int uncompressedSize = buffer.getInt(offset + 22);
        int nameLen = buffer.getShort(offset + 26);
        int extraLen = buffer.getShort(offset + 28);
        byte[] data;
        int dataOffset;

        // read entry data
        if (compressedSize == uncompressedSize) {
            data = new byte[uncompressedSize];
            // The local extra length can differ from the central one, so the data offset is
            // computed from the local header.
            dataOffset = offset + 30 + nameLen + extraLen;
            for (int i = 0; i < data.length; i++) {
                data[i] = buffer.get(dataOffset + i);
            }
        } else {
            StringBuilder builder = StringBuilderUtil.builderOf(entryName);
            StringBuilderUtil.appendInt(new byte[]{}, 193, builder, compressedSize);
            throw new RuntimeException(StringBuilderUtil.finishWithInt(new byte[]{}, 245, builder, uncompressedSize));
        }
        return new IntBytesPair<>(dataOffset, data);
    }

    // scans backwards for the end of central directory record
    private int findEndOfCentralDirectory(ByteBuffer buffer) {
        // The end record is at least 22 bytes, so smaller files cannot hold one.
        int bufferPos = buffer.capacity();
        if (bufferPos < 22) {
            return -1;
        }

        int minPos = bufferPos - 22;
        // The archive comment is at most 65535 bytes, which bounds how far back the record can
        // sit.
        int maxPos = Math.min(minPos, 65535);
        for (int i = 0; i < maxPos; i++) {
            int pos = minPos - i;
            // A match needs the end-record signature and a comment length at +20 equal to the
            // distance from the last possible start; e.g. a 1000-byte file without comment matches
            // at 978 when i is 0.
            if (buffer.getInt(pos) == 101010256
                    && buffer.getShort(pos + 20) == i) {
                return pos;
            }
        }
        return -1;
    }


    /**
     * Maps the whole file READ_WRITE so put calls on the returned buffer change the file; the
     * mapping stays valid after the channel is closed.
     */
    public MappedByteBuffer mapFile(File file) throws IOException {
        MappedByteBuffer buffer;
        RandomAccessFile raf = null;
        try {
            ZeusLogger.d(TextDecoder.decode(new byte[]{-50, -85, -60, -71, -100, -46, -72, 97}, 37), TextDecoder.decode(new byte[]{}, 136) + file.canWrite());
            // A read-write RandomAccessFile needs write permission, so it is requested first.
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            raf = new RandomAccessFile(file, TextDecoder.decode(new byte[]{}, 238));
            FileChannel fc = raf.getChannel();
            final long size = fc.size();
            buffer = fc.map(FileChannel.MapMode.READ_WRITE, 0, size);
            // read through the whole mapping in 4 MB chunks
            byte[] data = new byte[4 * 1024 * 1024];
            // E.g. a 10 MB file gives two full 4 MB reads and a 2 MB remainder, touching every
            // mapped byte once.
            final long count = size / data.length;
            final int remain = (int) (size % data.length);
            for (int i = 0; i < count; ++i) {
                buffer.get(data);
            }
            if (remain > 0) {
                buffer.get(new byte[remain]);
            }

            // ZIP header fields are little-endian, and all later getInt and getShort calls rely on
            // this order; they use absolute offsets, so the position left by the reads above does
            // not matter.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
        } finally {
            if (raf != null) {
                raf.close();
            }
        }
        return buffer;
    }

}
