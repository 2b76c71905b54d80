/*
 * Box type that reads a version int, a flags int and then five bytes into payload, which the field
 * initializer allocates before readFields runs.
 */
package com.bytedance.adsdk.box;

import com.bytedance.adsdk.media.parser.stream.BoxInputStream;
import com.stringcodec.runtime.text.StringDecoder;

import java.io.IOException;

public class HeaderBox extends Box {
    public static final int TYPE = fourCcToInt(StringDecoder.decodeString(new byte[]{}, 34));

    public int version;
    public int flags;
    public byte[] payload = new byte[5];

    @Override
    public void readFields(BoxInputStream in) throws IOException {
        version = in.readInt();
        flags = in.readInt();
        in.read(payload, 0, payload.length);
    }
}
