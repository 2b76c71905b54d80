/*
 * Box type that reads a fixed sequence of five ints, two shorts and two bytes from its body;
 * readBody then skips any bytes left within size.
 */
package com.bytedance.adsdk.box;

import com.bytedance.adsdk.media.parser.stream.BoxInputStream;
import com.stringcodec.runtime.text.StringDecoder;

import java.io.IOException;

public class SampleEntryBox extends Box {
    public static final int TYPE = fourCcToInt(StringDecoder.decodeString(new byte[]{}, 226));

    public int sampleRate;
    public int channels;
    public int bitDepth;

    public int timescale;
    public int duration;

    public short shortFlags;
    public short shortReserved;
    public byte byteFlag;
    public byte byteReserved;

    @Override
    public void readFields(BoxInputStream in) throws IOException {
        // The read order is the body layout: moving any read shifts every field after it.
        sampleRate = in.readInt();
        channels = in.readInt();
        bitDepth = in.readInt();

        timescale = in.readInt();
        duration = in.readInt();

        shortFlags = in.readShort();
        shortReserved = in.readShort();
        byteFlag = in.readByte();
        byteReserved = in.readByte();

    }
}
