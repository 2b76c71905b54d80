/*
 * Routes start, pause, single events, event batches and file submissions for one named session,
 * all backed by an AdConfig and a CacheLoader listener built from it. When the config is
 * single-process, each call goes straight to the listener or to DatabaseManager. When it is
 * multi-process, canSend decides whether this process handles the work itself. Otherwise the call
 * is forwarded by load type to ProcessProvider or CacheProvider, and is moved onto the config's
 * executor when the caller is on the main thread. setConfig must run first, because the routing
 * methods return early while config or listener is null.
 */
package com.bytedance.sdk.component.event.impl;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.event.api.LoadListener;
import com.bytedance.sdk.component.event.api.Session;
import com.bytedance.sdk.component.event.api.SessionParams;
import com.bytedance.sdk.component.ei.dispatch.Dispatcher2;
import com.bytedance.sdk.component.event.impl.database.DatabaseManager;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.provider.CacheProvider;
import com.bytedance.sdk.component.provider.ProcessProvider;
import com.bytedance.sdk.component.cache.log.TrackLogger;
import com.bytedance.sdk.component.ei.database.DatabaseProvider;
import com.bytedance.sdk.component.cache.task.PrioritizedTask;
import com.bytedance.sdk.component.cache.task.SignedRequestSender;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ProcessUtils;

import java.util.List;
import java.util.Map;

import obfuscation.strings.runtime.alternate.decoder.AlternateStringDecoder;

import org.json.JSONObject;

/**
 * API Session
 */
public class ApiSession implements Session {
  private Context context;

  private AdConfig config;

  /**
   * Shared by every ApiSession. It is created lazily by getDefaultInstance, and volatile lets
   * other threads see the fully built object.
   */
  private static volatile SignedRequestSender sessionInstance;

  /**
   * Listen for session events
   */
  private LoadListener listener;

  public ApiSession(SessionParams sessionParams) {
    attach(sessionParams);
  }

  public ApiSession() {
  }

  /**
   * Whether it is the main thread
   */
  private boolean isMainThread() {
    // Compares the current thread with the main Looper's thread, so forwarding work can be kept
    // off the UI thread.
    return Thread.currentThread() == Looper.getMainLooper().getThread();
  }

  /**
   * Lazily creates the shared default dispatcher.
   * @return Dispatcher2
   */
  public static SignedRequestSender getDefaultInstance() {
    // The outer check skips locking once the sender exists, and the inner check stops two racing
    // threads from each creating one.
    if (sessionInstance == null) {
      synchronized (ApiSession.class) {
        if (sessionInstance == null) {
          sessionInstance = new SignedRequestSender();
        }
      }
    }
    return sessionInstance;
  }

  /**
   * Get the cache settings of the current config
   * @return CacheConfig, or null without a config
   */
  @Override public CacheConfig getSettings() {
    if (config == null) {
      return null;
    }
    return config.getCacheConfig();
  }

  
  @Override public AdConfig getConfig() {
    if (config == null) {
      return null;
    }
    return config;
  }

  /**
   * Get the listener
   */
  @Override public LoadListener getListener() {
    return listener;
  }

  
  /**
   * Each call derives the context from the new config and builds a fresh CacheLoader, replacing
   * any earlier listener; a null config throws here.
   */
  public void setConfig(AdConfig config) {
    this.config = config;
    this.context = this.config.getContext();
    this.listener = new CacheLoader(this.config);
  }

  public void attach(AdConfig config) {
    this.setConfig(config);
  }

  @Override public void setCacheItem(CacheItem manager) {
    if (config != null) {
      // A null manager falls back to DatabaseProvider.instance, so the config never receives a
      // null cache item from this path.
      config.setCacheItem(manager == null ? DatabaseProvider.instance : manager);
    }
  }

