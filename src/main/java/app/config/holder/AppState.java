/*
 * Global mutable static slots for the Application and an initialized flag.
 */
package app.config.holder;

import android.app.Application;

public final class AppState {
    public static Application application;
    public static boolean initialized;
}
