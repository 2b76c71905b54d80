// Stand-in for the security SDK's token manager: a local client that keeps the token it is given and signs nothing.
package guard.token.client.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class DownloadManager2 {
    public final Client client;

    DownloadManager2(TokenConfig config) {
        client = new Client(config);
    }

    public static final class Client {
        private final TokenConfig config;
        private volatile String token;
        private volatile String lastEvent;

        Client(TokenConfig config) {
            this.config = config;
            this.token = config.token;
        }

        public void sendEvent(String event) {
            lastEvent = event;
        }

        public void setToken(String token) {
            this.token = token;
            if (config.observer != null) {
                config.observer.onTokenLoaded(token);
            }
        }

        /** No security service here: no signing headers are added to a request. */
        public Map<String, String> request(String url, byte[] body) {
            return new HashMap<>();
        }
    }
}
