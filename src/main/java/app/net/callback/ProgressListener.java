/*
 * Single-method callback reporting a boolean outcome and a message once work ends.
 */
package app.net.callback;

public interface ProgressListener {
    void onComplete(boolean result, String message);
}
