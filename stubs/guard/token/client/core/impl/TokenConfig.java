// Stand-in for the security SDK's token client settings: what the app hands in when it starts the client.
package guard.token.client.core.impl;

import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.Map;

public final class TokenConfig {
    final String license;
    final String appId;
    final String channel;
    final int region;
    final PglITokenObserver observer;
    final Map<String, String> params;
    final String token;
    final String lastToken;
    final int tokenType;

    private TokenConfig(Builder b) {
        license = b.license;
        appId = b.appId;
        channel = b.channel;
        region = b.region;
        observer = b.observer;
        params = new HashMap<>(b.params);
        token = b.token;
        lastToken = b.lastToken;
        tokenType = b.tokenType;
    }

    public static final class Builder {
        private final String license;
        private final String appId;
        private final String channel;
        private final int region;
        private PglITokenObserver observer;
        private final Map<String, String> params = new HashMap<>();
        private String token;
        private String lastToken;
        private int tokenType;

        public Builder(String license, String appId, String channel, int region) {
            this.license = license;
            this.appId = appId;
            this.channel = channel;
            this.region = region;
        }

        public Builder setTokenObserver(PglITokenObserver observer) { this.observer = observer; return this; }
        public Builder addParam(String key, String value) { params.put(key, value); return this; }
        public Builder setToken(String token) { this.token = token; return this; }
        public Builder setLastToken(String lastToken) { this.lastToken = lastToken; return this; }
        public Builder setTokenType(int tokenType) { this.tokenType = tokenType; return this; }
        public TokenConfig build() { return new TokenConfig(this); }
    }
}
