/*
 * Stateless singleton Consumer2 whose accept is native; INSTANCE is created only after the
 * classes3Init0(1019) call in the static block.
 */
package app.cache.core;

import android.support.util.I6573;

import app.callback.Consumer2;

public final class CacheAcceptor implements Consumer2 {

    public static final CacheAcceptor INSTANCE;

    // Native bootstrap for this class
    static {
        I6573.classes3Init0(1019);
        INSTANCE = new CacheAcceptor();
    }

    @Override
    public final native void accept(Object obj);
}
