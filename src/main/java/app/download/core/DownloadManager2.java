/*
 * Stateless singleton RxJava Function whose apply maps one Object to another in native code;
 * INSTANCE is shared.
 */
package app.download.core;

import android.support.util.I6573;

import io.reactivex.rxjava3.functions.Function;

public final class DownloadManager2 implements Function {

    public static final DownloadManager2 INSTANCE;

    static {
        I6573.classes3Init0(1317);
        INSTANCE = new DownloadManager2();
    }

    @Override
    public final native Object apply(Object obj);
}
