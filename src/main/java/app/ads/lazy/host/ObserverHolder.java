/*
 * Mutable box for one lifecycle observer reference, passed into ResumeObserver and WrappedPayload
 * constructors.
 */
package app.ads.lazy.host;

import androidx.lifecycle.LifecycleObserver;

public final class ObserverHolder {
    public LifecycleObserver observer;
}
