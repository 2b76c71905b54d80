/*
 * Adapts a host StatsConfig to the SessionParams interface so the event pipeline can run a session
 * for it. Name, session id, slot id and log tag all come from the StatsConfig's name, and its
 * three retry policies fill the default, script and stream slots. The nested CacheConfig forwards
 * executors, looper, uploader, user agent, mode and switches to the host settings in stats.config
 * at call time. Features the host does not supply return null or fixed values. The only mutable
 * state is the enabled switch and a CacheItem that, once set, replaces the built-in database
 * adapter.
 */
package com.bytedance.sdk.component.event.impl;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.component.cache.policy.RetryPolicy;
import com.bytedance.sdk.component.core.config.NetworkInfo2;
import com.bytedance.sdk.component.event.api.SessionParams;
import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.event.config.net.HttpClient;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.events.model.CipherKit;
import com.bytedance.sdk.component.provider.CacheProvider;
import com.bytedance.sdk.component.stats.api.StatsConfig;
import com.bytedance.sdk.component.storage.api.ConfigHolder;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * The session settings that SessionManager.initialize makes from the host's StatsConfig: the session is named after it,
 * its context and retry policies come from it, and its executors, looper and switches from the host settings it holds.
 */
class StatsSessionParams implements SessionParams {
  private final StatsConfig stats;
  private final com.bytedance.sdk.component.stats.api.CacheConfig host;
  /**
   * Null until setCacheItem; getItem returns it as is, while getDatabaseProvider falls back to the
   * built-in adapter.
   */
  private CacheItem item;
  /**
   * Volatile, so a change made through setEnabled on one thread is seen by the isEnabled checks on
   * others; starts true.
   */
  private volatile boolean enabled = true;

  StatsSessionParams(StatsConfig stats) {
    this.stats = stats;
    // Every forwarding method below reads this, so a null stats.config makes each of those calls
    // fail with NullPointerException.
    this.host = stats.config;
  }

  /**
   * Each method reads the host when called, so host changes show up without rebuilding these
   * params.
   */
  private final CacheConfig settings = new CacheConfig() {
    @Override public Looper getLooper() { return host.getLooper(); }
    @Override public BatchPolicy getBatchPolicy() { return null; }
    @Override public CacheProvider getProvider() { return null; }
    @Override public Executor getExecutor() { return host.getExecutor(); }
    // The background and fallback executors both map to the host's upload executor, while the
    // plain and primary executors share its main one.
    @Override public Executor getBackgroundExecutor() { return host.getUploadExecutor(); }
    @Override public Executor getPrimaryExecutor() { return host.getExecutor(); }
    @Override public Executor getFallbackExecutor() { return host.getUploadExecutor(); }
    // The host's uploader is requested on each call and used only if it is an HttpClient; any
    // other object, or null, yields null.
    @Override public HttpClient getClient() {
      Object uploader = host.createUploader();
      return uploader instanceof HttpClient ? (HttpClient) uploader : null;
    }
    @Override public String getUserAgent() { return host.getUserAgent(); }
    // The strategy is the host's mode value passed through unchanged.
    @Override public int getStrategy() { return host.getMode(); }
    @Override public int getLoadType() { return 0; }
    // Dispatch counts as local only when the StatsConfig marks the main process.
    @Override public boolean isLocalDispatch() { return stats.mainProcess; }
    @Override public boolean isEnabled() { return enabled; }
    // Needs both this session's switch and the host's upload switch; either one off turns it off.
    @Override public boolean isEnabled(Context context) { return enabled && host.isUploadEnabled(); }
    @Override public boolean isAvailable(Context context) { return host.isNetworkAvailable(context); }
    @Override public boolean isLogEnabled() { return host.isDebug(); }
    @Override public String getLogTag() { return stats.name; }
    // Stats and timing both follow the host's trace switch.
    @Override public boolean isStatsEnabled() { return host.isTraceEnabled(); }
    @Override public boolean isCacheEnabled() { return true; }
    @Override public boolean isReportEnabled() { return host.isReportEnabled(); }
    @Override public boolean isTimingEnabled() { return host.isTraceEnabled(); }
    @Override public StatsConfig getStatsConfig() { return null; }
    @Override public Object getConfigValue() { return null; }
    @Override public NetworkInfo2 getNetworkInfo() { return null; }
    @Override public String describeError(Context context) { return null; }
    // Building events and appending parameters are delegated to the host, so the report format is
    // the host's.
    @Override public CacheEntry buildEvent(JSONObject report) { return host.createEntry(report); }
    @Override public void report(JSONObject extras, JSONObject result) { host.appendParams(extras, result); }
    @Override public void onDispatchEnd() { }
  };