  @Override public void setEnabled(boolean enabled) {
    if (config != null) {
      config.setEnabled(enabled);
    }
  }

  
  /**
   * Returns true when this process may do the work directly. For load type 1 the answer is
   * isLocalDispatch. For any other type the answer is true only in the main process, and if that
   * check throws it is treated as true. For example, load type 0 in a secondary process gives
   * false, and the work is forwarded.
   */
  private boolean canSend(Context context, CacheConfig settings) {
    if (context == null || settings == null) {
      return false;
    }
    if (settings.getLoadType() == 1) {
      return settings.isLocalDispatch();
    } else {
      try {
        return ProcessUtils.isMainProcess(context);
      } catch (Throwable e) {
        Logger2.logError(e);
        return true;
      }
    }
  }

  @Override public void start() {
    if (config == null) return;
    CacheConfig cacheConfig = config.getCacheConfig();
    // The executor is required up front because the forwarding path may need it; without it the
    // call is dropped silently.
    if (cacheConfig == null || this.config.getContext() == null ||
        cacheConfig.getExecutor() == null) {
      return;
    }
    // A single-process config starts the listener directly, with no process check.
    if (!config.isMultiProcess()) {
      if (listener != null) listener.start();
      return;
    }
    if (canSend(this.config.getContext(), cacheConfig)) {
      if (listener != null) listener.start();
    } else {
      // Avoid dispatching on the main thread
      if (isMainThread()) {
        // The load type is read when the task runs, not when it is posted.
        cacheConfig.getExecutor().execute(new PrioritizedTask(StringDecoder.decodeString(new byte[]{}, 16)) {
          @Override public void run() {
            dispatchAction(cacheConfig.getLoadType());
          }
        });
      } else {
        dispatchAction(cacheConfig.getLoadType());
      }
    }
  }

  
  /**
   * Types 0 and 2 go to ProcessProvider and type 1 to CacheProvider; any other value does nothing.
   */
  private void dispatchAction(int type) {
    switch (type) {
      case 0:
      case 2:
        ProcessProvider.start(config);
        break;
      case 1:
        CacheProvider.start(config);
        break;
    }
  }

  
  @Override public void pause() {
    // Pause reaches only the local listener; it is never forwarded to another process.
    if (listener != null) listener.pause();
  }

  @Override public void submit(CacheEntry manager) {
    sendEvent(manager);
  }

  private void sendEvent(CacheEntry manager) {
    // Logs and drops the event when the session has not been configured.
    if (config == null || listener == null) {
      Logger2.logTagged(AlternateStringDecoder.decodeString(new byte[]{}, 81),
          AlternateStringDecoder.decodeString(new byte[]{}, 246));
      return;
    }
    CacheConfig cacheConfig = config.getCacheConfig();
    // A null entry or an incomplete config drops the event without logging.
    if (manager == null || cacheConfig == null || this.config.getContext() == null ||
        cacheConfig.getExecutor() == null) {
      return;
    }
    if (!config.isMultiProcess()) {
      listener.submit(manager);
      return;
    }
    if (canSend(config.getContext(), cacheConfig)) {
      listener.submit(manager);
    } else {
      // Avoid dispatching on the main thread
      if (isMainThread()) {
        cacheConfig.getExecutor().execute(new PrioritizedTask(AlternateStringDecoder.decodeString(new byte[]{}, 61)) {
          @Override public void run() {
            dispatchEvent(manager, cacheConfig.getLoadType());
          }
        });
      } else {
        dispatchEvent(manager, cacheConfig.getLoadType());
      }
    }
  }

  /**
   * Distribution Action
   */
  private void dispatchEvent(CacheEntry manager, int loadType) {
    // Load type 2 shares the ProcessProvider path with type 0.
    switch (loadType) {
      case 0:
      case 2:
        ProcessProvider.submit(manager, config);
        break;
      case 1:
        CacheProvider.submit(manager, config);
        break;
    }
  }

