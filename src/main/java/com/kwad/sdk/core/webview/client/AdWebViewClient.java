/*
 * Web view client for ad pages that routes navigation, page lifecycle events and render process
 * loss through a per-page ClientConfig. shouldOverrideUrlLoading checks the config's timeout
 * window, then lets an optional listener claim the URL, then tries handleCustomUrl, which sends
 * some prefixes to an external activity, passes others to handleDownload when page loading is
 * enabled, or swallows isNativeScheme matches; whatever is left goes to the base class. Page
 * start, finish and errors are recorded under mUniqueId through WebViewLoadReporter and forwarded
 * to the page listener. While no config is set, every navigation is blocked.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.builder.AdLogParams;
import com.kwad.sdk.core.download.launch.DeepLinkOpener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.stringguard.core.codec.TextDecoder;

import stringguard.runtime.codec.strings.decode.StringDecoder;
import stringguard.runtime.util.strings.StringBuilderUtil;

public class AdWebViewClient extends BaseWebViewClient {
	/**
	 * Null until setClientConfig and again after destroy; each use copies it to a local and
	 * null-checks it.
	 */
	private ClientConfig config;

	/**
	 * Opens the url through DeepLinkOpener and reports the result: 1 calls onSuccess and logs
	 * success, any other value calls onFailed, and only -1 also logs a failure. For example, a
	 * result of 0 calls onFailed but logs nothing. The raw result is returned.
	 */
	public static int handleDownload(@NonNull ClientConfig clientConfig, String url) {
		int openUrlSilently = DeepLinkOpener.openUrlSilently(clientConfig.getContext(), url);
		if (openUrlSilently == 1) {
			if (clientConfig.getLoadListener() != null) {
				clientConfig.getLoadListener().onSuccess();
			}
			AdLogReporter.reportSuccess(clientConfig.getAdTemplate(), "", 2, null);
		} else {
			if (clientConfig.getLoadListener() != null) {
				clientConfig.getLoadListener().onFailed();
			}
			if (openUrlSilently == -1) {
				AdLogReporter.reportFailure(clientConfig.getAdTemplate(), "", 2, null);
			}
		}
		return openUrlSilently;
	}

	// Returns true when the URL is handled here instead of being loaded by the WebView.
	private boolean handleCustomUrl(String url) {
		// Any exception while matching or launching is logged and the method falls through to
		// false, so the WebView loads the URL itself.
		try {
			// URLs with either of these two prefixes always stay in the WebView, before any config
			// check.
			if (url.startsWith(TextDecoder.decode(new byte[]{}, 149))
					|| url.startsWith(TextDecoder.decode(new byte[]{}, 215))) {
				return false;
			}
			if (url.startsWith(StringDecoder.decode(new byte[]{}, 3))
					|| url.startsWith(StringDecoder.decode(new byte[]{}, 16))) {
				// For these prefixes true is returned even when config is null and no activity is
				// started.
				Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 150), Uri.parse(url));
				ClientConfig clientConfig = this.config;
				if (clientConfig != null) {
					clientConfig.getContext().startActivity(intent);
				}
				return true;
			}
			ClientConfig clientConfig = this.config;
			if (clientConfig != null) {
				// pageLoadEnabled defaults to true, so by default every URL reaching here goes to
				// handleDownload and is consumed whatever its result.
				if (clientConfig.isPageLoadEnabled()) {
					handleDownload(this.config, url);
					return true;
				}
				// Reached only when page loading is disabled; matching URLs are then neither
				// loaded nor opened.
				if (isNativeScheme(url)) {
					return true;
				}
			}
		} catch (Exception e) {
			Logger2.printStackTrace(e);
		}
		return false;
	}

	/**
	 * Returns false for null or empty input and true when the url starts with any one of four
	 * prefixes.
	 */
	private static boolean isNativeScheme(String url) {
		if (TextUtils.isEmpty(url)) {
			return false;
		}
		if (!url.startsWith(TextDecoder.decode(new byte[]{}, 219))
				&& !url.startsWith(TextDecoder.decode(new byte[]{}, 238))
				&& !url.startsWith(TextDecoder.decode(new byte[]{}, 222))) {
			if (url.startsWith(TextDecoder.decode(new byte[]{}, 88))) {
				return true;
			}
			return false;
		}
		return true;
	}

	/**
	 * mUniqueId is the key under which all load events of this client are recorded.
	 */
	public final void setUniqueId(String uniqueId) {
		this.mUniqueId = uniqueId;
	}

	/**
	 * Releasing clears the config's listeners, context and template; dropping the reference makes
	 * later callbacks skip listener calls.
	 */
	public final void destroy() {
		ClientConfig clientConfig = this.config;
		if (clientConfig != null) {
			clientConfig.release();
			this.config = null;
		}
	}

	public final ClientConfig getClientConfig() {
		return this.config;
	}

	@Override
	public void onPageFinished(WebView webView, String url) {
		super.onPageFinished(webView, url);
		WebViewLoadReporter.recordValue(this.mUniqueId, TextDecoder.decode(new byte[]{}, 205));
		ClientConfig clientConfig = this.config;
		if (clientConfig != null && clientConfig.getPageListener() != null) {
			this.config.getPageListener().onPageFinished();
		}
	}

	@Override
	public void onPageStarted(WebView webView, String url, Bitmap favicon) {
		super.onPageStarted(webView, url, favicon);
		WebViewLoadReporter.recordValue(this.mUniqueId, TextDecoder.decode(new byte[]{}, 45));
		ClientConfig clientConfig = this.config;
		if (clientConfig != null && clientConfig.getPageListener() != null) {
			this.config.getPageListener().onPageStart();
		}
	}

	@Override
	public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
		super.onReceivedError(webView, errorCode, description, failingUrl);
		String suffix = TextDecoder.decode(new byte[]{}, 214);
		StringBuilderUtil.append(new StringBuilder(StringDecoder.decode(new byte[]{}, 36)), errorCode, suffix);
		ClientConfig clientConfig = this.config;
		if (clientConfig != null && clientConfig.getPageListener() != null) {
			// The page listener gets the raw error; the failure report below runs whether or not a
			// config exists.
			this.config.getPageListener().onReceivedHttpError(errorCode, description, failingUrl);
		}
		WebViewLoadReporter.reportFailure(failingUrl, description);
	}

	@Override
	public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
		boolean crashed;
		boolean handled = false;
		// didCrash is only available from API 26; on older devices, or when the renderer was
		// killed without crashing, the decision falls to the base class. Returning true keeps the
		// app alive after the renderer is gone.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && renderProcessGoneDetail != null && renderProcessGoneDetail.didCrash()) {
			crashed = true;
		} else {
			crashed = false;
		}
		if (crashed || super.onRenderProcessGone(webView, renderProcessGoneDetail)) {
			handled = true;
		}
		return handled;
	}

	public final void setClientConfig(ClientConfig clientConfig) {
		this.config = clientConfig;
		// A null argument throws here. The hybrid flag is copied into the base class now, so
		// changing it on the config later has no effect on this client.
		setNeedHybridLoad(clientConfig.isHybridLoadEnabled());
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView webView, String url) {
		Logger2.w(StringDecoder.decode(new byte[]{}, 55), new StringBuilder(StringDecoder.decode(new byte[]{}, 190)).append(url).toString());
		WebViewLoadReporter.recordValue(this.mUniqueId, StringDecoder.decode(new byte[]{}, 205));
		ClientConfig clientConfig = this.config;
		// With timeouts enabled, a navigation after the window closes, or a missing config, is
		// blocked by returning true.
		if (clientConfig != null && clientConfig.isTimeoutValid()) {
			// The error listener gets the first chance to claim the URL before any built-in
			// handling.
			if (this.config.getErrorListener() != null && this.config.getErrorListener().shouldOverrideUrlLoading(webView, url)) {
				return true;
			}
			if (!handleCustomUrl(url)) {
				return super.shouldOverrideUrlLoading(webView, url);
			}
			return true;
		}
		return true;
	}

	/**
	 * Per-page settings and listeners shared with the client; most setters return this for
	 * chaining, except setTimeoutStart.
	 */
	public static final class ClientConfig {
		private int sceneType;
		private boolean cacheEnabled = true;
		private boolean pageLoadEnabled = true;
		private boolean hybridLoadEnabled = true;
		private boolean timeoutEnabled = false;
		/**
		 * Length in milliseconds of the navigation window that opens at timeoutStart.
		 */
		private long timeoutMillis = 600;
		private long timeoutStart = 0;
		private boolean hybridPreload;
		private Context mContext;
		private AdTemplate mAdTemplate;
		private boolean fromWebPage;
		private KsAdWebView.OpenResultListener loadListener;
		private KsAdWebView.UrlOverrideListener errorListener;
		private KsAdWebView.PageListener pageListener;
		private KsAdWebView.ClickListener clickListener;

		private boolean isTimeoutEnabled() {
			return this.timeoutEnabled;
		}

		public final KsAdWebView.UrlOverrideListener getErrorListener() {
			return this.errorListener;
		}

		public final boolean isPageLoadEnabled() {
			return this.pageLoadEnabled;
		}

		public final boolean isHybridLoadEnabled() {
			return this.hybridLoadEnabled;
		}

		public final boolean isCacheEnabled() {
			return this.cacheEnabled;
		}

		public final boolean isHybridPreloadEnabled() {
			return this.hybridPreload;
		}

		/**
		 * Always true while timeouts are disabled. Otherwise, with start 1000 and now 1500 the 500
		 * ms elapsed is within 600, so it is valid; at now 1700 the 700 ms exceeds it; a start of
		 * 0 or below is always invalid.
		 */
		public final boolean isTimeoutValid() {
			boolean valid;
			if (!isTimeoutEnabled()) {
				return true;
			}
			long currentTimeMillis = System.currentTimeMillis();
			long start = this.timeoutStart;
			if (start <= 0 || currentTimeMillis - start > this.timeoutMillis) {
				valid = false;
			} else {
				valid = true;
			}
			return valid;
		}

		public final boolean isPlayable() {
			if (this.mAdTemplate == null) {
				return false;
			}
			return AdInfoUtils.isKsUaPattern(AdTemplateHelper2.getAdInfo(this.mAdTemplate));
		}

		public final boolean isVideoAd() {
			if (this.mAdTemplate == null) {
				return false;
			}
			return AdInfoUtils.isUnionMark(AdTemplateHelper2.getAdInfo(this.mAdTemplate));
		}

		public ClientConfig(Context context) {
			this.mContext = context;
		}

		public final ClientConfig setErrorListener(KsAdWebView.UrlOverrideListener listener) {
			this.errorListener = listener;
			return this;
		}

		public final void setTimeoutStart(long timeoutStart) {
			this.timeoutStart = timeoutStart;
		}

		public final ClientConfig setPageListener(KsAdWebView.PageListener listener) {
			this.pageListener = listener;
			return this;
		}

		/**
		 * Sets hybridLoadEnabled, which the client reads only inside setClientConfig.
		 */
		public final ClientConfig setEnabled(boolean enabled) {
			this.hybridLoadEnabled = enabled;
			return this;
		}

		public final ClientConfig setPageLoadEnabled(boolean enabled) {
			this.pageLoadEnabled = enabled;
			return this;
		}

		public final ClientConfig setCacheEnabled(boolean enabled) {
			this.cacheEnabled = enabled;
			return this;
		}

		public final ClientConfig setHybridPreload(boolean enabled) {
			this.hybridPreload = true;
			return this;
		}

		public final ClientConfig setTimeoutEnabled(boolean enabled) {
			this.timeoutEnabled = true;
			return this;
		}

		public final ClientConfig setFromWebPage(boolean fromWebPage) {
			this.fromWebPage = true;
			return this;
		}

		public final ClientConfig setClickListener(KsAdWebView.ClickListener listener) {
			this.clickListener = listener;
			return this;
		}

		public final ClientConfig setSceneType(int sceneType) {
			this.sceneType = sceneType;
			return this;
		}

		public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
			this.mAdTemplate = adTemplate;
			return this;
		}

		public final AdTemplate getAdTemplate() {
			return this.mAdTemplate;
		}

		public final Context getContext() {
			return this.mContext;
		}

		public final KsAdWebView.PageListener getPageListener() {
			return this.pageListener;
		}

		public final KsAdWebView.OpenResultListener getLoadListener() {
			return this.loadListener;
		}

		/**
		 * fromWebPage is encoded as 1 or 0 for the log parameters.
		 */
		public final AdLogParams getAdLogParams() {
			return AdLogParams.create().setSceneType(this.sceneType).setWebPage(this.fromWebPage ? 1 : 0);
		}

		public final KsAdWebView.ClickListener getClickListener() {
			return this.clickListener;
		}

		/**
		 * Flags, the scene type and the timeout settings survive; after this, getContext returns
		 * null, so launching intents or downloads through this config fails.
		 */
		public final void release() {
			this.loadListener = null;
			this.errorListener = null;
			this.clickListener = null;
			this.pageListener = null;
			this.mContext = null;
			this.mAdTemplate = null;
		}

		public final ClientConfig setLoadListener(KsAdWebView.OpenResultListener listener) {
			this.loadListener = listener;
			return this;
		}
	}
}
