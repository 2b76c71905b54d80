// Stand-in for the app's renamed copy of Retrofit's RxJava 3 call adapter factory: keeps the scheduler that calls subscribe on.
package rxcall.adapter.rxjava.factory;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Adapts nothing, unlike Retrofit's RxJava 3 factory.
 */
public final class RxCallAdapterFactory {
    public final Scheduler scheduler;

    private RxCallAdapterFactory(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static RxCallAdapterFactory createWithScheduler(Scheduler scheduler) {
        return new RxCallAdapterFactory(scheduler);
    }
}