  /**
   * Both table names are read from the host's database provider on every call.
   */
  private final DbConfig tables = new DbConfig() {
    @Override public String getPrimaryTableName() { return stats.databaseProvider.getEventTableName(); }
    @Override public String getSecondaryTableName() { return stats.databaseProvider.getStatsTableName(); }
  };

  /** The host's database, opened by its own provider; its tables are the host's. */
  private final CacheItem database = new CacheItem() {
    // The schema statements and key are null, so this adapter defines no tables; only getDatabase
    // does work.
    @Override public String getSettingsTableSql() { return null; }
    @Override public String getEventTableSql() { return null; }
    @Override public String getIndexSql() { return null; }
    @Override public String getTriggerSql() { return null; }
    @Override public android.database.sqlite.SQLiteDatabase getDatabase(Context context) {
      return stats.databaseProvider.getDatabase(context);
    }
    @Override public String getEncryptionKey() { return null; }
    @Override public String getFallbackUrl() { return null; }
  };

  /**
   * Name, session id and slot id are all the StatsConfig name, so two configs with the same name
   * give sessions with the same identity.
   */
  @Override public String getName() { return stats.name; }
  @Override public Context getContext() { return stats.context; }
  @Override public CacheConfig getCacheConfig() { return settings; }
  @Override public String getSessionId() { return stats.name; }
  @Override public String getSlotId() { return stats.name; }
  @Override public BatchPolicy getBatchPolicy() { return null; }
  @Override public DbConfig getDbConfig() { return tables; }
  @Override public CacheItem getItem() { return item; }
  /**
   * A CacheItem set through setCacheItem takes precedence; otherwise the host database adapter
   * above is used.
   */
  @Override public CacheItem getDatabaseProvider() { return item != null ? item : database; }
  @Override public void setCacheItem(CacheItem item) { this.item = item; }
  @Override public CipherKit getCipher() { return null; }
  @Override public ConfigHolder getCodec() { return null; }
  @Override public Object getCallback() { return null; }
  @Override public Object getReportValue() { return null; }
  /**
   * The url and video policy slots below are always null.
   */
  @Override public RetryPolicy getDefaultPolicy() { return stats.firstRetryPolicy; }
  @Override public RetryPolicy getScriptPolicy() { return stats.secondRetryPolicy; }
  @Override public RetryPolicy getStreamPolicy() { return stats.thirdRetryPolicy; }
  @Override public RetryPolicy getUrlPolicy() { return null; }
  @Override public RetryPolicy getVideoPolicy() { return null; }
  /**
   * Fixed answers: not multi-process, never suspended, cache always on.
   */
  @Override public boolean isMultiProcess() { return false; }
  @Override public boolean isSuspended() { return false; }
  @Override public boolean isCacheEnabled() { return true; }
  /**
   * These mirror the same host switches read by the nested settings.
   */
  @Override public boolean isReportEnabled() { return host.isReportEnabled(); }
  @Override public boolean isTimingEnabled() { return host.isTraceEnabled(); }
  /**
   * Only the two isEnabled checks in the nested settings read this switch.
   */
  @Override public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
