/*
 * OkHttp Callback that stores the worker, a wrapped Callback and every download parameter as final
 * fields when it is constructed. The native onFailure and onResponse can then read them once the
 * call finishes. OkHttp invokes exactly one of these two methods for each enqueued call.
 */
package app.net.download;

import android.support.util.I6573;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {

    public final DownloadWorker worker;
    public final long contentLength;
    public final Callback originalCallback;
    public final boolean isResume;
    public final String downloadUrl;
    public final String destinationPath;
    public final int fileType;
    public final int taskType;
    public final String threadName;
    public final File outputFile;
    public final boolean isResultPermanent;

    static {
        I6573.classes3Init0(2052);
    }

    /**
     * Only stores its arguments without checking them, so a null URL, path, file or callback is
     * kept as given.
     */
    public DownloadCallback(DownloadWorker worker, long contentLength, Callback originalCallback, boolean isResume, String downloadUrl, String destinationPath, int fileType, int taskType, String threadName, File outputFile, boolean isResultPermanent) {
        this.worker = worker;
        this.contentLength = contentLength;
        this.originalCallback = originalCallback;
        this.isResume = isResume;
        this.downloadUrl = downloadUrl;
        this.destinationPath = destinationPath;
        this.fileType = fileType;
        this.taskType = taskType;
        this.threadName = threadName;
        this.outputFile = outputFile;
        this.isResultPermanent = isResultPermanent;
    }

    /**
     * Runs when the request could not be completed, for example through a network error or
     * cancellation.
     */
    @Override
    public native void onFailure(Call call, IOException e);

    /**
     * Runs when a response arrived, whatever its HTTP status; OkHttp expects the response body to
     * be closed by this code.
     */
    @Override
    public native void onResponse(Call call, Response response);
}
