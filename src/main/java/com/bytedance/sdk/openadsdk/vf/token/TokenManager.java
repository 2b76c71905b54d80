/*
 * Lazily builds one process-wide client for a token service and forwards events, token updates and
 * requests to it. The constructor derives tokenType from LocationConfig, then startTokenRequest
 * configures and initializes DownloadManagerFactory. That result sets enabled, and every instance
 * method returns early or empty while it is false. The session id is static, filled by the
 * observer callback and backed by SpCache, so getSessionId works before any instance exists.
 * setConfig stores a TypeHolder and then calls getOrCreate, which decides what token the single
 * instance is built with.
 */
package com.bytedance.sdk.openadsdk.vf.token;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.crash.TypeHolder;
import com.bytedance.sdk.openadsdk.settings.config.location.LocationConfig;
import com.encoded.strings.decode.StringDecoder;
import com.volcengine.mobsecBiz.metasec.listener.PglITokenObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.strings.codec.core.impl.TextDecoder;
import guard.token.client.core.impl.DownloadManager2;
import guard.token.client.core.impl.DownloadManagerFactory;
import guard.token.client.core.impl.TokenConfig;

public class TokenManager {

    /**
     * Set under double-checked locking in create. getInstance returns it without creating one, so
     * it stays null until getOrCreate or setConfig has run.
     */
    private static volatile TokenManager instance;
    /**
     * Set by setConfig. When present and no instance exists yet, getOrCreate builds the instance
     * from UserAgentManager.getTypeLabel of this holder.
     */
    private static volatile TypeHolder config;
    /**
     * Starts empty, so the first getSessionId call falls back to SpCache until the observer
     * supplies a value.
     */
    private static volatile String sessionId = "";
    private final String appId;
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private DownloadManager2 tokenClient;
    private volatile boolean enabled;
    /**
     * Stays 99999 when LocationConfig is null or passes every check; otherwise the constructor
     * replaces it with 290 or 810.
     */
    private volatile int tokenType = 99999;
    private volatile String lastToken;

    /**
     * tokenType and appId must be set before startTokenRequest reads them. For example, a config
     * that is enabled, allowed and ready but not granted yields 810. On sdkVersion 4600 or later,
     * an invalid config then changes it back to 290.
     */
    private TokenManager(String token) {
        String appId = AdSdkManager.getSettings().getAppId();
        LocationConfig locationConfig = AdSdkManager.getSettings().getLocationConfig();
        if (locationConfig != null) {
            if (!locationConfig.isEnabled() || !locationConfig.isAllowed() || !locationConfig.isReady()) {
                this.tokenType = 290;
            } else if (!locationConfig.isGranted()) {
                this.tokenType = 810;
            }
            if (SdkConfig.sdkVersion >= 4600 && !locationConfig.isValid()) {
                this.tokenType = 290;
            }
        }
        this.lastToken = null;
        this.appId = appId;
        this.enabled = startTokenRequest(token);
    }

    /**
     * Builds a TokenConfig from appId and tokenType, registers an observer and adds parameters
     * based on the online, cached, collect and debug settings. It then initializes
     * DownloadManagerFactory. Any throwable is logged and reported as false, which leaves the
     * instance disabled for good.
     */
    private boolean startTokenRequest(String token) {
        try {
            Context context = SdkContext.getContext();
            TokenConfig.Builder builder = new TokenConfig.Builder(StringDecoder.decodeString(new byte[]{}, 208), this.appId, StringDecoder.decodeString(new byte[]{}, 154), this.tokenType);
            builder.setTokenObserver(new PglITokenObserver() {
                @Override
                public void onTokenLoaded(String token) {
                    // The id is stored even when empty, but only a non-empty value is persisted,
                    // so SpCache keeps the last non-empty one.
                    TokenManager.setSessionId(token);
                    if (!TextUtils.isEmpty(token)) {
                        SpCache.getInstance().setAbFlags(token);
                    }
                }
            });

            // In offline mode a fixed parameter is added and the passed token goes unused. Online,
            // the token is set only when the settings are not cached.
            if (!AdSdkManager.getSettings().isOnlineMode()) {
                builder.addParam(TextDecoder.decodeString(new byte[]{}, 197), TextDecoder.decodeString(new byte[]{}, 36));
            } else if (!AdSdkManager.getSettings().isCached()) {
                builder.setToken(token);
            }

            if (!AdSdkManager.getSettings().isCollectEnabled()) {
                builder.addParam(StringDecoder.decodeString(new byte[]{}, 240), TextDecoder.decodeString(new byte[]{}, 68));
            }

            if (!AdSdkManager.getSettings().isDebug()) {
                builder.addParam(TextDecoder.decodeString(new byte[]{}, 96), StringDecoder.decodeString(new byte[]{}, 214));
            }

            builder.setLastToken(this.lastToken);
            builder.setTokenType(1);
            DownloadManagerFactory.init(context, builder.build());
            DownloadManagerFactory.setTag(StringDecoder.decodeString(new byte[]{}, 101));
            // Looks up the client right after init so later calls usually find it already set.
            ensureClient();
            return true;
        } catch (Throwable e) {
            Logger2.e(TextDecoder.decodeString(new byte[]{}, 103), TextDecoder.decodeString(new byte[]{}, 80), e);
            return false;
        }
    }


