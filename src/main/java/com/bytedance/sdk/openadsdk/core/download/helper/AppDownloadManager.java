/*
 * Sets up the app downloader library once per process and routes its callbacks to a
 * DownloadController obtained lazily from DownloadDelegate. init builds the library configuration
 * from the nested adapter classes for permissions, dialogs, events, JS calls and HTTP connections.
 * Each adapter forwards to the controller and returns false, null or nothing when no controller
 * exists. Static fields hold the shared state: the application context, the download path, the
 * interaction listener and a weakly keyed map of ActionListener callbacks. refreshDownload and
 * both handleUri methods reach the library through getDownloader, which runs init first, so
 * callers need no separate setup call.
 */
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.common.download.EventSerializer;
import com.bytedance.sdk.openadsdk.common.download.dialog.InstallDialogCallback;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.download.CoverPreloader;
import com.bytedance.sdk.openadsdk.core.download.helper.listener.ActionListener;
import com.ss.android.socialbase.appdownloader.qv_2;
import com.ss.android.socialbase.downloader.qv.bj;
import com.ss.android.socialbase.downloader.qv.fb;
import com.ss.android.vf.vf.s.bz;
import com.ss.android.vf.vf.s.if_;
import com.ss.android.vf.vf.s.kk;
import com.ss.android.vf.vf.s.tt;
import com.ss.android.vf.vf.vf_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载器初始化及下载相关回调的统一入口
 */
@SuppressWarnings("all")
public class AppDownloadManager {

	private static TTAdInteractionListener interactionListener;

	/**
	 * Null until the first addCallback call, which creates it as a synchronized WeakHashMap, so
	 * every reader must null-check it.
	 */
	private static Map<Integer, ActionListener> callbacks;

	/**
	 * Holds the result of initDownloader. It stays false after a failed attempt, so the next init
	 * call tries again.
	 */
	private static final AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * Lets the post-init config check run once. It is reset to false when the controller has no
	 * config yet, so a later init call checks again.
	 */
	private static final AtomicBoolean initChecked = new AtomicBoolean(false);
	/**
	 * Passed to the controller's getConfigString during init to pick the download path.
	 */
	public static boolean enabled = true;
	/**
	 * Filled lazily by getOrCreateController. Because it is public it can also be set from outside
	 * before first use.
	 */
	public static DownloadController controller;
	/**
	 * Volatile because it is written by the static initializer, init and setDownloadPath and read
	 * on other threads. Only non-empty values ever replace it after class load.
	 */
	public static volatile String downloadPath;
	/**
	 * Assigned once inside init's synchronized block. Until then getContext falls back to
	 * SdkContext.
	 */
	private static Context appContext;


	/**
	 * Registered with the library in initDownloader, except on one fixed channel. It forwards the
	 * package name of each installed download to onDownloadInstalled.
	 */
	private static final com.ss.android.vf.vf.m.vf.vf installListener = new com.ss.android.vf.vf.m.vf.vf() {
		@Override
		public void vf(com.ss.android.socialbase.downloader.uv.m downloadInfo, String pkgName) {
			onDownloadInstalled(pkgName);
		}
	};

	public static DownloadController getController() {
		return getOrCreateController();
	}

	/**
	 * Compares the configured channel with a fixed string. initDownloader uses the result to try a
	 * named library configuration before the default one.
	 */
	private static boolean isSpecialChannel() {
		return oO.oO0Ooo(new byte[]{}, 26).equals(SdkConfig.channel);
	}

	static {
		// Runs at class load, before init has set appContext, so getContext uses SdkContext here.
		// Any failure leaves downloadPath null until init or setDownloadPath supplies a value.
		try {
			downloadPath = PluginDirs.getDir(getContext(), Environment.DIRECTORY_DOWNLOADS).getPath();
		} catch (Throwable ignore) {}
	}

	private static Context getContext() {
		return appContext != null ? appContext : SdkContext.getContext();
	}

