/*
 * Download coordinator held in a static instance and created with a Context. Its maps index
 * requests and LoadCallbacks by a long id and track submitted URLs and file names. The constructor
 * registers with the default EventBus, so DownloadTask2 events posted from any thread reach
 * o0o0OO0 on the main thread. DownloadRequest is a chainable builder describing one download.
 */
package app.net.download;

import android.content.Context;
import android.support.util.I6573;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadManager2 {

    private static DownloadManager2 instance;

    /**
     * Request per id; progressMap holds the LoadCallback registered for the same id.
     */
    private HashMap<Long, DownloadRequest> taskMap;
    private HashMap<Long, LoadCallback> progressMap;
    /**
     * Keyed by string, these two maps record which URLs and file names have been submitted;
     * HashMap is unsynchronized, so concurrent threads must not share them.
     */
    private HashMap<String, Boolean> urlSubmitted;
    private HashMap<String, Boolean> fileSubmitted;
    private Context context;

    static {
        I6573.classes3Init0(1443);
    }

    private DownloadManager2(Context context) {
        this.context = context;
        this.taskMap = new HashMap<>();
        this.urlSubmitted = new HashMap<>();
        this.fileSubmitted = new HashMap<>();
        this.progressMap = new HashMap<>();

        // Registers this instance with the default EventBus
        EventBus.getDefault().register(this);
    }

    private native String O000(Context context);

    public static native DownloadManager2 ooOo0000(Context context);

    private native long ooooo000(DownloadRequest request);

    public native long oO0OO(DownloadRequest request);

    private native void ooOo0oo0(long id);

    /**
     * ThreadMode.MAIN makes EventBus deliver here on the main thread even when the post came from
     * a worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public native void o0o0OO0(DownloadTask2 task2);

    public native void oO0Ooo(long taskId, LoadCallback callback);

    public native void oo0ooOoo(String key);


    public interface LoadCallback {
        void onLoad(DownloadTask2 task);
    }


    /**
     * Each native setter returns a DownloadRequest, so calls chain after the constructor, which
     * sets only the URL.
     */
    public static class DownloadRequest {
        private String url;
        private String fileName;
        private String mimeType = "";
        private String tag = "";

        private boolean resumable;

        private boolean verbose;

        /**
         * Both counts start at 1 and the flags at false unless a setter changes them.
         */
        private int retryCount = 1;

        private int maxRetries = 1;

        static {
            I6573.classes3Init0(1483);
        }

        public DownloadRequest(String url) {
            this.url = url;
        }

        public native DownloadRequest o000Oooo(int value);

        public native DownloadRequest oO0o0o0o(String value);

        public native DownloadRequest oOOOo0Oo(int value);

        public native DownloadRequest oOOoo0OO(boolean value);

        public native DownloadRequest oOooOOOO(boolean value);

        public native DownloadRequest oOoooOO0(String value);

        public native DownloadRequest ooOO0Oo(String value);
    }

}
