/*
 * Converts values to and from Base64 text, using the toString form of the input for both
 * directions.
 */
package com.bytedance.sdk.component.codec.base64;

import android.util.Base64;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.storage.api.ConfigHolder;

import java.nio.charset.Charset;

public class Base64Codec implements ConfigHolder {

    @Override
    public <T> T decode(T t) {

        // Decodes with flag 0, Android's DEFAULT. The unchecked cast means a caller expecting a
        // type other than String gets a ClassCastException at its own assignment.
        return (T) new String(Base64.decode(t.toString().getBytes(Charset.forName(
                oO.oO0Ooo(new byte[]{}, 40))), 0), Charset.forName(
                oO.oO0Ooo(new byte[]{}, 242)));
    }

    @Override
    public <T> String encode(T t) {

        // Base64.DEFAULT wraps output lines at 76 characters and ends with a newline.
        return Base64.encodeToString(t.toString().getBytes(Charset.forName(
                oO.oO0Ooo(new byte[]{}, 18))), Base64.DEFAULT);
    }

    @Override
    public int getKeySize() {
        return 32;
    }

}
