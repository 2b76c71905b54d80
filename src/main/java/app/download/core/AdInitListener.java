/*
 * PipeProvider registered with ARouter under the path /extsrv/downloader, so it can be looked up
 * by that path. Its init, its String-to-Single lookup and its String action are all native. The
 * class initializer runs classes3Init0(1286) before any of them.
 */
package app.download.core;

import android.content.Context;
import android.support.util.I6573;

import app.web.sense.PipeProvider;
import com.bytedance.sdk.openadsdk.core.download.helper.DownloadDelegate;

import com.alibaba.android.arouter.facade.annotation.Route;

import io.reactivex.rxjava3.core.Single;

@Route(path = "/extsrv/downloader")
public final class AdInitListener implements PipeProvider {

    private DownloadDelegate consumer;

    static {
        I6573.classes3Init0(1286);
    }

    @Override
    public native Single<PipeProvider.Result> O000(String str);

    @Override
    public native void init(Context context);

    @Override
    public native void o0oO0Oo0(String str);
}
