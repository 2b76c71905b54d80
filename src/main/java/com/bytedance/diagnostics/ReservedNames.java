/*
 * Holds a fixed set of decoded names, filled once when the class loads, and hands that same set to
 * every caller. Set membership is the only query the class supports, so checking whether a name is
 * reserved costs one hash lookup.
 */
package com.bytedance.diagnostics;

import app.strings.runtime.codec.table.TableStringDecoder;
import com.stringguard.runtime.codec.StringDecoder;

import java.util.HashSet;
import java.util.Set;

public final class ReservedNames {
    /**
     * The set is shared static state that outlives any caller. Class initialization runs the
     * static block once, so it is fully filled before getNames can be reached.
     */
    private static final Set<String> names = new HashSet<>();

    static {
        // 33 values are added here. Because this is a HashSet, any duplicate decoded strings
        // collapse, so the final size can be smaller than 33. Order of insertion is not kept.
        names.add(TableStringDecoder.decodeString(new byte[]{}, 45));
        names.add(StringDecoder.decodeString(new byte[]{}, 211));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 147));
        names.add(StringDecoder.decodeString(new byte[]{}, 143));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 144));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 113));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 127));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 233));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 188));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 226));
        names.add(StringDecoder.decodeString(new byte[]{}, 178));
        names.add(StringDecoder.decodeString(new byte[]{}, 204));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 95));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 110));
        names.add(StringDecoder.decodeString(new byte[]{}, 69));
        names.add(StringDecoder.decodeString(new byte[]{}, 85));
        names.add(StringDecoder.decodeString(new byte[]{}, 186));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 181));
        names.add(StringDecoder.decodeString(new byte[]{}, 2));
        names.add(StringDecoder.decodeString(new byte[]{}, 253));
        names.add(StringDecoder.decodeString(new byte[]{}, 213));
        names.add(StringDecoder.decodeString(new byte[]{}, 122));
        names.add(StringDecoder.decodeString(new byte[]{}, 155));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 116));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 2));
        names.add(StringDecoder.decodeString(new byte[]{}, 246));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 33));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 235));
        names.add(StringDecoder.decodeString(new byte[]{}, 252));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 160));
        names.add(StringDecoder.decodeString(new byte[]{}, 181));
        names.add(StringDecoder.decodeString(new byte[]{}, 239));
        names.add(TableStringDecoder.decodeString(new byte[]{}, 171));
    }

    public static Set<String> getNames() {
        // Returns the live set rather than a copy. A caller that adds or removes entries changes
        // what every later caller sees, so callers should treat it as read-only unless they mean
        // to alter the shared list.
        return names;
    }
}
