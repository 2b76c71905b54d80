/*
 * Finds the value of one attribute in the distinguished-name string of an X500Principal. lookup
 * copies the name into a char array and walks it pair by pair. readKey reads each key, then the
 * value's first character picks readQuotedValue, readHexValue or readPlainValue. These readers
 * share the cursor fields and unescape values in place through writeIndex, which never passes pos.
 * readEscape and readUtf8Char turn backslash escapes, including hex-encoded UTF-8 bytes, into
 * single chars.
 */
package com.bytedance.sdk.openadsdk.api.plugin.hostname;

import com.stringcodec.runtime.core.StringDecoder;

import javax.security.auth.x500.X500Principal;

import textcodec.runtime.core.decoder.impl.TextDecoder;

/**
 * X500Principal 解析
 */
public final class X500Parser {

    private final String dn;
    private final int length;
    /**
     * pos is the read cursor shared by all readers. tokenStart, writeIndex and trailingEnd mark
     * the current token's start, its written end, and its end before a trailing run of spaces.
     */
    private int pos;
    private int tokenStart;
    private char[] chars;
    private int trailingEnd;
    private int writeIndex;

    public X500Parser(X500Principal principal) {
        this.dn = principal.getName(StringDecoder.decodeString(new byte[]{}, 104));
        this.length = dn.length();
    }

