package com.kwad.components.core.codec;

import com.strdecode.runtime.core.StringDecoder;

import stringtable.runtime.text.decode.impl.TextDecoder;

public final class IdCodec {

    /**
     * Encodes the long id value as a String.
     */
    public static String formatId(long id) {
        String encode = getCodec().encodeId(id);
        return encode.endsWith(TextDecoder.decodeString(new byte[]{}, 222)) ? encode.replace(StringDecoder.decodeString(new byte[]{45}, 66), "") : encode;
    }

    /**
     * The interface to parse the id String
     */
    public static long parseId(String encoded) {
        return getCodec().decodeId(encoded);
    }

    private static BlockCipher getCodec() {
        return CodecHolder.getInstance();
    }

    /**
     * Holder Codec instance so as to lazy loading.
     */
    public static final class CodecHolder {
        private static final BlockCipher sInstance = BlockCipher.create(new int[]{});

        public static BlockCipher getInstance() {
            return sInstance;
        }
    }
}
