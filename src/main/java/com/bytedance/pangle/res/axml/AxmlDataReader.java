/*
 * Adds checked reads on top of LittleEndianReader for the binary parsers: assertions that an int,
 * short or byte has an expected value (throwing IOException with expected and actual values), a
 * length-checked int array read, and a skipBytes that retries until the request is met.
 */
package com.bytedance.pangle.res.axml;

import app.strings.decode.text.core.TextDecoder;
import com.stringprotect.runtime.decode.StringDecoder;

import java.io.IOException;

public class AxmlDataReader extends LittleEndianReader {
    /**
     * @param input the reader to wrap
     */
    public AxmlDataReader(BufferedInputReader input) {
        super(input);
    }

    /**
     * Reads one int: a value below minRange or equal to maxRange reads another int with maxRange
     * set to -1, a value equal to minRange is accepted, and any other value throws.
     */
    public void readIntInRange(int minRange, int maxRange) throws IOException{
        int value = this.readInt();
        if ((value == maxRange) || (value < minRange)) {
            this.readIntInRange(minRange, -1);
        } else if (value != minRange) {
            throw new IOException(String.format(TextDecoder.decode(new byte[0], 180), minRange, value));
        }
    }

    /**
     * Retries the inherited skip until n bytes are gone or a call skips nothing, so at end of
     * input the result can be less than n; for n of zero or less nothing is skipped and 0 is
     * returned.
     */
    @Override
    public final int skipBytes(int n) throws IOException {
        int total;
        int cur;
        for(total = 0; total < n && (cur = super.skipBytes(n - total)) > 0; total += cur) {
        }

        return total;
    }

    /**
     * Only negative counts are rejected here; each caller in these parsers bounds count against
     * the data length first.
     */
    public int[] readIntArray(int count) throws IOException {
        if (count < 0) {
            throw new IOException("Invalid array length: " + count);
        }
        int[] array = new int[count];
        for (int i = 0; i < count; i++) {
            array[i] = readInt();
        }
        return array;
    }

    public void skipInt() throws IOException {
        skipBytes(4);
    }

    public void checkIntPair(int p1, int p2) throws IOException{
        int i = this.readInt();
        if (i != p1 && i != p2) {
            throw new IOException(String.format(StringDecoder.decodeString(new byte[0], 136), p1, p2, i));
        }
    }

    public void checkShort(short value) throws IOException{
        short i = this.readShort();
        if (i != value) {
            throw new IOException(String.format(StringDecoder.decodeString(new byte[0], 200), value, i));
        }
    }

    public void checkByte(byte value) throws IOException{
        byte i = this.readByte();
        if (i != value) {
            throw new IOException(String.format(StringDecoder.decodeString(new byte[0], 109), value, i));
        }
    }
}
