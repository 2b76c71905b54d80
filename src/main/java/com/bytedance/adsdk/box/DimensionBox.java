/*
 * Box type whose body starts with two ints, width then height; readBody skips anything after them
 * up to size.
 */
package com.bytedance.adsdk.box;

import com.bytedance.adsdk.media.parser.stream.BoxInputStream;

import java.io.IOException;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public class DimensionBox extends Box {
    public static final int TYPE = fourCcToInt(TextDecoder.decodeString(new byte[]{}, 28));

    public int width;
    public int height;

    @Override
    public void readFields(BoxInputStream in) throws IOException {
        width = in.readInt();
        height = in.readInt();
    }
}
