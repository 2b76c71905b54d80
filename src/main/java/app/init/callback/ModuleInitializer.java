/*
 * Declares the contract for a module that takes part in application startup, with callbacks that
 * receive the Application, a main-process flag, a context or a level, plus a priority.
 */
package app.init.callback;

import android.app.Application;
import android.content.Context;

public interface ModuleInitializer {
    void O000(Application application, boolean isMainProcess);

    void oO0Ooo(Application application);

    void oo0ooOoo(Application application);

    void oO0OO(Application application, Context context, boolean isMainProcess);

    void ooOo0oo0(Application application, int level);

    int getPriority();
}
