/*
 * Keeps process-wide registries keyed by session name, with ApiSession objects, cached configs and
 * providers, plus a list of listeners. Static entry points look up a session by name and forward
 * to it. getSession creates an empty, unconfigured session on a miss, so calls made before
 * createSession reach a session whose methods return early. createSession or initialize attaches
 * the config, after which start and the submit methods do real work.
 */
package com.bytedance.sdk.component.event.impl;

import android.text.TextUtils;

import com.obfuscation.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.event.api.Session;
import com.bytedance.sdk.component.event.api.SessionListener;
import com.bytedance.sdk.component.event.api.SessionParams;
import com.bytedance.sdk.component.event.config.CacheItem;
import com.bytedance.sdk.component.stats.api.StatsConfig;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.strings.runtime.alternate.decoder.AlternateStringDecoder;

import org.json.JSONObject;

/**
 * Session Management
 */

public class SessionManager {

  /**
   * Maps each session name to its session; public and shared by every caller in the process.
   */
  public final static ConcurrentHashMap<String, ApiSession> sessions =
      new ConcurrentHashMap<>();

  private static volatile List<SessionListener> listeners = new ArrayList<>();
  /**
   * Filled lazily by getConfig and never cleared, so a name already cached keeps its first config
   * even after createSession supplies a new one.
   */
  private static ConcurrentHashMap<String, AdConfig> configs = new ConcurrentHashMap<>();

  /**
   * Get config
   * @param sessionName sessionName
   * @return AdConfig
   */
  public static AdConfig getConfig(String sessionName) {
    // On a miss the config is asked from the session, which getSession creates if it is absent. A
    // null config is not cached, so the next call tries again.
    AdConfig config = configs.get(sessionName);
    if (config == null) {
      config = getSession(sessionName).getConfig();
      if (config != null) {
        configs.put(sessionName, config);
      }
    }
    return config;
  }

  /**
   * Get session
   * @param sessionName sessionName
   * @return Session
   */
  public static Session getSession(String sessionName) {
    ApiSession session = sessions.get(sessionName);

    // A miss registers a new unconfigured ApiSession under the name, so this method does not
    // return null.
    if (session == null) {
      session = new ApiSession();
      sessions.put(sessionName, session);
    }

    return session;
  }

  public static void stop(String sessionName) {
    getSession(sessionName).pause();
  }

  public static void start(String sessionName) {
    // Sets the enabled flag on the config and then starts; on an unconfigured session both steps
    // do nothing.
    setEnabled(true, sessionName);
    getSession(sessionName).start();
  }

  /**
   * Create Session
   */
  public static Session createSession(SessionParams sessionParams) {
    // Needs a name and a context; otherwise it logs and returns null without registering anything.
    if (sessionParams == null || TextUtils.isEmpty(sessionParams.getName()) ||
        sessionParams.getContext() == null) {
      Logger2.logTagged(StringDecoder.decodeString(new byte[]{}, 40),
          AlternateStringDecoder.decodeString(new byte[]{}, 72));
      return null;
    }
    ApiSession session = sessions.get(sessionParams.getName());

    // An existing session object is reconfigured rather than replaced, so references handed out
    // earlier by getSession see the new config.
    if (session == null) {
      session = new ApiSession(sessionParams);
    } else {
      session.setConfig(sessionParams);
    }
    sessions.put(sessionParams.getName(), session);
    return session;
  }

  /**
   * Set up caching
   */
  public static void setCacheItem(CacheItem manager, String sessionName) {
    Session session = getSession(sessionName);
    session.setCacheItem(manager);
  }

  /**
   * Set to enable
   * @param enabled enabled
   */
  public static void setEnabled(boolean enabled, String sessionName) {
    Session session = getSession(sessionName);
    session.setEnabled(enabled);
  }

  public static List<SessionListener> getListeners() {
    return listeners;
  }

  /**
   * Register a listener event
   * @param listener SessionListener
   */
  public static void addListener(SessionListener listener) {
    // Null listeners are ignored.
    if (listener == null) {
      return;
    }
    listeners.add(listener);
  }

  /**
   * Whether the session or any of its parts is missing
   * @param sessionName sessionName
   * @return bool
   */
  public static boolean isIncomplete(String sessionName) {
    // Unlike getSession, this lookup does not create a session. It is true when the session or any
    // one of its config, listener or settings is null.
    ApiSession session = sessions.get(sessionName);
    return session == null || session.getConfig() == null || session.getListener() == null ||
        session.getSettings() == null;
  }

  public static boolean needsInit(String sessionName) {
    return isIncomplete(sessionName);
  }

  /**
   * Local submission file
   * @param sessionName sessionName
   * @param path file path
   */
  public static void submitFile(String sessionName, String path) {
    Session session = getSession(sessionName);
    session.submitFile(path);
  }

  public static void submitEvents(String sessionName, String tag, List<String> list, boolean isAd,
      Map<String, String> extra, JSONObject json) {
    Session session = getSession(sessionName);
    session.submitEvents(tag, list, isAd, extra, json);
  }

  /**
   * Forwards unchanged to submitEvents.
   */
  public static void trackUrls(String sessionName, String tag, List<String> list, boolean isAd,
      Map<String, String> extra, JSONObject json) {
    submitEvents(sessionName, tag, list, isAd, extra, json);
  }

  /**
   * Forwards unchanged to submit.
   */
  public static void report(CacheEntry manager, String sessionName) {
    submit(manager, sessionName);
  }

  public static void submit(CacheEntry manager, String sessionName) {
    Session session = getSession(sessionName);
    session.submit(manager);
  }

  /**
   * Holds providers of the eventlog.store CacheItem type by session name, filled by
   * registerProvider.
   */
  private static final ConcurrentHashMap<String, com.bytedance.sdk.component.eventlog.store.CacheItem> providers =
      new ConcurrentHashMap<>();

  /** Creates (or re-configures) the session named in the host's settings. */
  public static void initialize(StatsConfig config) {
    // Needs both the name and the inner config; otherwise nothing is created.
    if (config != null && config.name != null && config.config != null) {
      createSession(new StatsSessionParams(config));
    }
  }

  /** Starts the named session, which sends the events it keeps. */
  public static void runDelayedTasks(String sessionName) {
    // Unlike start, this does not set the enabled flag first.
    getSession(sessionName).start();
  }

  public static void registerProvider(com.bytedance.sdk.component.eventlog.store.CacheItem provider,
      String sessionName) {
    // A null provider leaves any existing entry for that name in place.
    if (provider != null) {
      providers.put(sessionName, provider);
    }
  }

  /** Logs the message locally; nothing is sent. */
  public static void reportLog(String sessionName, String message) {
    // Uses the session name as the log tag.
    Logger2.logTagged(sessionName, message);
  }
}
