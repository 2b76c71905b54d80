/*
 * Runs a live-content plugin for an ad loader. Initialization reads a code from manifest
 * meta-data, registers the plugin and, when the gate allows, posts one delayed preload that
 * installs a JS bridge and probes whether the plugin is usable. The volatile state field is the
 * shared status: onStatus writes plugin codes into it, and isReady, fetchValue, reportFailure and
 * release check it, with 2 meaning loaded. reportFailure keeps the ad model by soft reference and
 * the slot in sessionKey, so later bridge events (handleJsonEvent, onLiveResult,
 * handleLoadRequest) can find items in that model and pass them to a PolicyHandler looked up by
 * cacheKey. Load attempts race a callback against an optional timeout, and a one-shot flag lets
 * only the first of them act.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.service.handler.PolicyHandler;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.ObjectFactory;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfigInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdStats;
import com.bytedance.sdk.openadsdk.core.config.AdStatusResult;
import com.bytedance.sdk.openadsdk.core.config2.AdConfig;
import com.bytedance.sdk.openadsdk.core.config2.ConfigItem;
import com.bytedance.sdk.openadsdk.core.config2.SettingKeys;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.live.jsbridge.LiveJsBridge;
import com.bytedance.sdk.openadsdk.core.live.launch.LiveLauncher;
import com.bytedance.sdk.openadsdk.core.live.record.LiveUsageRecorder;
import com.bytedance.sdk.openadsdk.core.live.validation.LiveEligibility;
import com.bytedance.sdk.openadsdk.core.live.validation.LiveFrequencyCap;
import com.bytedance.sdk.openadsdk.core.report.record.EventRecordBuilder;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.crash.TypeHolder;
import com.bytedance.sdk.openadsdk.event.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.tools.LiveStatusTracker;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;
import plugin.bridge.params.builder.ParamsBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LivePreloader extends LiveAdLoader {

  /**
   * Set to true only by release, once all its guards pass; while it is true, every later release
   * call logs and returns at the first check.
   */
  private final AtomicBoolean running = new AtomicBoolean(false);
  /**
   * Written by setLiveInfo. While a token is required and this is null, canProceed blocks
   * scheduling; buildRequestParams passes it to UserAgentManager.getTypeDetail.
   */
  public volatile TypeHolder liveInfo = null;
  /**
   * Filled lazily on the first isWhitelisted call that does not match the prefix.
   */
  private volatile Set<String> allowedKeys;
  /**
   * Starts at -5. It becomes -4 when auto-refresh is off, 1 after a usable probe (unless already
   * 2), 4 when release sends its request, and otherwise takes whatever code onStatus receives; 2
   * means loaded.
   */
  private volatile int state = -5;
  /**
   * Set only by onAdShown. When the enable setting is on, canProceed returns this flag, so
   * scheduling waits for a qualifying ad.
   */
  private volatile boolean triggered = false;
  /**
   * Baseline for getDelay. It measures time since this loader was built, not since the last
   * attempt.
   */
  private final long createTime = System.currentTimeMillis();
  /**
   * Only ever set to true, so at most one preload is posted per instance, even though initialize
   * can run from the constructor, setLiveInfo and onAdShown.
   */
  private volatile boolean scheduled = false;
  public String configId;
  /**
   * -1 until initialize reads the persisted value (default 0) or onStatus(2) stores the
   * elapsedRealtime of the load; getCurrentPosition returns it.
   */
  private long loadTime = -1L;

  public LivePreloader() {
    // On the main thread, initialize is posted rather than run inline, so the constructor returns
    // before any plugin or config work happens; on other threads it runs synchronously.
    if (MainThreadRunner.isMainThread()) {
      MainThreadRunner.post(new Runnable() {
        @Override
        public void run() {
          initialize();
        }
      });
    } else {
      initialize();
    }
  }

  /**
   * Called from every initialize. It posts runPreload on the main handler after getDelay, but only
   * once per instance and only when canProceed allows it.
   */
  private void scheduleLoad() {
    if (scheduled) {
      Logger2.debug(oO0Ooo.oO0Ooo(new byte[]{}, 196), oO0Ooo.oO0Ooo(new byte[]{}, 110));
      return;
    }

    // A closed gate returns without setting scheduled, so a later initialize (after setLiveInfo or
    // a qualifying onAdShown) can still schedule.
    if (!canProceed()) {
      Logger2.debug(oO0Ooo.oO0Ooo(new byte[]{}, 55), oO0Ooo.oO0Ooo(new byte[]{}, 159) + triggered);
      return;
    }

    // Set before posting, so calls made during the delay are rejected instead of queuing a second
    // preload.
    scheduled = true;
    MainHandler.getHandler().postDelayed(new NamedRunnable(oO.oO0Ooo(new byte[]{}, 170)) {
      @Override
      public void run() {
        runPreload();
      }
    }, getDelay());
  }

  /**
   * True only when the main config exists and is active, auto-refresh is on, and the SDK status
   * code is neither 4 nor 5; release refuses to send otherwise.
   */
  private boolean isLoadAllowed() {
    AdConfig cfg = SdkContext.getConfig();

    AdStatusResult mainCfg = cfg.getMainConfig();

    int curState = AdSdkManager.getInstance().getStatusHolder().getCode();

    return mainCfg != null && mainCfg.isActive() && cfg.isAutoRefresh()
        && curState != 4
        && curState != 5;
  }

  /**
   * Returns either 0 or the full configured duration, never the remainder. With a 3000 ms
   * duration, 5000 ms after construction gives 0 (run now), while 1000 ms after gives 3000, not
   * 2000. SettingKeys.defaultDuration applies when no store exists.
   */
  private long getDelay() {
    ConfigItem config = SdkContext.getConfig().getStore();
    long delay = SettingKeys.defaultDuration;
    if (config != null) {
      delay = config.getDuration();
    }

    long gap = System.currentTimeMillis() - createTime;
    if (gap > delay) {
      return 0L;
    }

    return delay;
  }

  /**
   * Asks the plugin function for a type-8 String and hands the result, which may be null, to
   * onUrlChanged. With no plugin function it does nothing.
   */
  private void restoreCachedConfig() {
    Function<SparseArray<Object>, Object> api =
        AdSdkManager.getInstance().getPluginFunction();
    if (api == null) {
      return;
    }

    String url = fetchTyped(api, 8, String.class);
    onUrlChanged(url);
  }

  /**
   * fetchValue returns null unless state is 2, so extraParams changes only after a load. A result
   * that is not a JSONObject leaves the previous value in place.
   */
  private void loadJsonConfig() {
    Object rst = fetchValue(oO.oO0Ooo(new byte[]{}, 95));
    if (rst != null && rst instanceof JSONObject) {
      extraParams = (JSONObject) rst;
    }
  }

  /**
   * The token check comes first: if a token is required and liveInfo is missing, nothing else
   * matters. Next, a disabled gate (from the store, or from SettingKeys.defaultEnabled when there
   * is no store) passes straight away. Only an enabled gate falls through to the triggered flag.
   */
  private boolean canProceed() {
    if (AdSdkManager.getInstance().isTokenRequired() && liveInfo == null) {
      return false;
    }

    ConfigItem cfg = SdkContext.getConfig().getStore();
    if (cfg != null) {
      if (!cfg.getEnabled()) {
        return true; // 门控未启用，直接放行
      }
    } else {
      if (!SettingKeys.defaultEnabled) {
        return true; // 使用默认设置时，门控未启用，直接放行
      }
    }

    return triggered;
  }

  /**
   * Runs once, after the delay. It lazily gets dispatcher 2 and gives it a type-9 request carrying
   * a LiveJsBridge that wraps this loader. It then probes the plugin with a type-6 Boolean request
   * and publishes the resulting state to two LiveStatusTracker keys.
   */
  private void runPreload() {
    Logger2.debug(oO0Ooo.oO0Ooo(new byte[]{}, 0), oO.oO0Ooo(new byte[]{}, 253));

    if (dataHandler == null) {
      dataHandler = AdSdkManager.getInstance().getDispatcher(2);
    }

    if (dataHandler != null) {
      SparseArray<Object> req = ParamsBuilder.create(9, Void.class)
          .put(0, new LiveJsBridge(this)).build();
      dataHandler.apply(req);
    } else {
      Logger2.error(oO.oO0Ooo(new byte[]{}, 77), oO.oO0Ooo(new byte[]{}, 42));
    }

    Function<SparseArray<Object>, Object> api = AdSdkManager.getInstance().getPluginFunction();

    boolean usable = false;
    if (api != null) {
      Object result = api.apply(ParamsBuilder.create(6, Boolean.class)
          .put(0, oO0Ooo.oO0Ooo(new byte[]{}, 118)).build());
      if (result != null) {
        // The cast assumes the plugin answers a Boolean; any other non-null type throws
        // ClassCastException here.
        usable = (Boolean) result;
      }
    }

    // The guard keeps a loaded state (2) from being downgraded to 1 by a later probe.
    if (usable && state != 2) {
      state = 1;
    }

    LiveStatusTracker.update(
            21,
            getState() > 0 ? oO.oO0Ooo(new byte[]{}, 145) : oO0Ooo.oO0Ooo(new byte[]{}, 76)
            );
    LiveStatusTracker.update(
            20,
            getState() == 2 ? oO.oO0Ooo(new byte[]{}, 92) : oO.oO0Ooo(new byte[]{}, 254)
            );
  }

  /**
   * Builds the map that release sends. It holds the package name, main config fields, log info,
   * the config flag and plugin config, plus an options map of privacy markers, the token value and
   * either the store extras or the SettingKeys defaults.
   */
  private Map buildRequestParams() {
    Map<String, Object> customParams = new HashMap<>();
    customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 62), SdkContext.getContext().getPackageName());
    AdStatusResult status = SdkContext.getConfig().getMainConfig();
    if (status != null) {
      customParams.put(oO.oO0Ooo(new byte[]{}, 16), status.getLabel());
      customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 38), status.getDetail());
      customParams.put(oO.oO0Ooo(new byte[]{}, 68), String.valueOf(status.getCode()));
    }
    customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 90), oO0Ooo.oO0Ooo(new byte[]{}, 228));
    customParams.put(oO.oO0Ooo(new byte[]{}, 68), Logger2.getLogInfo());
    customParams.put(oO.oO0Ooo(new byte[]{}, 186), oO.oO0Ooo(new byte[]{}, 230));

    Map<String, Object> options = new HashMap<>();
    // A privacy marker is added only when device info or location is disallowed; when both are
    // allowed, the options carry neither entry.
    if (!AdSdkManager.getInstance().isDeviceInfoAllowed()) {
      options.put(oO.oO0Ooo(new byte[]{}, 139), oO.oO0Ooo(new byte[]{}, 153));
    }

    if (!AdSdkManager.getInstance().isLocationAllowed()) {
      options.put(oO.oO0Ooo(new byte[]{}, 220), oO0Ooo.oO0Ooo(new byte[]{}, 89));
    }

    // Runs only when a token is required. A non-empty local user agent is used (converted by
    // buildJsonParams) when the local-token mode is on; otherwise the value comes from liveInfo.
    // An empty result adds no option.
    if (AdSdkManager.getInstance().isTokenRequired()) {
      String val = UserAgentManager.getUserAgent(false);
      if (AdSdkManager.getInstance().isLocalTokenPreferred() && !TextUtils.isEmpty(val)) {
        options.remove(oO0Ooo.oO0Ooo(new byte[]{}, 163));
        val = UserAgentManager.buildJsonParams(val);
      } else {
        val = UserAgentManager.getTypeDetail(liveInfo);
      }
      if (!TextUtils.isEmpty(val)) {
        options.put(oO.oO0Ooo(new byte[]{}, 72), val);
      }
    }

    ConfigItem config = SdkContext.getConfig().getStore();
    if (config != null) {
      boolean prevent = config.isFlag();
      Logger2.debug(oO0Ooo.oO0Ooo(new byte[]{}, 8), oO.oO0Ooo(new byte[]{}, 23), prevent);
      customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 109), prevent);
    }

    customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 231), AdSdkManager.getInstance().getPluginConfig()
    );

    // The store is read again here. When it has extras, each extra value is stringified into
    // options and the map goes under one key. Otherwise putConfigParams fills in the defaults and
    // stores the map under a different key.
    ConfigItem stored = SdkContext.getConfig().getStore();
    if (stored != null) {
      JSONObject additional = stored.getExtras();
      if (additional != null) {
        Iterator<String> iter = additional.keys();
        String key;
        while (iter.hasNext()) {
          key = iter.next();
          options.put(key, String.valueOf(additional.opt(key)));
        }
        customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 12), options);
      } else {
        putConfigParams(customParams, options);
      }
    } else {
      putConfigParams(customParams, options);
    }

    return customParams;
  }

  /**
   * Adds the four SettingKeys defaults to options, then attaches options to customParams. Privacy
   * and token entries added earlier stay in the same map.
   */
  private void putConfigParams(Map customParams, Map<String, Object> options) {
    options.put(oO.oO0Ooo(new byte[]{}, 52), SettingKeys.keyName);
    options.put(oO.oO0Ooo(new byte[]{}, 129), SettingKeys.keyCode);
    options.put(oO.oO0Ooo(new byte[]{}, 45), SettingKeys.keyFlag);
    options.put(oO0Ooo.oO0Ooo(new byte[]{}, 192), SettingKeys.keyValue);
    customParams.put(oO0Ooo.oO0Ooo(new byte[]{}, 250), options);
  }

  /**
   * state is assigned before the switch, so in case 2 the loadJsonConfig call already sees a
   * loaded state and its fetchValue is not refused.
   */
  public void onStatus(int code, String msg, boolean cached) {
    state = code;

    switch (code) {
      case 2:
        // A status replayed from cache skips the success report but still updates trackers and
        // reloads config.
        if (!cached) {
          EventReporter.getInstance().reportBool(true);
        }
        LiveStatusTracker.update(
                21,
                oO0Ooo.oO0Ooo(new byte[]{}, 58)
                );
        LiveStatusTracker.update(
                20,
                oO0Ooo.oO0Ooo(new byte[]{}, 28)
                );
        restoreCachedConfig();

        loadJsonConfig();

        // elapsedRealtime does not count wall-clock changes. The value is both kept for
        // getCurrentPosition and persisted in AdSettings.
        loadTime = SystemClock.elapsedRealtime();

        AdSettings.getInstance().putLong(oO0Ooo.oO0Ooo(new byte[]{}, 25), loadTime);
        break;
      // The failure message goes into the error report; putOpt leaves the key out when msg is
      // null.
      case -3:
        JSONObject json = new JSONObject();
        try {
          json.putOpt(oO.oO0Ooo(new byte[]{}, 88), msg);
          json.putOpt(oO.oO0Ooo(new byte[]{}, 102), oO0Ooo.oO0Ooo(new byte[]{}, 89));
        } catch (JSONException e) { }
        EventReporter.getInstance().reportErrorDetail(oO0Ooo.oO0Ooo(new byte[]{}, 145), json, null);
        break;
      case 1:
        LiveStatusTracker.update(
                21,
                oO.oO0Ooo(new byte[]{}, 64)
                );
        break;
      default:
        break;
    }
  }

  /**
   * Accepts only one event type with a non-empty index. The index is parsed as an int, the
   * matching item is found in the cached model (whose request id must equal key), a nested JSON
   * string is parsed, and a package field is required. All fields plus the session id then go to
   * handler action 3.
   */
  public void handleJsonEvent(Map<String, String> data) {
    if (data == null || data.size() == 0) {
      return;
    }

    String indexVal = data.get(oO.oO0Ooo(new byte[]{}, 153));
    String eventType = data.get(oO.oO0Ooo(new byte[]{}, 13));
    String sessionId = data.get(oO0Ooo.oO0Ooo(new byte[]{}, 236));
    String key = data.get(oO0Ooo.oO0Ooo(new byte[]{}, 228));

    if (!oO0Ooo.oO0Ooo(new byte[]{}, 179).equals(eventType) || TextUtils.isEmpty(indexVal)) {
      Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 112), oO0Ooo.oO0Ooo(new byte[]{}, 174) + eventType);
      return;
    }

    // Any failure here, such as a non-numeric index, a missing item or malformed JSON, ends in the
    // catch block and is only logged.
    try {
      int index = Integer.parseInt(indexVal);

      JSONObject json = findLiveItem(index, key).optJSONObject(oO.oO0Ooo(new byte[]{}, 241));
      if (json == null) {
        return;
      }

      String paramValue = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 55));
      if (TextUtils.isEmpty(paramValue)) {
        return;
      }

      JSONObject info = new JSONObject(paramValue);

      String pkg = info.optString(oO.oO0Ooo(new byte[]{}, 207));
      if (TextUtils.isEmpty(pkg)) {
        return;
      }

      PolicyHandler h = ObjectFactory.get(
              cacheKey, PolicyHandler.class);

      if (h == null) {
        return;
      }

      Map<String, Object> params = new HashMap<>();
      params.put(oO0Ooo.oO0Ooo(new byte[]{}, 158), sessionId);
      Iterator<String> keys = info.keys();
      String kv;
      while (keys.hasNext()) {
        kv = keys.next();
        params.put(kv, info.opt(kv));
      }

      h.handle(3, params);
    } catch (Exception e) {
      Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 128), oO.oO0Ooo(new byte[]{}, 33), e);
    }
  }

  /**
   * Passes the raw bridge data to handler action 4 unchanged; it does nothing when no
   * PolicyHandler is registered under cacheKey.
   */
  public void forwardEvent(Map<String, String> data) {
    PolicyHandler h = ObjectFactory.get(cacheKey, PolicyHandler.class);
    if (h == null) {
      return;
    }
    h.handle(4, data);
  }

  /**
   * The config reload runs through MainThreadRunner whether or not the result succeeded. Status 2
   * or 1 is reported for the cached model only while the soft reference still holds it.
   */
  public void onLiveResult(boolean success, String data) {
    MainThreadRunner.execute(new NamedRunnable(oO0Ooo.oO0Ooo(new byte[]{}, 240)) {
      @Override
      public void run() {
        loadJsonConfig();
      }
    });

    if (cachedModel != null && cachedModel.get() != null) {
      AdModel model = cachedModel.get();
      com.bytedance.sdk.openadsdk.core.report.EventReporter.reportIntStatus(
              success ? 2 : 1, sessionKey != null ? sessionKey : "", model);
    }

    if (success) {
      String key = cacheKey;
      if (key != null) {
        PolicyHandler h = ObjectFactory.get(key, PolicyHandler.class);
        // Without a handler the method returns before markItemUsed, so the item is not flagged.
        if (h == null) {
          return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(oO0Ooo.oO0Ooo(new byte[]{}, 85), data);
        h.handle(1, params);
        markItemUsed(10002, cacheKey);
      }
    }
  }

  /**
   * Sets a flag on the matching item to 1 and records slot plus the creative id, a separator and
   * inner, e.g. inner 10002 gives creativeId + separator + "10002". The model is read again
   * because the soft reference can be cleared after findLiveItem returns.
   */
  private JSONObject markItemUsed(int inner, String slot) {
    JSONObject item = findLiveItem(inner, slot);
    if (item != null) {
      try {
        item.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 122), 1);
      } catch (JSONException e) { }

      AdModel model = cachedModel.get();
      if (model != null) {
        LiveUsageRecorder.record(
                slot, model.getCreativeId() + oO.oO0Ooo(new byte[]{}, 231)
                + inner);
      }
    }
    return item;
  }

  /**
   * Needs a non-empty load url that passes isWhitelisted. With a cached model the report goes
   * through the model callback, and a tag different from replaceUrl is logged as an error event.
   * Without a model a plain event record is sent and an error event is logged.
   */
  public void handleLoadRequest(Map<String, String> data) {
    String loadUrl = data.get(oO0Ooo.oO0Ooo(new byte[]{}, 228));
    String replaceUrl = data.get(oO.oO0Ooo(new byte[]{}, 77));

    if (TextUtils.isEmpty(loadUrl)) {
      return;
    }

    // 白名单过滤
    boolean whenValid = isWhitelisted(loadUrl);

    if (!whenValid) {
      Logger2.error(oO.oO0Ooo(new byte[]{}, 249), oO.oO0Ooo(new byte[]{}, 235) + loadUrl);
      return;
    }

    AdModel model = null;
    if (cachedModel != null) {
      model = cachedModel.get();
    }

    String contextVal = data.get(oO0Ooo.oO0Ooo(new byte[]{}, 62));
    // fill throws JSONException if the context string is not valid JSON; replaceUrl is written
    // into the parsed context before it is attached.
    final ResponseCallback withContext = new ResponseCallback() {
        @Override
        public void fill(JSONObject props) throws JSONException {
          if (!TextUtils.isEmpty(contextVal)) {
            JSONObject ctx = new JSONObject(contextVal);
            ctx.put(oO.oO0Ooo(new byte[]{}, 228), replaceUrl);
            props.put(oO0Ooo.oO0Ooo(new byte[]{}, 83), ctx);
          }
        }
      };

    if (model != null) {
      com.bytedance.sdk.openadsdk.core.report.EventReporter.sendCallback(
              model, sessionKey, loadUrl, withContext);
      String modelUrl = model.getTag();
      if (!TextUtils.equals(modelUrl, replaceUrl)) {
        sendEvent(replaceUrl, loadUrl, oO0Ooo.oO0Ooo(new byte[]{}, 234) + modelUrl);
      }
    } else {
      new EventRecordBuilder().setCategory(sessionKey).setEventName(loadUrl)
          .send(withContext);
      sendEvent(replaceUrl, loadUrl, oO.oO0Ooo(new byte[]{}, 94));
    }
  }

  /**
   * A url passes by starting with one fixed prefix, or by exactly equalling one of the ten set
   * entries; there is no partial match against set entries.
   */
  private boolean isWhitelisted(String loadUrl) {
    if (loadUrl.startsWith(oO.oO0Ooo(new byte[]{}, 234))) {
      return true;
    }

    if (allowedKeys == null) {
      allowedKeys = new HashSet<>(11);
      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 70));
      allowedKeys.add(oO0Ooo.oO0Ooo(new byte[]{}, 171));
      allowedKeys.add(oO0Ooo.oO0Ooo(new byte[]{}, 9));
      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 33));
      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 1));
      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 20));

      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 123));
      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 131));
      allowedKeys.add(oO.oO0Ooo(new byte[]{}, 64));
      allowedKeys.add(oO0Ooo.oO0Ooo(new byte[]{}, 248));
    }

    return allowedKeys.contains(loadUrl);
  }

  /**
   * The cast is unchecked, so a result of the wrong type fails only where the caller uses it as T;
   * a null result yields null.
   */
  private <T> T fetchTyped(Function<SparseArray<Object>, Object> api, int type, Class<T> cls) {
    Object result = api.apply(ParamsBuilder.create(type, cls)
        .put(0, oO.oO0Ooo(new byte[]{}, 118)).build());
    if (result != null) {
      return (T) result;
    }
    return null;
  }

  private void sendEvent(String url, String slot, String msg) {
    JSONObject json = new JSONObject();
    try {
      json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 99), url);
      json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 78), slot);
      json.putOpt(oO.oO0Ooo(new byte[]{}, 211), msg);
    } catch (JSONException e) { }
    EventReporter.getInstance().reportErrorDetail(oO0Ooo.oO0Ooo(new byte[]{}, 73), json, null);
  }

  /**
   * Returns null when no model is cached, when its request id differs from url, or when it has no
   * config or no items. Otherwise it returns the first item whose int field equals inner.
   */
  private JSONObject findLiveItem(final int inner, final String url) {
    if (cachedModel == null || cachedModel.get() == null) {
      return null;
    }

    AdModel model = cachedModel.get();
    if (!TextUtils.equals(model.getRequestId(), url)) {
      return null;
    }

    AdConfigInfo cfg = model.getConfigInfo();
    if (cfg == null) {
      return null;
    }

    JSONArray arr = cfg.getItems();
    if (arr == null || arr.length() == 0) {
      return null;
    }

    int len = arr.length();
    JSONObject item;
    for (int i = 0; i < len; i++) {
      item = arr.optJSONObject(i);
      if (item.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 68)) == inner) {
        return item;
      }
    }
    return null;
  }

  /**
   * Returns 0 for a null model or empty open url and -1 when not loaded. It returns 2 when an
   * asynchronous load was started, and otherwise the checkUserToken result. sessionKey and
   * cachedModel are stored first, so later bridge events can find this model.
   */
  @Override
  public int reportFailure(AdModel model, final LiveAdListener listener, String slot) {
    if (model == null) {
      return 0;
    }

    final String url = model.getOpenUrl();
    if (TextUtils.isEmpty(url)) {
      return 0;
    }

    if (state != 2) {
      return -1;
    }

    sessionKey = slot;

    cachedModel = new SoftReference<AdModel>(model);

    AdStats stats = model.getStats();
    boolean canLoadFailed = false;
    // The asynchronous path needs stats and a source type other than 2; in all other cases the
    // token check below runs synchronously.
    if (2 != getSourceType() && stats != null) {
      final boolean launchFailed = stats.getStatus() == 1;
      final long timeout = stats.getTimestamp();
      // This local flag shadows the field and decides whether the callback or the timeout acts.
      // With a 3000 ms timeout and a callback at 1200 ms, the callback handles it as type 1 and
      // the timer does nothing. A callback after 3000 ms only reports with hasLoadFailed true.
      final AtomicBoolean triggered = new AtomicBoolean(false);
      final long startTime = System.currentTimeMillis();
      canLoadFailed = requestLoad(model, new LoadCallback() {
          @Override
          public void onResult(boolean ready) {
            boolean hasLoadFailed = false;
            //已经回调过
            if (!triggered.compareAndSet(false, true)) {
              hasLoadFailed = true;
            } else {
              handleLoadResult(model, listener, url, ready, launchFailed,
                      slot, 1);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            EventReporter.getInstance().reportAdEvent(
                    model, elapsed, ready, hasLoadFailed);
          }
        }, true);

      if (canLoadFailed) {
        // A timeout of zero or less posts no timer, so only the callback can resolve the load.
        if (timeout > 0) {
          MainHandler.getMainHandler().postDelayed(new Runnable() {
              @Override
              public void run() {
                if (triggered.compareAndSet(false, true)) {
                  handleLoadResult(model, listener, url, false, launchFailed,
                          slot, 2);
                }
              }
            }, timeout);
        }

        return 2;
      }
    }

    // Synchronous path: the status is reported here because no callback will report it later.
    int rst = checkUserToken(url);

    //没发加载自己上报一下，发了在加载完成上报
    reportLoad(rst, model, false, 0);

    return rst;
  }

  @Override
  public long getCurrentPosition() {
    return loadTime;
  }

  /**
   * Checks the token status again when the load resolves. Any status other than 1 goes to the
   * listener as a failure. With status 1, a load that was not ready and whose stats said status 1
   * opens the model's link through LiveLauncher.
   */
  private void handleLoadResult(AdModel model, final LiveAdListener listener,
                                String url, boolean ready, boolean launchFailed,
                                String slot, int type) {
    int status = checkUserToken(url);
    Logger2.debug(oO.oO0Ooo(new byte[]{}, 59), oO0Ooo.oO0Ooo(new byte[]{}, 162) + ready
            + oO0Ooo.oO0Ooo(new byte[]{}, 75) + status);

    reportLoad(status, model, ready, type);

    if (status != 1) {
      if (listener != null) {
        listener.onLoadFailed(status);
      }
      return;
    }

    if (!ready && launchFailed) {
      new LiveLauncher().setSourceTag(slot)
          .launchLink(SdkContext.getContext(), model);
    }
  }

  /**
   * Reports nothing for a null model. The catch swallows any failure, so a partly filled object is
   * still reported.
   */
  private void reportLoad(int code, AdModel model, boolean loadFailed, int type) {
    if (model == null) {
      return;
    }

    JSONObject json = new JSONObject();
    try {
      json.putOpt(oO0Ooo.oO0Ooo(new byte[]{}, 60), code);
      json.put(oO.oO0Ooo(new byte[]{}, 218), model.getTag());
      json.put(oO.oO0Ooo(new byte[]{}, 50), loadFailed);

      AdStats stats = model.getStats();
      if (stats != null) {
        json.put(oO0Ooo.oO0Ooo(new byte[]{}, 78), stats.toJson());
      }
      json.put(oO.oO0Ooo(new byte[]{}, 15), type);
      json.put(oO.oO0Ooo(new byte[]{}, 15), model.getRawJson());
    } catch (Exception e) { }
    EventReporter.getInstance().reportJsonDefault(json);
  }

  /**
   * Reruns initialize, which can now pass canProceed's token check if scheduling was blocked
   * earlier.
   */
  @Override
  public void setLiveInfo(TypeHolder info) {
    liveInfo = info;
    initialize();
  }

  /**
   * Returns 2 only when the plugin is loaded and answers Boolean true; otherwise it returns 1.
   * reportFailure skips its asynchronous path on 2.
   */
  @Override
  public int getSourceType() {
    boolean usable = false;
    if (dataHandler != null && isReady()) {
      Object rstObj = fetchValue(oO.oO0Ooo(new byte[]{}, 48));
      if (rstObj != null && rstObj instanceof Boolean) {
        usable = (Boolean) rstObj;
      }
    }

    return usable ? 2 : 1;
  }

  @Override
  public JSONObject getJsonConfig() {
    return extraParams;
  }

  /**
   * May run several times, and each run registers the plugin again with the code read from the
   * manifest. With auto-refresh off it sets -4 and stops before scheduling or reading loadTime.
   */
  private void initialize() {
    restoreCachedConfig();

    configId = readAppCode(SdkContext.getContext());

    AdSdkManager.getInstance().initPlugin(
        oO.oO0Ooo(new byte[]{}, 131), configId, sdkVersion, null);

    if (!SdkContext.getConfig().isAutoRefresh()) {
      state = -4;
      Logger2.error(oO.oO0Ooo(new byte[]{}, 173), oO.oO0Ooo(new byte[]{}, 33));
      return;
    }

    scheduleLoad();

    // Read after scheduleLoad, and defaults to 0, so a loader with nothing persisted reports 0
    // rather than -1.
    loadTime = AdSettings.getInstance()
            .getLong(oO0Ooo.oO0Ooo(new byte[]{}, 187), 0L);
  }

  @Override
  public boolean isReady() {
    return state == 2;
  }

  /**
   * Sends a fetch request only when loaded; the result is ignored.
   */
  @Override
  public void notifyLoaded() {
    if (dataHandler != null && isReady()) {
      fetchValue(oO0Ooo.oO0Ooo(new byte[]{}, 4));
    }
  }

  /**
   * Reads a manifest meta-data string, parses it as JSON, takes one int field and spreads its
   * digits with joinDigits. Missing meta-data or bad JSON throws into the catch and returns null;
   * a missing field gives optInt's 0, which becomes "0".
   */
  private String readAppCode(Context context) {
    try {
      ApplicationInfo ai = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (ai == null) {
        return null;
      }

      String val = ai.metaData.getString(oO.oO0Ooo(new byte[]{}, 46));
      if (TextUtils.isEmpty(val)) {
        return null;
      }

      val = new JSONObject(val).optInt(oO.oO0Ooo(new byte[]{}, 22)) + "";

      return joinDigits(val);
    } catch (Throwable tr) {
      Logger2.debug(tr);
    }
    return null;
  }

  /**
   * Puts a separator between characters but not after the last one: "123" becomes 1, separator, 2,
   * separator, 3; "-5" keeps the minus as its own character; an empty string stays empty.
   */
  private String joinDigits(String val) {
    char[] digits = val.toCharArray();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < digits.length; i++) {
      sb.append(digits[i]);
      if (i < digits.length - 1) {
        sb.append(oO.oO0Ooo(new byte[]{}, 114));
      }
    }
    return sb.toString();
  }

  /**
   * Refuses and logs unless state is 2. Otherwise it sends the name as a type-7 request through
   * dataHandler and returns its answer, or null when there is no handler.
   */
  private Object fetchValue(String name) {
    if (state != 2) {
      Logger2.error(oO.oO0Ooo(new byte[]{}, 192),
              oO.oO0Ooo(new byte[]{}, 70)
              + name + oO.oO0Ooo(new byte[]{}, 128) + state);
      return null;
    }

    Map<String, Object> params = new HashMap<>();
    params.put(oO.oO0Ooo(new byte[]{}, 99), name);

    if (dataHandler != null) {
      SparseArray<Object> request = RequestBuilder.newBuilder().setType(7)
          .setResultType(Void.class).put(0, params).build();
      return dataHandler.apply(request);
    }

    return null;
  }

  @Override
  public int getState() {
    return state;
  }

  /**
   * Listens only once: the first model that passes parseCount sets triggered, which opens
   * canProceed's gate, and calls initialize.
   */
  @Override
  public void onAdShown(AdModel model) {
    if (model == null) {
      return;
    }

    //只监听一次
    if (triggered) {
      return;
    }

    if (parseCount(model)) {
      triggered = true;
      initialize();
    }
  }

  /**
   * A model qualifies when its parsed JSON has code 4, when it carries non-empty live data, or
   * when LiveEligibility accepts it; a model without parsed JSON never qualifies.
   */
  private boolean parseCount(AdModel model) {
    JSONObject json = model.getParsedJson();
    if (json == null) {
      return false;
    }

    int code = json.optInt(oO.oO0Ooo(new byte[]{}, 157), 0);
    if (code == 4) {
      return true;
    }

    if (!TextUtils.isEmpty(model.getLiveData())) {
      return true;
    }

    return LiveEligibility.isEligible(model);
  }

  /**
   * Guards run in order: not already running, state exactly 5, load allowed, and under the
   * frequency cap for sdkVersion. Reaching the cap resets the count and returns without sending.
   */
  @Override
  public void release() {
    if (running.get()) {
      Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 123), oO0Ooo.oO0Ooo(new byte[]{}, 32));
      return;
    }

    int preState = state;

    if (preState != 5) {
      //状态不对
      Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 25), oO.oO0Ooo(new byte[]{}, 238) + state);
      return;
    }

    if (state == 2) {
      Logger2.error(oO.oO0Ooo(new byte[]{}, 53), oO.oO0Ooo(new byte[]{}, 57)
              + state);
      return;
    }

    if (!isLoadAllowed()) {
      Logger2.error(oO0Ooo.oO0Ooo(new byte[]{}, 97), oO0Ooo.oO0Ooo(new byte[]{}, 238));
      return;
    }

    if (!LiveFrequencyCap.isUnderLimit(sdkVersion)) {
      LiveFrequencyCap.reset(sdkVersion);
      return;
    }

    running.set(true);
    LiveFrequencyCap.incrementCount(sdkVersion);

    // state 4 is set before the request goes out, so a concurrent release fails the state check as
    // well as the running check.
    state = 4;

    if (dataHandler != null) {
      Logger2.debug(oO.oO0Ooo(new byte[]{}, 221), oO0Ooo.oO0Ooo(new byte[]{}, 204));
      SparseArray<Object> request = ParamsBuilder.create(5, Void.class)
          .put(0, buildRequestParams()).build();
      dataHandler.apply(request);
    }

    // The count is cleared right after the send, whether or not a dispatcher existed to receive
    // it.
    LiveFrequencyCap.clearCount(sdkVersion);
  }

}
