/*
 * Obtains an advertising identifier by reflection: it resolves a target by name, calls a named
 * method on it with the context, and casts the result to String. Any exception, including a failed
 * cast, leaves the empty default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;

import com.kwad.sdk.utils.ReflectUtils;
import com.obfuscator.strings.decoder.StringDecoder;

import obfuscator.strings.runtime.decoder.cipher.StringCipher;

public final class ReflectOaidHelper {
    private Context mContext;

    public ReflectOaidHelper(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            oaid = (String) ReflectUtils.callMethod(ReflectUtils.resolveTarget(StringCipher.decode(new byte[]{}, 115)), StringCipher.decode(new byte[]{}, 134), mContext);
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 115)).append(oaid);
        } catch (Exception e) {
        }
        return oaid;
    }
}
