/*
 * Shared SignalHandler whose handle method does nothing, so any signal it handles is ignored.
 */
package app.signal.handler;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalHandlerSingleton implements SignalHandler {

    public final static SignalHandlerSingleton INSTANCE = new SignalHandlerSingleton();

    @Override
    public void handle(Signal signal) {

    }
}
