/*
 * Models one block read by BoxParser, which fills offset, boxType, size and trailer around a call
 * to readBody. Subclasses decode their leading fields in readFields; the base version reads
 * nothing, so a plain Box skips its whole body.
 */
package com.bytedance.adsdk.box;

import android.text.TextUtils;

import com.bytedance.adsdk.media.parser.stream.BoxInputStream;
import com.stringcodec.runtime.text.StringDecoder;

import java.io.IOException;

public class Box {
    /**
     * 类型（由四字符代码转换的整数）
     *
     * @see DimensionBox
     * @see SampleEntryBox
     * @see ValueBox
     * @see ContainerBox
     * @see FreeBox
     * @see HeaderBox
     */
    public int boxType;
    public int size;
    public int offset;
    public int trailer;

    public static int fourCcToInt(String fourCc) {
        // 非四字符时返回固定的无效类型
        if (TextUtils.isEmpty(fourCc) || fourCc.length() != 4)
            return -1159790593;
        // Keeps the low byte of each character, with the first character lowest: "abcd" gives
        // 0x64636261.
        int low = fourCc.charAt(0) & 0xFF | (fourCc.charAt(1) & 0xFF) << 8 | (fourCc.charAt(2) & 0xFF) << 16;
        return (fourCc.charAt(3) & 0xFF) << 24 | low;
    }

    /**
     * 读取具体数据，并跳过未读取的剩余部分
     */
    public void readBody(BoxInputStream in) throws IOException {
        int bytesLeftToRead = in.remaining();
        readFields(in);
        // Now holds the bytes consumed; with size 16 and 8 bytes consumed, 8 bytes are skipped.
        bytesLeftToRead -= in.remaining();
        if (bytesLeftToRead > (size)) {
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 101));
        } else if (bytesLeftToRead < (size)) {
            in.skip((size) - bytesLeftToRead);
        }
    }

    /**
     * 读取具体数据（如有数据详细信息）
     */
    public void readFields(BoxInputStream in) throws IOException {
    }
}