    /**
     * 处理转义字符
     * @return 返回下一个字符
     */
    private char readEscape() {
        // On entry pos is on the backslash, and the pre-increment moves it to the escaped
        // character; a backslash at the end of the name throws. pos is left on the last character
        // used, and callers step past it.
        if (++pos == length) {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 58) + dn);
        }

        switch (chars[pos]) {
            case '+':
            case ',':
            case ';':
            case '\\':
            case ' ':
            case '"':
            case '<':
            case '>':
            case '=':
                return chars[pos];
            case '#':
            case '%':
            case '*':
            case '_':
                return chars[pos];
            // Any other character must be the first of two hex digits, taken as the lead byte of a
            // UTF-8 sequence.
            default:
                return readUtf8Char();
        }
    }

    /**
     * 读取到小写的16进制字符，结束规则不同于平面值
     */
    private String readHexValue() {
        // pos is on '#', and at most three characters after it cannot form a valid value, so this
        // throws early.
        if (pos + 4 >= length) {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 33) + dn);
        }
        tokenStart = pos;
        pos++;
        for (; ; ) {
            if (pos == length) {
                writeIndex = pos;
                break;
            }

            // A separator ends the value without being consumed, so lookup can step past it. A
            // space also ends the value, and the whole space run is skipped.
            if (chars[pos] == '+' || chars[pos] == ',' || chars[pos] == ';') {
                writeIndex = pos;
                break;
            }
            if (chars[pos] == ' ') {
                writeIndex = pos;
                pos++;
                while (pos < length && chars[pos] == ' ') {
                    pos++;
                }
                break;
            }
            if (chars[pos] >= 'A' && chars[pos] <= 'F') {
                chars[pos] += (char) 0x20;
            }

            pos++;
        }

        // hexLength includes the '#', so it must be odd and at least 5: '#' plus an even number of
        // hex digits, four or more. #0403414243 gives 11, which means 5 bytes.
        int hexLength = writeIndex - tokenStart;
        if (hexLength < 5 || (hexLength & 1) == 0) {
            throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 205) + dn);
        }
        byte[] data = new byte[hexLength / 2];
        // Each pair passes through readHexByte, which throws on a non-hex character. The returned
        // text is the '#' form with A-F lowered in place, not the bytes.
        for (int i = 0, p = tokenStart + 1; i < data.length; i++, p += 2) {
            data[i] = (byte) readHexByte(p);
        }
        return new String(chars, tokenStart, hexLength);
    }

    private String readPlainValue() {
        writeIndex = tokenStart = pos;
        for (; pos < length; ) {
            switch (chars[pos]) {
                case '\\':
                    chars[writeIndex++] = readEscape();
                    pos++;
                    break;
                case ';':
                case ',':
                case '+':
                    return new String(chars, tokenStart, writeIndex - tokenStart);
                // trailingEnd records where the value ends if this space run proves to be
                // trailing. The run is dropped when the end of the name or a separator follows;
                // otherwise the spaces stay in the value. For "a b ," the first run is kept and
                // the second dropped, giving "a b".
                case ' ':
                    trailingEnd = writeIndex;
                    pos++;
                    chars[writeIndex++] = ' ';
                    while (pos < length) {
                        if (chars[pos] == ' ') {
                            chars[writeIndex++] = ' ';
                            pos++;
                            continue;
                        }
                        break;
                    }
                    if (pos == length || chars[pos] == ',' || chars[pos] == '+' || chars[pos] == ';') {
                        return new String(chars, tokenStart, trailingEnd - tokenStart);
                    }
                    break;

                default:
                    chars[writeIndex++] = chars[pos];
                    pos++;
                    break;
            }
        }
        return new String(chars, tokenStart, writeIndex - tokenStart);
    }

    /**
     * 读取引号包围的值
     */
    private String readQuotedValue() {
        // Skips the opening quote. The value runs to the closing quote with escapes resolved, and
        // the spaces after that quote are skipped so lookup lands on a separator.
        pos++;
        tokenStart = pos;
        writeIndex = tokenStart;
        for (; ; ) {
            if (pos == length) {
                throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 214) + dn);
            }

            if (chars[pos] == '"') {
                pos++;
                while (pos < length && chars[pos] == ' ') {
                    pos++;
                }
                return new String(chars, tokenStart, writeIndex - tokenStart);
            }

            if (chars[pos] == '\\') {
                chars[writeIndex] = readEscape();
            } else {
                chars[writeIndex] = chars[pos];
            }
            pos++;
            writeIndex++;
        }
    }

    /**
     * 获取键名
     */
    private String readKey() {
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        if (pos == length) {
            // DN 以空格结尾时忽略尾部空格
            return null;
        }
        // The key runs to the first '=' or space. Reaching the end first throws, because every key
        // needs a value.
        tokenStart = pos;
        pos++;
        while (true) {
            if (pos >= length) {
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 178) + dn);
            }

            if (chars[pos] == '=' || chars[pos] == ' ') {
                break;
            }
            pos++;
        }

        writeIndex = pos;
        // writeIndex has already fixed the key's end. Only spaces may appear before '='; anything
        // else throws.
        if (chars[pos] == ' ') {
            while (pos < length && chars[pos] != '=' && chars[pos] == ' ') {
                pos++;
            }
            if (chars[pos] != '=' || pos == length) {
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 113) + dn);
            }
        }
        pos++;
        while (pos < length && chars[pos] == ' ') {
            pos++;
        }
        // 去掉键名的 "OID." 前缀
        if (writeIndex - tokenStart > 4 && chars[tokenStart + 3] == '.'
            && (chars[tokenStart] == 'O' || chars[tokenStart] == 'o')
            && (chars[tokenStart + 1] == 'I' || chars[tokenStart + 1] == 'i')
            && (chars[tokenStart + 2] == 'D' || chars[tokenStart + 2] == 'd')) {
            // The prefix turns OID.1.2 into 1.2; the length check requires at least one character
            // after the prefix.
            tokenStart += 4;
        }
        return new String(chars, tokenStart, writeIndex - tokenStart);
    }

    /**
     * @return the next UTF-8 character, or '?'
     */
    private char readUtf8Char() {
        // pos is on the first hex digit; after the increment it sits on the second, which the
        // caller steps past.
        int firstCh = readHexByte(pos);
        pos++;
        if (firstCh < 0x80) {
            // 1 byte, 7 bits: 0xxxxxxx
            return (char) firstCh;
        }
        if (firstCh < 0xc0 || firstCh > 0xf7) {
            return '?'; // invalid
        }
        int bytesLeft;
        int result;
        if (firstCh <= 0xdf) {
            // 2 bytes, 11 bits: 110xxxxx 10xxxxxx
            bytesLeft = 1;
            result = firstCh & 0x1f;
        } else if (firstCh <= 0xef) {
            // 3 bytes, 16 bits: 1110xxxx 10xxxxxx 10xxxxxx
            bytesLeft = 2;
            result = firstCh & 0x0f;
        } else {
            // 4 bytes, 21 bits: 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
            bytesLeft = 3;
            result = firstCh & 0x07;
        }

        // Each continuation byte must be another backslash and two hex digits of the form
        // 10xxxxxx, otherwise the result is '?'. For \C3\A9 the lead gives 0x03 and the next byte
        // 0x29, so the result is (3 << 6) + 0x29 = 0xE9.
        for (int j = 0; j < bytesLeft; j++) {
            pos++;
            if (pos == length || chars[pos] != '\\') {
                return '?';
            }
            pos++;

            int nextByte = readHexByte(pos);
            pos++;
            if ((nextByte & 0xc0) != 0x80) {
                return '?';
            }
            result = (result << 6) + (nextByte & 0x3f);
        }
        return (char) result;
    }

    /**
     * Reads a two-digit hex byte from {@code posA}. Throws if the buffer is too
     * short, or either char is not a hex digit.
     */
    private int readHexByte(int posA) {
        // Digits a-f are accepted in either case. For "3f" the result is (3 << 4) + 15 = 63.
        if (posA + 1 >= length) {
            throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 38) + dn);
        }

        int high;
        char highCh;
        if ((highCh = chars[posA]) >= '0' && highCh <= '9') {
            high = highCh - '0';
        } else if (highCh >= 'a' && highCh <= 'f') {
            high = 10 + (highCh - 'a');
        } else if (highCh >= 'A' && highCh <= 'F') {
            high = 10 + (highCh - 'A');
        } else {
            throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 98) + dn);
        }

        int low;
        char lowCh;
        if ((lowCh = chars[posA + 1]) >= '0' && lowCh <= '9') {
            low = lowCh - '0';
        } else if (lowCh >= 'a' && lowCh <= 'f') {
            low = 10 + (lowCh - 'a');
        } else if (lowCh >= 'A' && lowCh <= 'F') {
            low = 10 + (lowCh - 'A');
        } else {
            throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 167) + dn);
        }

        return (high << 4) + low;
    }

    /**
     * 在 DN 中查找 {@code attributeName} 的文本值。如果在 DN 中找到，则返回该值，否则返回 null。
     */
    public String lookup(String attributeName) {
        // Every field and the char array are reset because the readers rewrite chars, so each
        // lookup reads the original name. Calls on one instance must not overlap, since they share
        // this state.
        pos = 0;
        tokenStart = 0;
        trailingEnd = 0;
        writeIndex = 0;
        chars = dn.toCharArray();
        String key = readKey();
        if (key == null) {
            return null;
        }
        for (; ; ) {
            if (pos == length) {
                return null;
            }

            String value;
            // A separator directly after '=' gives an empty value, and pos stays on that
            // separator.
            switch (chars[pos]) {
                case '"':
                    value = readQuotedValue();
                    break;
                case '#':
                    value = readHexValue();
                    break;
                case '+':
                case ',':
                case ';':
                    value = "";
                    break;
                default:
                    value = readPlainValue();
                    break;
            }

            // Keys are compared without regard to case, and the first match wins, so looking up
            // "o" in CN=a,O=b returns "b".
            if (attributeName.equalsIgnoreCase(key)) {
                return value;
            }

            if (pos >= length) {
                return null;
            }

            // After a value the cursor must be on a separator, which is consumed, or the name is
            // rejected.
            if (chars[pos] == ',' || chars[pos] == ';' || chars[pos] == '+') {

                pos++;
            } else {
                throw new IllegalStateException(TextDecoder.decode(new byte[]{}, 73) + dn);
            }

            key = readKey();
            if (key == null) {
                throw new IllegalStateException(StringDecoder.decodeString(new byte[]{}, 35) + dn);
            }
        }
    }
}
