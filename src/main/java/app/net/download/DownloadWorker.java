/*
 * WorkManager worker that downloads one URL through OkHttp. runWork reads the request from the
 * worker's input Data, builds an OkHttp Callback and passes both to oOOoo0OO. It returns that
 * callback object. Fields hold the active Call, the client, the expected length, an output
 * RandomAccessFile and a progress value shared across the native methods. startWork supplies the
 * ListenableFuture whose Result reports the outcome, and onStopped runs when WorkManager stops the
 * work.
 */
package app.net.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.util.I6573;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.codec.text.util.decode.TextDecoder;
import com.google.common.util.concurrent.ListenableFuture;
import com.strings.core.util.StringDecoder;

import java.io.IOException;
import java.io.RandomAccessFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class DownloadWorker extends ListenableWorker {

    private final String logTag = TextDecoder.decode(new byte[]{}, 129);
    /**
     * Kept so a running request can be reached after startWork returns, for example when the work
     * is stopped.
     */
    private Call call;
    private OkHttpClient httpClient;
    private long contentLength;
    /**
     * RandomAccessFile allows writes at any byte offset, not only appended at the end.
     */
    private RandomAccessFile outputFile;
    private int progress;

    static {
        I6573.classes3Init0(526);
    }

    public DownloadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    private native void oOooOOOO(int type, String threadName, boolean hasExtra);

    private Object runWork(CallbackToFutureAdapter.Completer completer) {
        // Anonymous Callback whose native methods handle the request outcome; it is created before
        // oOOoo0OO so that call receives it.
        Callback downloadCallback = new Callback() {
            static {
                I6573.classes3Init0(1739);
            }

            @Override
            public native void onFailure(Call call, IOException e);

            @Override
            public native void onResponse(Call call, Response response);
        };

        // Defaults when keys are missing: resume false, taskType 1, retryCount 1, taskId -1,
        // permanent true; getString returns null for absent URL, path and the two extra strings,
        // so an empty Data yields null URL and id -1.
        Data inputData = this.getInputData();
        String downloadUrl = inputData.getString(StringDecoder.decodeString(new byte[]{}, 232));
        String destinationPath = inputData.getString(TextDecoder.decode(new byte[]{}, 213));
        boolean isResume = inputData.getBoolean(StringDecoder.decodeString(new byte[]{}, 86), false);
        int taskType = inputData.getInt(TextDecoder.decode(new byte[]{}, 10), 1);
        int retryCount = inputData.getInt(TextDecoder.decode(new byte[]{}, 60), 1);
        long taskId = inputData.getLong(TextDecoder.decode(new byte[]{}, 0), -1L);
        boolean isResultPermanent = inputData.getBoolean(StringDecoder.decodeString(new byte[]{}, 35), true);

        // Arguments are matched by position: the eighth slot, named fileType, receives taskType,
        // and the ninth, named taskType, receives retryCount.
        this.oOOoo0OO(
                downloadUrl,
                destinationPath,
                taskId,
                inputData.getString(StringDecoder.decodeString(new byte[]{}, 64)),
                inputData.getString(TextDecoder.decode(new byte[]{}, 42)),
                isResume,
                isResultPermanent,
                taskType,
                retryCount,
                downloadCallback
        );

        // Hands back the same Callback passed to oOOoo0OO, so the caller holds the object OkHttp
        // reports to.
        return downloadCallback;
    }

    private native void o000Oooo(boolean isPermanent, String downloadUrl, String path, int taskType, int extra, String threadName);

    public native void oOOoo0OO(String downloadUrl,
                                String destinationPath,
                                long taskId,
                                String threadName,
                                String mimeType,
                                boolean isResume,
                                boolean isPermanent,
                                int fileType,
                                int taskType,
                                Callback downloadCallback);

    private native void ooOO0Oo(String id, String extra, boolean taskId, boolean type);

    public native void oOoooOO0(DownloadTask2 task);

    /**
     * WorkManager calls this on the main thread and reads the Result from the returned future.
     */
    @NonNull
    @Override
    public native ListenableFuture<ListenableWorker.Result> startWork();

    /**
     * WorkManager invokes this when the work is cancelled or its constraints no longer hold.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public native void onStopped();
}
