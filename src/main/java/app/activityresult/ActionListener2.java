/*
 * A callback that receives a click config along with an integer type.
 */
package app.activityresult;

import androidx.annotation.NonNull;

public interface ActionListener2 {
    void onItem(@NonNull ClickConfig config, int type);
}
