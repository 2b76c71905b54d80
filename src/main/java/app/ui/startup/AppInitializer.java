/*
 * Single-method contract for code that sets up the app, given the Application instance.
 */
package app.ui.startup;

import android.app.Application;

public interface AppInitializer {

    public void initApp(Application app);
}
