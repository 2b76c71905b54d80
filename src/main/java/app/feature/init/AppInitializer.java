/*
 * Single-method contract that is invoked with the Application instance.
 */
package app.feature.init;

import android.app.Application;

public interface AppInitializer {
    void initialize(Application application);
}
