/*
 * Callback with one path for a success response and one for a failure, both typed as Object.
 */
package app.base.lifecycle;

public interface ValueSink {
    void onSuccess(Object response);
    void onError(Object failure);
}
