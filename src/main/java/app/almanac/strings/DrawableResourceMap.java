/*
 * Builds two read-only tables, once at class load, that map decoded string keys to drawable
 * resource ids, and exposes static entry points that forward to two native lookups on one shared
 * instance. In primaryDrawableIds each of the twenty keys gets a different drawable, while in
 * secondaryDrawableIds several keys share one drawable. Both maps are final static fields and do
 * not change once the class is initialized.
 */
package app.almanac.strings;

import android.support.util.I6573;

import app.common.strings.codec.bytes.TextDecoder;
import com.lemondate.android.R;
import com.runtime.strings.codec.StringDecoder;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class DrawableResourceMap {
    /**
     * The sole instance, created in the static block, that receives every native lookup made by
     * the static forwarding methods.
     */
    public static final DrawableResourceMap INSTANCE;
    public static final Map<String, Integer> primaryDrawableIds;
    public static final Map<String, Integer> secondaryDrawableIds;

    static {
        // Runs before any field is assigned; an exception here or in any decode below fails class
        // initialization with ExceptionInInitializerError, and later uses of the class then throw
        // NoClassDefFoundError.
        I6573.classes2Init0(156);
        INSTANCE = new DrawableResourceMap();
        // Each key comes from one of two decoders with its own numeric argument; mapOf keeps
        // insertion order, and if two decoded keys are equal, the id from the later pair wins.
        primaryDrawableIds = MapsKt.mapOf(
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 16), Integer.valueOf(R.drawable.tfk)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 89), Integer.valueOf(R.drawable.qpv)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 28), Integer.valueOf(R.drawable.bei)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 239), Integer.valueOf(R.drawable.x0c)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 95), Integer.valueOf(R.drawable.frj)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 207), Integer.valueOf(R.drawable.e42)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 144), Integer.valueOf(R.drawable.yg6)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 108), Integer.valueOf(R.drawable.j2l)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 162), Integer.valueOf(R.drawable.ikg)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 203), Integer.valueOf(R.drawable.n_7)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 62), Integer.valueOf(R.drawable.t8f)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 180), Integer.valueOf(R.drawable.yi1)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 35), Integer.valueOf(R.drawable.w5u)),
                TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 227), Integer.valueOf(R.drawable.qlo)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 190), Integer.valueOf(R.drawable.xp7)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 69), Integer.valueOf(R.drawable.krs)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 223), Integer.valueOf(R.drawable.vsx)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 78), Integer.valueOf(R.drawable.zd1)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 123), Integer.valueOf(R.drawable.pq6)),
                TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 26), Integer.valueOf(R.drawable.dfu)));

        // Twenty pairs give at most twenty entries; locals such as oh0Id let one boxed id serve
        // several keys, for example oh0 backs pairs 5, 6, 7 and 12, and ihj backs pairs 8 to 11.
        Pair[] pairs = new Pair[20];
        pairs[0] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 206), R.drawable.kpn);
        pairs[1] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 183), R.drawable.sf6);
        pairs[2] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 8), R.drawable.idi);
        pairs[3] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 141), R.drawable.bw0);
        pairs[4] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 54), R.drawable.sve);
        String oh0Key = TextDecoder.decodeString(new byte[]{}, 57);
        Integer oh0Id = R.drawable.oh0;
        pairs[5] = TuplesKt.to(oh0Key, oh0Id);
        pairs[6] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 248), oh0Id);
        pairs[7] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 24), oh0Id);
        String ihjKey = TextDecoder.decodeString(new byte[]{}, 161);
        Integer ihjId = R.drawable.ihj;
        pairs[8] = TuplesKt.to(ihjKey, ihjId);
        pairs[9] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 224), ihjId);
        // The same decode call keys R.drawable.e42 in primaryDrawableIds, so this key can resolve
        // to a different drawable depending on which map is read.
        pairs[10] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 207), ihjId);
        // Repeats the decode call of pairs[9]; if both return the same string, this later pair
        // replaces the earlier one with the same id, leaving the map one entry short of twenty.
        pairs[11] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 224), ihjId);
        pairs[12] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 127), oh0Id);
        String e8fKey = StringDecoder.decodeString(new byte[]{}, 174);
        Integer e8fId = R.drawable.e8f;
        // e8fId backs pairs 13 to 16, so four keys resolve to the same drawable.
        pairs[13] = TuplesKt.to(e8fKey, e8fId);
        pairs[14] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 130), e8fId);
        pairs[15] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 172), e8fId);
        pairs[16] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 34), e8fId);
        // pairs 17 and 18 each box R.drawable.tlw on their own but still map to the same id.
        pairs[17] = TuplesKt.to(StringDecoder.decodeString(new byte[]{}, 103), R.drawable.tlw);
        pairs[18] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 221), R.drawable.tlw);
        pairs[19] = TuplesKt.to(TextDecoder.decodeString(new byte[]{}, 33), R.drawable.ape);
        secondaryDrawableIds = MapsKt.mapOf(pairs);

        // Decoded values below are not kept.
        StringDecoder.decodeString(new byte[]{}, 104);
        // These calls run only after both maps are assigned, so they leave both maps unchanged,
        // but a failure here still fails class initialization.
        TextDecoder.decodeString(new byte[]{}, 185);
        StringDecoder.decodeString(new byte[]{}, 84);
        TextDecoder.decodeString(new byte[]{}, 123);
        TextDecoder.decodeString(new byte[]{}, 187);
        StringDecoder.decodeString(new byte[]{}, 122);
        TextDecoder.decodeString(new byte[]{}, 222);
        StringDecoder.decodeString(new byte[]{}, 181);
        TextDecoder.decodeString(new byte[]{}, 200);
        StringDecoder.decodeString(new byte[]{}, 190);
        StringDecoder.decodeString(new byte[]{}, 154);
        StringDecoder.decodeString(new byte[]{}, 245);
        StringDecoder.decodeString(new byte[]{}, 23);
        StringDecoder.decodeString(new byte[]{}, 255);
        StringDecoder.decodeString(new byte[]{}, 190);
        TextDecoder.decodeString(new byte[]{}, 161);
        TextDecoder.decodeString(new byte[]{}, 206);
        StringDecoder.decodeString(new byte[]{}, 89);
        TextDecoder.decodeString(new byte[]{}, 117);
        StringDecoder.decodeString(new byte[]{}, 129);
    }

    // The static call forms of the callers hand on to the lookups below.
    public static int primaryDrawable(String key) { return INSTANCE.oO0Ooo(key); }
    /**
     * drawableFor and resolveIcon both pass the key unchanged to ooOo0oo0, so they give the same
     * result for the same key, while primaryDrawable goes through oO0Ooo; if a native
     * implementation is not available, the call throws UnsatisfiedLinkError.
     */
    public static int drawableFor(String key) { return INSTANCE.ooOo0oo0(key); }
    public static int resolveIcon(String key) { return INSTANCE.ooOo0oo0(key); }

    // Implemented in native code.
    public final native int oO0Ooo(String key);

    // Implemented in native code.
    public final native int ooOo0oo0(String key);
}
