/*
 * Declares nothing itself; only the nested ResultCallback adds a method, taking the result code
 * and the returned data Intent.
 */
package app.activityresult;

import android.content.Intent;

/** Handed along with a routed request; a {@link ResultCallback} is also told the started activity's result. */
public interface FallbackHandler {
    interface ResultCallback extends FallbackHandler {
        void onResult(int resultCode, Intent data);
    }
}
