/*
 * Feeds an RxJava Maybe with a string key fixed at construction; the native subscribe receives the
 * emitter that signals success, completion or error.
 */
package app.kv.store;

import android.support.util.I6573;

import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;

public final class KeyMaybeSource implements MaybeOnSubscribe {

    public final String key;

    static {
        I6573.classes2Init0(297);
    }

    public KeyMaybeSource(String key) {
        this.key = key;
    }

    @Override
    public final native void subscribe(MaybeEmitter emitter);

}
