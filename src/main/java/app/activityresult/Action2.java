/*
 * An action run against a click config, plus a completion callback.
 */
package app.activityresult;

import androidx.annotation.NonNull;

public interface Action2 {
    void execute(@NonNull ClickConfig config);

    interface Callback2 {
        void onComplete();
    }
}
