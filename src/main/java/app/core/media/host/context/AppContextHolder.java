/*
 * Eager singleton whose getApplication forwards each call to FragmentHelper.ooOo0oo0, so no
 * application is stored here.
 */
package app.core.media.host.context;

import android.app.Application;

import app.config.holder.FragmentHelper;

/**
 * Hands out the application to code that has no context of its own.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        // Read through on every call; nothing is cached in this class.
        return FragmentHelper.ooOo0oo0();
    }
}