	/**
	 * 通知下载事件
	 */
	private static void notifyDownloadInfo(String url) {
		// Looks up the library's record for the key, takes its JSON form and hands both to the
		// controller's onDownloadEvent. An empty key, a missing record, missing JSON or a missing
		// controller each end the call silently.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		com.ss.android.s.vf.s.s downloadInfo = com.ss.android.downloadlib.addownload.s.x.vf().vf(url);
		if (downloadInfo == null) {
			return;
		}
		JSONObject info = downloadInfo.uv();
		if (info == null) {
			return;
		}

		if (getOrCreateController() == null) {
			return;
		}
		getOrCreateController().onDownloadEvent(info, url);
	}

	public static Map<Integer, ActionListener> getCallbacks() {
		return callbacks;
	}

	/**
	 * The package name itself is used as the lookup key for notifyDownloadInfo.
	 */
	public static void onDownloadInstalled(String pkgName) {
		notifyDownloadInfo(pkgName);
	}

	/**
	 * Creates the controller on first use and caches it. Callers in this class still null-check
	 * the result because DownloadDelegate.create may return null.
	 */
	private static DownloadController getOrCreateController() {
		if (controller == null) {
			controller = DownloadDelegate.create();
		}
		return controller;
	}

	/**
	 * @return 获取下载信息
	 */
	private static JSONObject buildDownloadInfo() {
		// Starts from the controller's info object. When a fixed flag reads 0 (absent counts as
		// 1), a second fixed field is forced to 0. For example, info without the flag keeps optInt
		// at 1 and is returned unchanged. A null from getInfo or a JSON error ends in the catch,
		// so callers always receive an object.
		try {
			DownloadController controller = getOrCreateController();
			if (controller == null) {
				return new JSONObject();
			}
			JSONObject info = controller.getInfo();
			if (info.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 117), 1) == 0) {
				info.put(oO.oO0Ooo(new byte[]{}, 61), 0);
			}
			return info;
		} catch (Exception ignored) {}
		return new JSONObject();
	}

	public static JSONObject toEventJson(com.ss.android.vf.vf.cy.qv event) {
		return buildEventJsonObject(event);
	}

	public static JSONObject getAppInfo() {
		return buildDownloadInfo();
	}

	public static com.ss.android.downloadlib.b getDownloader() {
		// init runs on every call. After the first success it costs only an atomic read.
		init(getContext());
		return com.ss.android.downloadlib.b.vf(getContext());
	}

	public static void setInteractionListener(TTAdInteractionListener listener) {
		interactionListener = listener;
	}

	public static TTAdInteractionListener getInteractionListener() {
		return interactionListener;
	}

	/**
	 * Builds and installs the library configuration. It returns true only when a configuration
	 * object was obtained and the whole chain ran without throwing.
	 */
	private static boolean initDownloader(Context context) {
		if (context == null) {
			return false;
		}

		vf_2 downloadConfig = null;
		boolean created = false;

		// The process name starts empty and becomes the package name when one exists. It is later
		// joined with a fixed suffix and passed to the configuration.
		String process = "";
		Context applicationContext = context.getApplicationContext();
		String pkgName = applicationContext.getPackageName();
		if (!TextUtils.isEmpty(pkgName)) {
			process = pkgName;
		}
		// The special channel tries a named configuration first. If that throws, created stays
		// false and the default configuration below is used.
		if (isSpecialChannel()) {
			try {
				downloadConfig = com.ss.android.downloadlib.b.vf(applicationContext).vf(oO0Ooo.oO0Ooo(new byte[]{}, 87));
				created = true;
			} catch (Throwable e) {
			}
		}
		// 未走上面的分支或其创建抛出异常时使用默认配置
		if (!created) {
			downloadConfig = com.ss.android.downloadlib.b.vf(applicationContext).vf();
		}

		if (downloadConfig == null) {
			return false;
		}

		// Preferences built from fixed strings plus the SDK version name and code.
		com.ss.android.vf.vf.cy.vf preferences = new com.ss.android.vf.vf.cy.vf.vf_2()
				.s(oO0Ooo.oO0Ooo(new byte[]{}, 46))
				.vf(oO.oO0Ooo(new byte[]{}, 63))
				.m(SdkConfig.versionName)
				.qv(String.valueOf(SdkConfig.versionCode))
				.vf();

		// Each vf call registers one adapter on the builder, and the final vf() commits the
		// configuration. The adapters call back into this class, so they only work once a
		// controller can be created.
		downloadConfig.vf(new PermissionRequester())
				.vf(new DownloadEventListener())
				.vf(new DialogFactory(applicationContext))
				.vf(new JsEventHandler())
				.vf(new com.ss.android.socialbase.appdownloader.m.uv() {
					@Override
					public Uri vf(int type, String url, String fileName) {
						return PluginBridge.getInstance(context).buildUri(url, fileName);
					}
				})
				.vf(new com.ss.android.socialbase.appdownloader.m.m() {
					@Override
					public Map<String, Object> vf(Object data) {
						// Returns null when EventSerializer reports this SDK version code as
						// unsupported.
						if (!EventSerializer.isSupported(SdkConfig.versionCode)) {
							return null;
						}
						return PluginBridge.getInstance(context).callbackData(data);
					}
				})
				.vf(new com.ss.android.vf.vf.s.n() {
					@Override
					public JSONObject vf() {
						return getAppInfo();
					}
				})
				.vf(new PermissionChecker())
				.vf(new com.ss.android.vf.vf.s.s() {
					@Override
					public boolean vf() {
						if (getController() != null) {
							return getController().isEnabled();
						}
						return false;
					}
				})
				.vf(preferences)
				.vf(new tt() {
					@Override
					public byte[] vf(byte[] bytes, int type) {
						return new byte[0];
					}
				})
				.vf(process + oO0Ooo.oO0Ooo(new byte[]{}, 163))
				.vf(createDownloader(applicationContext, buildDownloadInfo()))
				.vf();

		com.ss.android.downloadlib.uv.vf.vf();

		// On every channel except one fixed value, this sets a library option to 1, registers
		// installListener and adds an intent handler that returns false for every intent.
		if (!SdkConfig.channel.equals(oO0Ooo.oO0Ooo(new byte[]{}, 159))) {
			com.ss.android.downloadlib.b.vf(applicationContext).qv().vf(1);
			com.ss.android.downloadlib.b.vf(applicationContext).vf(installListener);
			qv_2.fc().vf(new bj() {
				@Override
				public boolean vf(Intent intent) {
					return false;
				}
			});
		}

		return true;
	}

	/**
	 * A null context falls back to SdkContext. Without either context nothing happens.
	 */
	public static void init(Context context) {
		if (context == null) {
			context = SdkContext.getContext();
		}
		if (context == null) {
			return;
		}
		if (!initialized.get()) {
			// Double-checked locking lets only one thread configure the library. Threads that lose
			// the race see the stored result afterwards.
			synchronized (AppDownloadManager.class) {
				if (!initialized.get()) {
					appContext = context.getApplicationContext();
					if (getOrCreateController() != null) {
						// A non-empty path from the controller replaces the default download path
						// before the library is configured.
						String path = getOrCreateController().getConfigString(enabled);
						if (!TextUtils.isEmpty(path)) {
							downloadPath = path;
						}
					}
					initialized.set(initDownloader(appContext));
				}
			}
		}

		// compareAndSet lets one caller perform the config check. A null config resets the flag so
		// a later init repeats the check.
		if (initialized.get() && initChecked.compareAndSet(false, true)) {
			ControllerInfo config = getOrCreateController() != null ? getOrCreateController().getConfig() : null;
			if (config == null) {
				initChecked.set(false);
			}
		}
	}

	public static void refreshDownload() {
		// getDownloader runs init first, then the library refresh runs, and then the current
		// download path is pushed to the controller.
		getDownloader().uv();
		if (getOrCreateController() != null) {
			getOrCreateController().setDownloadPath(downloadPath);
		}
	}

	public static void setDownloadPath(String path) {
		// Empty or null paths are ignored, keeping the previous value.
		if (!TextUtils.isEmpty(path)) {
			downloadPath = path;
		}
	}

	public static boolean handleUriWithListener(Context context, Uri uri, com.ss.android.vf.vf.m.m mVar,
			com.ss.android.vf.vf.m.s sVar, com.ss.android.vf.vf.m.vf_2 vf2, kk callback) {
		// Same as handleUri but also passes the kk callback to the library handler.
		return getDownloader().cy().vf(context, uri, mVar, sVar, vf2, callback);
	}

	public static boolean handleUri(Context context, Uri uri, com.ss.android.vf.vf.m.m mVar,
			com.ss.android.vf.vf.m.s sVar, com.ss.android.vf.vf.m.vf_2 vf2) {
		return getDownloader().cy().vf(context, uri, mVar, sVar, vf2);
	}

	public static boolean isDownloadUri(Uri uri) {
		return com.ss.android.downloadlib.s.b.vf(uri);
	}

	public static void removeCallback(int id) {
		if (callbacks != null) {
			callbacks.remove(id);
		}
	}

	public static void addCallback(int id, ActionListener listener) {
		// A null listener is ignored. Adding an existing id replaces the earlier listener.
		if (listener == null) {
			return;
		}
		if (callbacks == null) {
			callbacks = Collections.synchronizedMap(new WeakHashMap<Integer, ActionListener>());
		}
		callbacks.put(id, listener);
	}

	/**
	 * Returns true when at least one listener returned false from onAction. For example, results
	 * of true then false give true, while all-true results or no listeners give false. Empty tag
	 * or label, null params or a missing map return false before any listener runs.
	 */
	public static boolean dispatchCallbacks(String tag, String label, JSONObject params, Object obj) {
		boolean allow = false;
		if (TextUtils.isEmpty(tag)) {
			return allow;
		}
		if (TextUtils.isEmpty(label)) {
			return allow;
		}
		if (params == null) {
			return allow;
		}

		Map<Integer, ActionListener> callbacks = getCallbacks();
		if (callbacks == null) {
			return allow;
		}
		for (Map.Entry<Integer, ActionListener> entry : callbacks.entrySet()) {
			int key = entry.getKey();
			ActionListener listener = entry.getValue();
			if (listener == null) {
				continue;
			}
			boolean handle = listener.onAction(key, params.toString(), tag, label, obj);
			if (!allow && !handle) {
				allow = true;
			}
		}
		return allow;
	}

	/**
	 * Copies fifteen fields of the event into JSON under fixed keys. A JSONException stops at the
	 * failing put and logs it, leaving only the keys already written.
	 */
	private static JSONObject buildEventJsonObject(com.ss.android.vf.vf.cy.qv message) {
		JSONObject info = new JSONObject();
		try {
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 237), message.vf());
			info.put(oO.oO0Ooo(new byte[]{}, 47), message.s());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 207), message.m());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 176), message.qv());
			info.put(oO.oO0Ooo(new byte[]{}, 69), message.cy());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 225), message.x());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 168), message.uv());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 156), message.ei());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 159), message.v());
			info.put(oO.oO0Ooo(new byte[]{}, 158), message.fc());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 26), message.n());
			info.put(oO0Ooo.oO0Ooo(new byte[]{}, 131), message.b());
			info.put(oO.oO0Ooo(new byte[]{}, 104), message.p());
			info.put(oO.oO0Ooo(new byte[]{}, 84), message.g());
			info.put(oO.oO0Ooo(new byte[]{}, 16), message.d());
		} catch (JSONException e) {
			Logger2.printStackTrace(e);
		}
		return info;
	}

	/**
	 * Gives the library's low-level downloader an app-info source that calls getAppInfo on each
	 * request, and a connection factory backed by ConnectionHelper.
	 */
	private static com.ss.android.socialbase.downloader.downloader.ei createDownloader(Context context, JSONObject extra) {
		return new com.ss.android.socialbase.downloader.downloader.ei(context)
				.vf(new fb() {
					@Override
					public JSONObject vf() {
						return getAppInfo();
					}
				})
				.vf(new ConnectionFactory());
	}

	/**
	 * Matches by exact string equality against each task's URL. A null context, an empty URL or no
	 * tasks give false.
	 */
	public static boolean isDownloadingUrl(Context context, String url) {
		if (context == null || TextUtils.isEmpty(url)) {
			return false;
		}
		List<com.ss.android.socialbase.downloader.uv.m> tasks = qv_2.fc().s(context);
		if (tasks.isEmpty()) {
			return false;
		}
		for (com.ss.android.socialbase.downloader.uv.m task : tasks) {
			if (task != null && url.equals(task.b())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only action 101 is handled. For example, action 101 with an installed package adds the
	 * library's download record for that id, reports a cover event and adds a fixed result entry.
	 * Any other action stores one message built around dst.
	 */
	public static Bundle handleDownloadAction(int dst, int action, String id, String type, String subtype, String extra) {
		Bundle bundle = new Bundle();
		try {
			if (action == 101) {
				boolean installed = AdUtils2.isAppInstalled(appContext, id);
				String coverText;
				if (installed) {
					coverText = oO0Ooo.oO0Ooo(new byte[]{}, 104);
				} else {
					coverText = oO.oO0Ooo(new byte[]{}, 255);
				}
				if (installed) {
					// For installed apps the library's record for id is read. If it is missing,
					// the exception is caught below.
					com.ss.android.downloadlib.addownload.s.uv downloadInfo = com.ss.android.downloadlib.uv.v.vf(id);
					bundle.putString(oO0Ooo.oO0Ooo(new byte[]{}, 88), oO.oO0Ooo(new byte[]{}, 169) + downloadInfo.vf());
				} else {
					bundle.putString(oO0Ooo.oO0Ooo(new byte[]{}, 253), oO.oO0Ooo(new byte[]{}, 175) + qv_2.vf(appContext, dst));
				}
				CoverPreloader.reportCoverEvent(type, subtype, extra, coverText, id, oO0Ooo.oO0Ooo(new byte[]{}, 153), null, null);
				bundle.putString(oO.oO0Ooo(new byte[]{}, 31), oO0Ooo.oO0Ooo(new byte[]{}, 133));
			} else {
				bundle.putString(oO0Ooo.oO0Ooo(new byte[]{}, 126), oO0Ooo.oO0Ooo(new byte[]{}, 101) + dst + oO0Ooo.oO0Ooo(new byte[]{}, 168));
			}
		} catch (Exception e) {
			// The exception message is added to a bundle that may already hold entries written
			// before the failure.
			bundle.putString(oO.oO0Ooo(new byte[]{}, 136), e.getMessage());
		}
		return bundle;
	}

	public static boolean showInstallDialog(Activity activity, InstallDialogCallback callback) {
		// The false flag and this close callback go to the library's install dialog. onClose runs
		// only when a callback was given.
		return com.ss.android.downloadlib.addownload.vf.vf.vf().vf(activity, false, new com.ss.android.downloadlib.addownload.vf.vf.vf_2() {
			@Override
			public void vf() {
				if (callback != null) {
					callback.onClose();
				}
			}
		});
	}

	/**
	 * Adapts ConnectionHelper.fetch to the library's connection type. A null fetch result becomes
	 * a null connection, and headers are read from the fetched map, giving null when that map is
	 * absent.
	 */
	public static class ConnectionFactory implements com.ss.android.socialbase.downloader.v.b {
		@Override
		public com.ss.android.socialbase.downloader.v.v vf(int id, String url,
				List<com.ss.android.socialbase.downloader.uv.cy> headers) throws IOException {
			final ConnectionHelper.ConnectionInfo info = ConnectionHelper.fetch(url, headers);
			if (info == null) {
				return null;
			}
			return new com.ss.android.socialbase.downloader.v.v() {

				@Override
				public InputStream vf() {
					return info.inputStream;
				}

				@Override
				public String vf(String name) {
					return info.headers != null ? info.headers.get(name) : null;
				}

				@Override
				public int s() {
					return info.statusCode;
				}

				@Override
				public void m() {

				}

				@Override
				public void qv() {
					try {
						// Disconnecting swallows any exception, so closing twice or after a
						// failure does not throw.
						info.connection.disconnect();
					} catch (Exception ignore) {}
				}
			};
		}
	}


	/**
	 * All three checks answer false when no controller exists, which turns downloads off by
	 * default. The private constructor still allows creation from the enclosing class.
	 */
	public static class PermissionChecker implements com.ss.android.vf.vf.s.fc {

		private PermissionChecker() {
		}

		@Override
		public boolean s(com.ss.android.vf.vf.m.m mVar, com.ss.android.socialbase.downloader.uv.m downloadInfo) {
			DownloadController controller = getController();
			if (controller != null) {
				return controller.isDownloadAllowed(mVar, downloadInfo);
			}
			return false;
		}

		@Override
		public boolean vf(com.ss.android.vf.vf.m.m mVar, com.ss.android.socialbase.downloader.uv.m downloadInfo) {
			DownloadController controller = getController();
			if (controller != null) {
				return controller.canDownload(mVar, downloadInfo);
			}
			return false;
		}

		@Override
		public boolean vf(com.ss.android.vf.vf.m.m mVar) {
			DownloadController controller = getController();
			if (controller != null) {
				return controller.canHandle(mVar);
			}
			return false;
		}
	}

	/**
	 * Without a controller the permission request returns without ever invoking the callback, so
	 * callers get neither grant nor denial.
	 */
	public static class PermissionRequester implements com.ss.android.vf.vf.s.b {

		@Override
		public void vf(Activity activity, String[] permissions, if_ callback) {
			if (getController() != null) {
				getController().requestPermissions(activity, permissions, new PermissionCallback() {
					@Override
					public void onGranted() {
						if (callback != null) {
							callback.vf();
						}
					}

					@Override
					public void onDenied(String permission) {
						if (callback != null) {
							callback.vf(permission);
						}
					}
				});
			}
		}

		@Override
		public boolean vf(Context context, String permission) {
			if (getController() != null) {
				return getController().hasPermission(context, permission);
			}
			return false;
		}

		@Override
		public void vf(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
		}
	}

	/**
	 * s runs dispatchEvent and then builds a DownloadResult for the controller, while vf only runs
	 * dispatchEvent.
	 */
	public static class DownloadEventListener implements com.ss.android.vf.vf.s.uv {

		@Override
		public void s(com.ss.android.vf.vf.cy.qv event) {
			dispatchEvent(event, false);
			notifyListener(event);
		}

		@Override
		public void vf(com.ss.android.vf.vf.cy.qv event) {
			dispatchEvent(event, true);
		}

		private void dispatchEvent(com.ss.android.vf.vf.cy.qv event, boolean download) {
			DownloadController controller = getController();
			if (controller == null) {
				return;
			}
			ControllerInfo info = controller.getConfig();
			if (info == null || event == null) {
				return;
			}
			// Events the controller reports as already handled are skipped while its config is
			// enabled.
			if (info.isEnabled() && controller.isHandled(event.toString())) {
				return;
			}
			if (download) {
				toEventJson(event);
			} else {
				toEventJson(event);
			}
		}

		@SuppressWarnings("RedundantCast")
		private void notifyListener(com.ss.android.vf.vf.cy.qv event) {
			if (event == null) {
				return;
			}
			Object extra = event.n();
			JSONObject params = extra instanceof JSONObject ? (JSONObject) extra : null;
			DownloadResult result = DownloadResult.builder()
					.setType(event.s())
					.setTag(event.ei())
					.setExtra(params)
					.setStatus(event.m());
			boolean immediate = oO0Ooo.oO0Ooo(new byte[]{}, 176).equals(event.s()) || oO0Ooo.oO0Ooo(new byte[]{}, 176).equals(event.s());
			if (getController() != null) {
				getController().scheduleTask(result, immediate);
			}
		}
	}

	public static class DialogFactory implements com.ss.android.vf.vf.s.g {

		/**
		 * Weak, so the factory does not keep the context passed at init alive. showDialogWeak
		 * receives this reference when the dialog has no Activity.
		 */
		private final WeakReference<Context> contextRef;

		public DialogFactory(Context context) {
			contextRef = new WeakReference<>(context);
		}

		@Override
		public void vf(int type, Context context, com.ss.android.vf.vf.m.m mVar, final String msg, final Drawable drawable, int resId) {
			try {
				if (TextUtils.isEmpty(msg)) {
					return;
				}
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			} catch (Exception e) {
				Logger2.log(oO.oO0Ooo(new byte[]{}, 115), oO.oO0Ooo(new byte[]{}, 249) + e.getMessage());
			}
		}

		@Override
		public Dialog s(com.ss.android.vf.vf.cy.m dialog) {
			return showDialog(dialog);
		}

		/**
		 * Returns a dialog only when the request carries an Activity. Otherwise the controller
		 * shows it through the weak context and null is returned. A b field of 1 is passed as the
		 * boolean flag.
		 */
		public AlertDialog showDialog(com.ss.android.vf.vf.cy.m dialog) {
			if (dialog == null) {
				return null;
			}
			if (getController() != null) {
				if (dialog.vf_4 != null && dialog.vf_4 instanceof Activity) {
					return getController().showDialog(((Activity) dialog.vf_4), dialog.b == 1, buildDialog(dialog));
				} else {
					getController().showDialogWeak(contextRef, dialog.b == 1, buildDialog(dialog));
				}
			}
			return null;
		}

		/**
		 * Every button and cancel action is forwarded to the request's ei listener when present.
		 * Only exceptions from the positive button are caught and logged.
		 */
		private DialogBuilder buildDialog(com.ss.android.vf.vf.cy.m dialog) {
			return DialogBuilder.builder()
					.setTitle(dialog.s)
					.setMessage(dialog.m_3)
					.setPositiveButton(dialog.cy)
					.setNegativeButton(dialog.qv)
					.setCallback(dialog.uv)
					.setDialogListener(new DialogListener() {
						@Override
						public void onCancel(DialogInterface dialogInterface) {
							com.ss.android.vf.vf.cy.m.s listener = dialog.ei;
							if (listener != null) {
								listener.m(dialogInterface);
							}
						}

						@Override
						public void onPositiveClick(DialogInterface dialogInterface) {
							com.ss.android.vf.vf.cy.m.s listener = dialog.ei;
							if (listener != null) {
								try {
									listener.s(dialogInterface);
								} catch (Exception e) {
									Logger2.printStackTrace(e);
								}
							}
						}

						@Override
						public void onNegativeClick(DialogInterface dialogInterface) {
							com.ss.android.vf.vf.cy.m.s listener = dialog.ei;
							if (listener != null) {
								listener.vf(dialogInterface);
							}
						}
					});
		}
	}

	public static class JsEventHandler implements com.ss.android.vf.vf.s.v {

		private JsEventHandler() {
		}

		@Override
		public void vf(String name, String category, Map<String, Object> data, bz callback) {
			int type = 0;
			switch (name.hashCode()) {
				case 70454:
					if (name.equals(oO0Ooo.oO0Ooo(new byte[]{}, 108))) {
						type = 0;
					}
					break;
				case 2461856:
					if (name.equals(oO0Ooo.oO0Ooo(new byte[]{}, 14))) {
						type = 1;
					}
					break;
				default:
					break;
			}
			if (getController() != null) {
				getController().postEvent(type, category, data, new ResultCallback() {
					@Override
					public void onSuccess(String jsonValue) {
						if (callback != null) {
							callback.vf(jsonValue);
						}
					}

					@Override
					public void onError(Throwable t) {
						if (callback != null) {
							callback.vf(t);
						}
					}
				});
			}
		}

		@Override
		public void vf(String url, byte[] data, String mediaType, int port, bz callback) {
			if (getController() != null) {
				getController().uploadFile(url, data, mediaType, new ResultCallback() {
					@Override
					public void onSuccess(String jsonValue) {
						if (callback != null) {
							callback.vf(jsonValue);
						}
					}

					@Override
					public void onError(Throwable t) {
						if (callback != null) {
							callback.vf(t);
						}
					}
				});
			}
		}
	}

}
