package ad.nativead;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 重写WebViewClient，实现跳转logic
 */
public class SchemeWebViewClient extends WebViewClient {
    public final NativeAd host;

    public SchemeWebViewClient(NativeAd host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view,String url) {
        // 如果是微信等scheme协议则跳转微信
        if (url.startsWith("weixin://")) {
            // 直接跳转，不需要再访问了
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // startActivity throws when no installed app handles the scheme; that case reports 5
            // instead of 4.
            try {
                host.mContext.startActivity(intent);
                host.reportJumpMini("4");
            } catch (Exception e)  {
                host.reportJumpMini("5");
            }
        } else {
            view.loadUrl(url);
        }
        return true;
    }
}
