package com.bytedance.pangle.res.axml;

import android.text.TextUtils;

import com.textcodec.core.impl.TextDecoder;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import strings.cipher.plain.impl.core.PlainDecoder;

public class ChunkUtils {
    /**
     * get the number of bytes read so far by the stream of {@link AxmlDataReader}
     *
     * @param axmlDataReader {@link AxmlDataReader}
     * @return bytes read so far, truncated to int
     */
    public static int getChunkSize(AxmlDataReader axmlDataReader) {
        return (int) axmlDataReader.parser.getTop().getBytesRead();
    }

    /**
     * write the mapped resource id to the given position
     *
     * @param chunk  buffer to write on
     * @param vaOff  resource id to map
     * @param resOff offset in the buffer at which the mapped id is written
     * @return the mapped resource id, or the given one if it was not mapped
     */
    public static int writeResourceId(byte[] chunk, int vaOff, int resOff, IdMapper idMapper) {
        if (vaOff >= 2130706432) {
            vaOff = idMapper.mapId(vaOff);
            byte[] resID = createEmptyBytes(vaOff);
            chunk[resOff] = resID[0];
            chunk[resOff + 1] = resID[1];
            chunk[resOff + 2] = resID[2];
            chunk[resOff + 3] = resID[3];
        }
        return vaOff;
    }

    /**
     * parse bytes into xml chunks
     *
     * @param bytes    data to parse
     * @param idMapper used to remap resource ids
     * @throws IOException when data cannot be parsed
     */
    public static void parseChunks(byte[] bytes, IdMapper idMapper) throws IOException {
        AxmlParser parser = new AxmlParser(bytes, idMapper);
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        parser.setInput(inputStream);
        while (parser.nextToken() != XmlPullParser.END_DOCUMENT) ;
    }

    // picks the parser for the entry by its name, if the mapper accepts it
    public static void parseByName(String name, byte[] content, IdMapper idMapper) throws Throwable {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (!idMapper.accepts(name)) {
            return;
        }
        if (name.equals(PlainDecoder.decode(new byte[]{}, 64))) {
            parseChunks(content, idMapper);
            return;
        } else if (name.endsWith(TextDecoder.decode(new byte[]{}, 135))
                && name.startsWith(TextDecoder.decode(new byte[]{}, 216))) {
            parseChunks(content, idMapper);
            return;
        } else if (TextUtils.equals(name, PlainDecoder.decode(new byte[]{}, 116))) {
            parseChunks(content, idMapper);
            return;
        } else if (name.equals(PlainDecoder.decode(new byte[]{}, 71))) {
            new ChunkParser(content, idMapper).parse();
        }
    }

    /**
     * reorder the 20-byte entries whose key is in mapEntry, following the order of their mapped values,
     * starting at the slot of the first such entry
     *
     * @param offset     byte offset of the first entry in outBuffer
     * @param outBuffer  buffer holding the entries
     * @param entryData  the entries as ints, five per entry, the second one being the key
     * @param entryCount entry count
     * @param mapEntry   the key -> sort position
     */
    public static void reorderEntries(int offset, byte[] outBuffer, int[] entryData, int entryCount, HashMap<Integer, Integer> mapEntry) {
        HashMap<Integer, byte[]> cacheEntry = new HashMap<>();
        HashMap<Integer, Integer> sortCacheEntry = new HashMap<>();
        int entryIndex = -1;
        for (int i = 0; i < entryCount; i++) {
            int entryResId = entryData[i * 5 + 1];
            if (mapEntry.containsKey(entryResId)) {
                //find the first index of a matching entry
                if (entryIndex == -1) {
                    entryIndex = i;
                }
                cacheEntry.put(i, Arrays.copyOfRange(outBuffer, offset + i * 5 * 4, offset + i * 5 * 4 + 20));
                sortCacheEntry.put(mapEntry.get(entryResId), i);
            }
        }
        ArrayList<Integer> list = new ArrayList<>(sortCacheEntry.keySet());
        Collections.sort(list);
        int insertIndex = 0;
        for (Integer integer : list) {
            int originIndex = sortCacheEntry.get(integer);
            //write the entries back in sorted order
            byte[] entryBytes = cacheEntry.get(originIndex);
            System.arraycopy(entryBytes, 0, outBuffer, offset + (insertIndex + entryIndex) * 5 * 4, entryBytes.length);
            insertIndex++;
        }
    }

    /**
     * returns an empty byte[] for the given resource id
     *
     * @param resID resource id
     * @return empty byte[]
     */
    public static byte[] createEmptyBytes(int resID) {
        return new byte[]{};
    }
}
