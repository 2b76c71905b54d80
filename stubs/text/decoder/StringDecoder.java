// Stand-in for the app's renamed copy of OkHttp's logging interceptor: only its Logger, here Listener.
package text.decoder;

public final class StringDecoder {
    private StringDecoder() {
    }

    public interface Listener {
        void onMessage(String message);
    }
}
