/*
 * Box type whose body begins with a single int stored in value; the rest of the body up to size is
 * skipped.
 */
package com.bytedance.adsdk.box;

import com.bytedance.adsdk.media.parser.stream.BoxInputStream;
import com.stringcodec.runtime.text.StringDecoder;

import java.io.IOException;

public class ValueBox extends Box {
    public static final int TYPE = fourCcToInt(StringDecoder.decodeString(new byte[]{}, 117));

    public int value;

    @Override
    public void readFields(BoxInputStream in) throws IOException {
        value = in.readInt();
    }
}
