/*
 * Run once the delay ends, it finishes the config with reason "timeout"; if the request was
 * already finished, finishRequest finds no pending entry and does nothing.
 */
package app.activityresult;

/** Finishes a request whose result was awaited once its delay is over. */
public final class DelayedTask implements Runnable {
    public final ClickConfig config;

    public DelayedTask(ClickConfig config) {
        this.config = config;
    }

    @Override
    public void run() {
        RequestManager.finishRequest(config, "timeout");
    }
}
