/*
 * A Service that hands its lifecycle callbacks to a delegate obtained from the SDK manager's
 * factory once the SDK is initialized. On bind, the delegate is created at once on the calling
 * thread. On start commands, creation runs on the SDK executor. Commands that arrive before the
 * delegate exists are queued and replayed on the main thread after the delegate's onCreate. Until
 * the delegate is set, the other callbacks do nothing, and onUnbind falls back to the default.
 */
package com.qq.e.comm;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.text.codec.util.StringDecoder;
import com.qq.e.comm.pi.SVSD;

import java.util.LinkedList;

/**
 *
 *使用的时候确保DownloadService 组件已正常生成到AndroidManifest.xml中
 *
 */
public class DownloadService extends Service {

  /**
   * Stays null until a creation path succeeds; every forwarding callback checks it first.
   */
  public SVSD delegate;
  /**
   * Once set, later asynchronous calls submit no second creation and return false, so their
   * commands are only queued.
   */
  public boolean delegateStarting = false;
  /**
   * Holds start commands received while the delegate was not yet set, in arrival order.
   */
  public LinkedList<PendingCommand> pendingCommands = new LinkedList<PendingCommand>();

  /**
   * Returns true only when the delegate can be used right now; the asynchronous path always
   * returns false, so the caller queues its command.
   */
  public final boolean initDelegate(boolean sync) {
    if (this.delegate != null) {
      return true;
    }
    final com.qq.e.comm.managers.SdkManager sdkManager = com.qq.e.comm.managers.SdkManager.getInstance();
    // Returns before setting delegateStarting, so a call after the SDK initializes can still start
    // creation.
    if (!sdkManager.isInitialized()) {
      return false;
    }
    if (sync) {
      try {
        // onBind must return a binder immediately, so the delegate is created and given onCreate
        // before this returns.
        this.delegate = sdkManager.getFactoryProvider().getPOFactory().getAPKDownloadServiceDelegate(this);
        this.delegate.onCreate();
        return true;
      } catch (Throwable e) {
        com.qq.e.comm.util.GDTLogger.w(strings.codec.decode.core.util.KeyedStringDecoder.decodeString(new byte[]{}, 20), e);
        return false;
      }
    } else {
      if (delegateStarting) {
        return false;
      }
      delegateStarting = true;
      com.qq.e.comm.managers.SdkManager.EXECUTOR.submit(new Runnable() {
        public void run() {
          try {
            final SVSD t =
                    sdkManager.getFactoryProvider().getPOFactory().getAPKDownloadServiceDelegate(DownloadService.this);
            if (t == null) {
              com.qq.e.comm.util.GDTLogger.w(StringDecoder.decodeString(new byte[]{}, 152));
              return;
            }
            // Posting to the main looper means the queue is drained on the main thread, where
            // onStartCommand also adds to it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {

              public void run() {
                t.onCreate();
                PendingCommand pendingCommand = null;
                // Drains first-in first-out: commands queued with startIds 1, 2, 3 reach the
                // delegate in that order.
                while (true) {
                  pendingCommand = pendingCommands.poll();
                  if (pendingCommand == null) {
                    break;
                  }
                  t.onStartCommand(pendingCommand.intent, pendingCommand.flags,
                          pendingCommand.startId);
                }
                // Set only after the replay, so later calls go straight to the delegate rather
                // than the emptied queue.
                delegate = t;
              }
            });
          } catch (Throwable e) {
            com.qq.e.comm.util.GDTLogger.w(StringDecoder.decodeString(new byte[]{}, 40), e);
          }
        }
      });
      return false;
    }
  }

  /**
   * 进入应用内下载管理页面。
   */
  public static void enterAPPDownloadListPage(Context context) {
    // A null context is logged and the request is dropped.
    if (context == null) {
      com.qq.e.comm.util.GDTLogger
              .e(strings.codec.decode.core.util.KeyedStringDecoder.decodeString(new byte[]{}, 176));
      return;
    }
    // Starting this service with the app key extra and an action sends the request through
    // onStartCommand to the delegate.
    Intent intent = new Intent(context, DownloadService.class);
    String appkey = com.qq.e.comm.managers.SdkManager.getInstance().getAppKey();
    intent.putExtra(StringDecoder.decodeString(new byte[]{}, 203), appkey);
    intent.setAction(StringDecoder.decodeString(new byte[]{}, 13));
    context.startService(intent);
  }

  @Override
  public IBinder onBind(Intent intent) {
    if (this.delegate != null) {
      return this.delegate.onBind(intent);
    }
    IBinder iBinder = null;

    String appkey =
            intent.getStringExtra(strings.codec.decode.core.util.KeyedStringDecoder.decodeString(new byte[]{}, 12));
    new StringBuilder()
            .append(strings.codec.decode.core.util.KeyedStringDecoder.decodeString(new byte[]{}, 164))
            .append(appkey);
    // Without an app key no delegate is created and the binder returned is null.
    if (!TextUtils.isEmpty(appkey)) {
      if (this.initDelegate(true)) {
        iBinder = this.delegate.onBind(intent);
      }
    }
    return iBinder;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (this.delegate != null) {
      this.delegate.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onDestroy() {
    if (this.delegate != null) {
      this.delegate.onDestroy();
    }
  }

  @Override
  public void onLowMemory() {
    if (this.delegate != null) {
      this.delegate.onLowMemory();
    }
  }

  @Override
  public void onRebind(Intent intent) {
    if (this.delegate != null) {
      this.delegate.onRebind(intent);
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // 收到了空的intent，直接关闭服务
    if (intent == null) {
      // A null intent cannot be handled, so this start is stopped and no restart is requested.
      stopSelf(startId);
      return START_NOT_STICKY;
    }

    String appkey =
            intent.getStringExtra(strings.codec.decode.core.util.KeyedStringDecoder.decodeString(new byte[]{}, 231));
    // Commands without an app key are dropped, not queued.
    if (TextUtils.isEmpty(appkey)) {
      com.qq.e.comm.util.GDTLogger.w(strings.codec.decode.core.util.KeyedStringDecoder.decodeString(new byte[]{}, 175));
      return START_NOT_STICKY;
    }
    // delegate not ready yet: it is created in the thread pool and queued commands are replayed
    if (this.initDelegate(false)) {
      return this.delegate.onStartCommand(intent, flags, startId);
    }
    // Replayed later with the original flags and startId once the asynchronous creation finishes.
    this.pendingCommands.add(new PendingCommand(intent, flags, startId));
    return START_NOT_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent) {
    if (this.delegate != null) {
      this.delegate.onTaskRemoved(rootIntent);
    }
  }

  @Override
  public void onTrimMemory(int level) {
    if (this.delegate != null) {
      this.delegate.onTrimMemory(level);
    }
  }

  @Override
  public boolean onUnbind(Intent intent) {
    if (this.delegate != null) {
      return this.delegate.onUnbind(intent);
    }
    return super.onUnbind(intent);
  }

  /**
   * Immutable record of the arguments of an onStartCommand call that has to wait for the delegate.
   */
  public static class PendingCommand {

    public final Intent intent;
    public final int flags;
    public final int startId;

    public PendingCommand(Intent intent, int flags, int startId) {
      this.intent = intent;
      this.flags = flags;
      this.startId = startId;
    }

  }

}
