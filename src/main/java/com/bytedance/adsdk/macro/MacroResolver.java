/*
 * Maps a macro name to a new function object and runs that function on call arguments.
 * createResolver matches the name in two stages: a hash switch sets an index, and an index switch
 * picks the class, so a new macro needs a case in both. evaluate always passes a null root, so
 * functions that read the root, such as JsonLookup, fall back to their default there.
 */
package com.bytedance.adsdk.macro;

import android.text.TextUtils;

import app.encoded.strings.secondary.decoder.TextDecoder;

import com.encoded.strings.primary.StringDecoder;
import com.bytedance.adsdk.arguments.CallArgs;

public class MacroResolver {
    public static Object evaluate(CallArgs callArgs) {
        if (callArgs == null) {
            return null;
        }
        // An empty or unmatched name yields null here, so evaluate returns null instead of
        // throwing.
        MacroFunction macroFunction = createResolver(callArgs.getName());
        if (macroFunction == null) {
            return null;
        }
        return macroFunction.resolve(null, callArgs.getArgs());
    }


    /**
     * Builds a fresh instance on every call; nothing is cached between lookups.
     */
    public static MacroFunction createResolver(String funName) {
        MacroFunction macroFunction = null;
        if (TextUtils.isEmpty(funName)) {
            return null;
        }
        // Names are encoded, so dispatch on the hash first and confirm with equals.
        int index = -1;
        // index stays -1 when no case matches, including a different name that shares one of these
        // hash codes. The second switch then leaves the result null.
        switch (funName.hashCode()) {
            case -652088201:
                if (funName.equals(StringDecoder.decodeString(new byte[]{}, 24))) {
                    index = 5;
                }
                break;
            case 3143097:
                if (funName.equals(TextDecoder.decodeString(new byte[]{}, 120))) {
                    index = 0;
                }
                break;
            case 94642797:
                if (funName.equals(StringDecoder.decodeString(new byte[]{}, 110))) {
                    index = 4;
                }
                break;
            case 96955127:
                if (funName.equals(StringDecoder.decodeString(new byte[]{}, 95))) {
                    index = 1;
                }
                break;
            case 515198113:
                if (funName.equals(TextDecoder.decodeString(new byte[]{}, 2))) {
                    index = 7;
                }
                break;
            case 1052832078:
                if (funName.equals(TextDecoder.decodeString(new byte[]{}, 173))) {
                    index = 3;
                }
                break;
            case 1508134777:
                if (funName.equals(StringDecoder.decodeString(new byte[]{}, 157))) {
                    index = 6;
                }
                break;
            case 2056988195:
                if (funName.equals(TextDecoder.decodeString(new byte[]{}, 228))) {
                    index = 2;
                }
                break;
            default:
                break;
        }
        // The index values 0 to 7 only link the two switches and carry no other meaning. A case
        // number changed in one switch must be changed in the other.
        switch (index) {
            case 0:
                macroFunction = new Concatenation();
                break;
            case 1:
                macroFunction = new FirstNonEmpty();
                break;
            case 2:
                macroFunction = new Literal();
                break;
            case 3:
                macroFunction = new JsonLookup();
                break;
            case 4:
                macroFunction = new JsonChunker();
                break;
            case 5:
                macroFunction = new JsonKeyLookup();
                break;
            case 6:
                macroFunction = new Substitution();
                break;
            case 7:
                macroFunction = new JsonRangeLookup();
                break;
            default:
                break;
        }
        return macroFunction;
    }
}
