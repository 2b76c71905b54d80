/*
 * Wraps a DFA delegate, supplied by the SDK plugin, that downloads and installs apps. The
 * constructor checks that the SDK is initialized, that an app id and a context exist, and that the
 * environment is supported. It then fetches the plugin factory on SdkManager.EXECUTOR and creates
 * the delegate on the main thread. loadGDTApk calls made before the delegate is ready are counted
 * in pendingLoads and replayed once it exists.
 */
package com.qq.e.ads.dfa;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.managers.SdkManager;
import com.qq.e.comm.pi.DFA;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.GDTLogger;
import com.sdk.text.codec.TextDecoder;

import java.util.concurrent.atomic.AtomicInteger;

import sdk.strings.codec.decode.impl.StringDecoder;

/**
 * 提供下载安装直投的相关能力
 *
 */
public class GDTApkManager {

	/**
	 * This is set only after every constructor check passes. While it is false, loadGDTApk ignores
	 * calls.
	 */
	public boolean available = false;
	public DFA delegate;
	public boolean delegateReady = false;
	public AtomicInteger pendingLoads = new AtomicInteger(0);  // 延迟加载的压栈

	public Context context;

	/**
	 * GDTApkManager的构造函数
	 *
	 * @param context 上下文，建议传入全局context
	 * @param listener 设置下载状态的回调接口
	 */
	public GDTApkManager(final Context context, final IGDTApkListener listener) {
		if (!SdkManager.getInstance().isInitialized()) {
			return;
		}

		String sdkAppId = SdkManager.getInstance().getAppId();
		if (TextUtils.isEmpty(sdkAppId)) {
			GDTLogger.e(TextDecoder.decode(new byte[]{}, 62));
			return;
		}

		if (context == null) {
			GDTLogger.e(TextDecoder.decode(new byte[]{}, 62));
			return;
		}


		if (com.qq.e.comm.EnvironmentChecker.isSupported(context)) {
			available = true;
			this.context = context;

			// 在后台线程获取插件工厂，再回到主线程创建代理
			SdkManager.EXECUTOR.execute(new Runnable() {
				@Override
				public void run() {
					try {
						final POFactory factory = SdkManager.getInstance().getPluginManager().getPOFactory();
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								try {
									if (factory != null) {
										delegate = SdkManager.getInstance().getPluginManager().getPOFactory().getGDTApkDelegate(listener);
										delegateReady = true;
										// Replays each deferred load. Because delegateReady is
										// already true, every replayed loadGDTApk goes straight to
										// the delegate. For example, two early calls leave
										// pendingLoads at 2, so the loop calls loadGDTApk twice.
										while (pendingLoads.getAndDecrement() > 0) {
											loadGDTApk();
										}
									}
								} catch (Throwable e) {
									GDTLogger.e(TextDecoder.decode(new byte[]{}, 131), e);
								} finally {
									// This is set even if creating the delegate threw an
									// exception. After that, loads are no longer queued and reach
									// the null-delegate branch instead.
									delegateReady = true;
								}
							}
						});
					} catch (Throwable e) {
						GDTLogger.e(TextDecoder.decode(new byte[]{}, 197), e);
					}
				}
			});
			return;
		}
		GDTLogger.e(StringDecoder.decode(new byte[]{}, 116));
	}

	/**
	 * loadGDTApk方法的作用是加载apk文件
	 *
	 */
	public final void loadGDTApk() {
		if (!available) {
			return;
		}
		if (!delegateReady) {
			pendingLoads.incrementAndGet();
		} else {
			if (delegate != null) {
				delegate.loadGDTApk();
			} else {
				GDTLogger.e(TextDecoder.decode(new byte[]{}, 12));
			}
		}
	}

	/**
	 * startInstall方法用来启动对应apk的安装过程
	 *
	 * @param gdtApk GDTApk对象
	 */
	public final void startInstall(GDTApk gdtApk) {
		// Unlike loadGDTApk, this call is not queued. Before the delegate exists it does nothing.
		if (delegate != null) {
			delegate.startInstall(context, gdtApk);
		}
	}
}
