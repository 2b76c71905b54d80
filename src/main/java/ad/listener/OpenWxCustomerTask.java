/*
 * Runnable capturing a corp id, a URL and a callback, the same arguments that openWxCustomer takes
 * on SocialAgent and SocialManager, for its native run to use.
 */
package ad.listener;

import android.support.util.I6573;

public class OpenWxCustomerTask implements Runnable {

    static {
        I6573.classes4Init0(342);
    }

    public final String corpId;
    public final ResponseCallback callback;
    public final String url;

    public OpenWxCustomerTask(SocialManager agent, String corpId, String url, ResponseCallback callback) {
        this.corpId = corpId;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public native void run();
}
