package app.common.util.callback;

/** The callback that an activity router is handed to report a result. */
public interface Callback<T> {
}
