/*
 * Value object describing one download's state, used as an event payload. Each constructor sets id
 * and type plus one group: an error code and message, a file path, a status with a total size, or
 * a status with a progress value. Fields a constructor skips keep Java defaults, so status reads
 * 0, equal to STATUS_PENDING, in the error and path forms.
 */
package app.net.download;

import android.support.util.I6573;

public class DownloadTask2 {
    public static final int STATUS_PENDING = 0;
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_DONE = 2;
    public static final int STATUS_FAILED = 3;
    private long id;
    private int type;
    private int code;
    private int progress;
    private long total;
    private int status;
    private String path;
    private String message;

    static {
        I6573.classes3Init0(1024);
    }

    public DownloadTask2(long id, int type, int code, String message) {
        this.id = id;
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public DownloadTask2(long id, int type, String path) {
        this.id = id;
        this.type = type;
        this.path = path;
    }

    /**
     * This and the next constructor differ only by long versus int in the fourth slot: new
     * DownloadTask2(5L, 1, STATUS_RUNNING, 40) sets progress to 40, while 40L instead sets total
     * to 40.
     */
    public DownloadTask2(long id, int type, int status, long total) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.total = total;
    }

    /**
     * An int argument selects this overload exactly; a long argument cannot narrow to int, so it
     * falls to the total form.
     */
    public DownloadTask2(long id, int type, int status, int progress) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.progress = progress;
    }

    public native String O000();

    public native void o000Oooo(int value);

    public native int o0o0OO0();

    public native int oO0OO();

    public native int oO0Ooo();

    public native void oO0o0o0o(int value);

    public native void oOOOo0Oo(String value);

    public native void oOOoo0OO(int value);

    public native void oOooOOOO(String value);

    public native void oOoooOO0(long value);

    public native void oo000ooO(int value);

    public native long oo0ooOoo();

    public native void ooOO0Oo(long value);

    public native int ooOo0000();

    public native String ooOo0oo0();

    public native long ooooo000();
}
