/*
 * Declares only three callback interfaces. All of them share oO0Ooo taking a DownloadSettings, and
 * LoginCallback adds ooOo0oo0 taking a PayHandler, so one implementation can serve several of
 * them.
 */
package com.sdk.game.core;

import com.download.settings.model.DownloadSettings;
import com.pay.handler.core.PayHandler;

/** The game service the host connects to, and the callbacks its login, orders and items report to. */
public class GameSdk {
    public interface LoginCallback {
        void oO0Ooo(DownloadSettings settings);

        void ooOo0oo0(PayHandler payHandler);
    }

    public interface OrderCallback {
        void oO0Ooo(DownloadSettings settings);
    }

    public interface ItemCallback {
        void oO0Ooo(DownloadSettings settings);
    }
}
