/*
 * The view is held only through a WeakReference, so recording it never keeps it from being
 * collected. Each call replaces the previous reference.
 */
package app.proxy.store;

import android.view.View;

import java.lang.ref.WeakReference;

/** Keeps the view in which the last ad was shown. */
public final class PropertyStore {
    private static WeakReference<View> shownView = new WeakReference<>(null);

    private PropertyStore() {
    }

    public static void recordView(View view) {
        shownView = new WeakReference<>(view);
    }
}
