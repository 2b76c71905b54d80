package app.core.data.live;

public class TaskDispatcher {
    public static final int STATE_CANCELLED = 5;
    public static final int STATE_DONE = 4;
    public static final int STATE_ERROR = 3;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_READY = 2;

}
