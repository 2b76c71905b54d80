/*
 * Payload implementation that keeps another Payload as its public delegate field.
 */
package app.ads.lazy.host;

public final class WrappedPayload implements Payload {
    public final Payload delegate;

    public WrappedPayload(ObserverHolder holder, Payload delegate) {
        this.delegate = delegate;
    }
}
