/*
 * Provides ImageRequestManager values as an oO0Ooo<ImageRequestManager>, keeping an
 * oO0Ooo<Application> alongside the AppContainer.
 */
package app.container;

import android.app.Application;
import android.support.util.I6573;

import app.binding.request.ImageRequestManager;
import o0o0OO0.oO0Ooo.oO0Ooo;

public final class RepositoryProvider implements oO0Ooo<ImageRequestManager> {
    private final AppContainer component;
    private final oO0Ooo<Application> application;

    static {
        I6573.classes2Init0(269);
    }

    public RepositoryProvider(AppContainer component, oO0Ooo<Application> application) {
        this.component = component;
        this.application = application;
    }

    @Override
    public native ImageRequestManager get();

    public static native RepositoryProvider oO0Ooo(AppContainer component, oO0Ooo<Application> application);

    /**
     * Takes the Application value itself rather than its provider, unlike the constructor and
     * oO0Ooo, so a caller must already hold the Application before calling.
     */
    public static native ImageRequestManager oo0ooOoo(AppContainer component, Application application);
}