  @Override
  public void submitEvents(String tag, List<String> list, boolean isAd, Map<String, String> extra,
      JSONObject json) {
    if (config == null) {
      Logger2.logTagged(AlternateStringDecoder.decodeString(new byte[]{}, 160),
          AlternateStringDecoder.decodeString(new byte[]{}, 238));
      return;
    }
    CacheConfig cacheConfig = config.getCacheConfig();
    if (cacheConfig == null || this.config.getContext() == null ||
        cacheConfig.getExecutor() == null) {
      return;
    }
    // A disabled cache config drops the whole batch.
    if (!cacheConfig.isEnabled()) {
      return;
    }
    // Load type 1 needs a non-empty list and accepts an empty tag, while type 0 needs both. Any
    // other type passes this check unchanged, so an empty list with type 2 still goes on.
    if (cacheConfig.getLoadType() == 1) {
      if (list == null || list.isEmpty()) {
        return;
      }
    } else if (cacheConfig.getLoadType() == 0) {
      if (TextUtils.isEmpty(tag) || list == null || list.isEmpty()) {
        return;
      }
    }
    if (!config.isMultiProcess()) {
      // Only the direct path passes the extra map; forwarded calls carry tag, list, isAd and json.
      DatabaseManager.forConfig(config).sendEvents(tag, list, isAd, extra, json);
      return;
    }
    if (canSend(config.getContext(), cacheConfig)) {
      DatabaseManager.forConfig(config).sendEvents(tag, list, isAd, extra, json);
    } else {
      // Avoid dispatching on the main thread
      if (isMainThread()) {
        cacheConfig.getExecutor().execute(new PrioritizedTask(AlternateStringDecoder.decodeString(new byte[]{}, 248)) {
          @Override public void run() {
            dispatchEvents(tag, list, isAd, cacheConfig.getLoadType(), json);
          }
        });
      } else {
        dispatchEvents(tag, list, isAd, cacheConfig.getLoadType(), json);
      }
    }
  }

  /**
   * Distribution Action
   */
  private void dispatchEvents(String tag, List<String> list, boolean isAd, int loadType,
      JSONObject json) {
    // There is no case for load type 2 here, so a forwarded batch with that type does nothing.
    // CacheProvider receives no json.
    switch (loadType) {
      case 0:
        ProcessProvider.submitEvents(tag, list, isAd, config, json);
        break;
      case 1:
        CacheProvider.submitEvents(tag, list, isAd, config);
        break;
    }
  }

  @Override public void submitFile(String path) {
    if (config == null) {
      TrackLogger.logErrorWithTag(AlternateStringDecoder.decodeString(new byte[]{}, 204),
          AlternateStringDecoder.decodeString(new byte[]{}, 99), config);
      return;
    }
    CacheConfig cacheConfig = config.getCacheConfig();
    if (cacheConfig == null || this.config.getContext() == null ||
        cacheConfig.getExecutor() == null) {
      return;
    }
    if (!cacheConfig.isEnabled()) {
      return;
    }
    // An empty path is rejected only for load type 0; other types pass it on.
    if (cacheConfig.getLoadType() == 0 && TextUtils.isEmpty(path)) {
      return;
    }
    if (!config.isMultiProcess()) {
      DatabaseManager.forConfig(config).sendEventAsync(path);
      return;
    }
    if (canSend(config.getContext(), cacheConfig)) {
      DatabaseManager.forConfig(config).sendEventAsync(path);
    } else {
      // Avoid dispatching on the main thread
      if (isMainThread()) {
        cacheConfig.getExecutor().execute(new PrioritizedTask(AlternateStringDecoder.decodeString(new byte[]{}, 157)) {
          @Override public void run() {
            dispatchFileAction(path, cacheConfig.getLoadType());
          }
        });
      } else {
        dispatchFileAction(path, cacheConfig.getLoadType());
      }
    }
  }

  /**
   * Distribution Action
   */
  private void dispatchFileAction(String path, int loadType) {
    // As with batches, load type 2 has no case, and a forwarded file with that type is not
    // handled.
    switch (loadType) {
      case 0:
        ProcessProvider.submitFile(path, config);
        break;
      case 1:
        CacheProvider.submitFile(path, config);
        break;
    }
  }
}
