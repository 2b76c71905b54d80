/*
 * Box type with a distinct code and no fields of its own, so readBody skips all of its body.
 */
package com.bytedance.adsdk.box;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public class FreeBox extends Box {
    public static final int TYPE = fourCcToInt(TextDecoder.decodeString(new byte[]{}, 71));
}
