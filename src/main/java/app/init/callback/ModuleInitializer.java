package app.init.callback;

import android.app.Application;
import android.content.Context;

public interface ModuleInitializer {
    void onInit(Application application, boolean isMainProcess);

    void onCreate(Application application);

    void onLaunch(Application application);

    void onAttach(Application application, Context context, boolean isMainProcess);

    void onTrimMemory(Application application, int level);

    int getPriority();
}
