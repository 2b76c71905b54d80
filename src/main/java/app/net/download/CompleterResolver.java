/*
 * Carries a DownloadWorker into CallbackToFutureAdapter; attachCompleter receives the Completer
 * that settles the future the adapter hands back.
 */
package app.net.download;

import android.support.util.I6573;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final DownloadWorker worker;

    static {
        I6573.classes3Init0(250);
    }

    public CompleterResolver(DownloadWorker worker) {
        this.worker = worker;
    }

    @Override
    public final native Object attachCompleter(CallbackToFutureAdapter.Completer completer);
}
