/*
 * A runnable that, when run, adds the request manager's lifecycle observer to the click config's
 * lifecycle; androidx Lifecycle expects this call on the main thread.
 */
package app.activityresult;

public final class ObserverRegistration implements Runnable {
    public final RequestManager observer;
    public final ClickConfig owner;

    public ObserverRegistration(RequestManager observer, ClickConfig owner) {
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.lifecycle.addObserver(observer.lifecycleObserver);
    }
}