    public static String setSessionId(String id) {
        sessionId = id;
        return id;
    }

    /**
     * Double-checked locking on the class keeps concurrent callers from building two instances.
     * Once an instance exists, the token argument of a later call is ignored.
     */
    private static TokenManager create(String token) {
        if (instance == null) {
            synchronized (TokenManager.class) {
                if (instance == null) {
                    instance = new TokenManager(token);
                }
            }
        }
        return instance;
    }

    public static TokenManager getInstance() {
        return instance;
    }


    /**
     * Events are dropped while disabled or while no client can be obtained.
     */
    public void onEvent(String e) {
        if (!enabled) {
            return;
        }
        ensureClient();
        DownloadManager2 client = this.tokenClient;
        if (client != null) {
            client.client.sendEvent(e);
        }
    }

    /**
     * A null result from the factory leaves the field null, so the next call asks the factory
     * again.
     */
    private void ensureClient() {
        if (this.tokenClient == null) {
            this.tokenClient = DownloadManagerFactory.getManager(StringDecoder.decodeString(new byte[]{}, 19));
        }
    }

    /**
     * Forwards a token only when it is non-empty and differs from the last one sent. For example,
     * two calls with the same token reach the client once. lastToken changes only when a client
     * exists, so a token skipped for lack of a client is sent on a later call.
     */
    public void updateToken(String token) {
        if (!enabled) {
            return;
        }
        ensureClient();
        if (!TextUtils.isEmpty(token) && !token.equals(this.lastToken) && this.tokenClient != null) {
            this.lastToken = token;
            this.tokenClient.client.setToken(token);
        }
    }

    /**
     * Falls back to SpCache on an empty value and stores the result in the static field. If
     * SpCache also returns empty, the lookup repeats on the next call.
     */
    public static String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = SpCache.getInstance().getAbFlags();
        }
        return sessionId;
    }

    /**
     * Returns a new empty map when disabled or when no client is available; otherwise it returns
     * whatever the client's request gives.
     */
    public Map<String, String> request(String url, byte[] data) {
        if (!enabled) {
            return new HashMap<String, String>();
        }
        ensureClient();
        DownloadManager2 client = this.tokenClient;
        return client != null ? client.client.request(url, data) : new HashMap<String, String>();
    }

    /**
     * Stores the holder first so that getOrCreate, called with createIfMissing set to true, sees
     * it when no instance exists yet.
     */
    public static void setConfig(TypeHolder configHolder) {
        config = configHolder;
        getOrCreate(true);
    }

    // Without a config, an instance is only created when createIfMissing is set.
    public static TokenManager getOrCreate(boolean createIfMissing) {
        // When the settings are not ready, an instance is still created, with a null token. When
        // they are ready, config takes precedence over the fixed token, and an existing instance
        // is returned unchanged in every branch.
        if (AdSdkManager.getSettings().isReady()) {
            if (config != null) {
                if (instance == null) {
                    return create(UserAgentManager.getTypeLabel(config));
                } else {
                    return instance;
                }
            } else if (createIfMissing) {
                return create(TextDecoder.decodeString(new byte[]{}, 107));
            } else {
                return null;
            }
        } else {
            return create(null);
        }
    }
}
