/*
 * Computes the interface constant initialized when the interface is initialized, which loads
 * Holder first and then runs a decode call; implementers supply only bind(Context).
 */
package app.weather.service.binder;

import android.content.Context;

import app.protect.text.codec.internal.TextDecoder;

public interface ContextBinder {
    boolean initialized = initialize();

    static boolean initialize() {
        // Reading Holder.INSTANCE forces Holder's static block to run before the decode call
        // below.
        Holder holder = Holder.INSTANCE;
        TextDecoder.decode(new byte[]{}, 82);
        return true;
    }

    void bind(Context context);

    final class Holder {
        public static final Holder INSTANCE = new Holder();

        static {
            TextDecoder.decode(new byte[]{}, 243);
        }
    }
}
