/*
 * Collects user action reports, holds them until initialisation, then matches each one against the
 * sampling rules of a JSON strategy and passes matching events to ActionCache. reportEvent is the
 * entry point: before init, events wait in pendingEvents; after it, they go through dispatchEvent,
 * which runs rule matching on the single SdkUtils worker thread. init sets the strategy, the
 * device info provider and the extra data once, then flushes the waiting events. pause and resume
 * gate reportEvent, and tryFlush asks ActionCache to send what it holds.
 */
package com.kwad.sdk.report;

import android.text.TextUtils;

import com.guard.text.runtime.StringDecoder;
import com.kwad.sdk.report.Rule.ActionFilter;
import com.kwad.sdk.report.Rule.DeviceFilter;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class ReportManager {
    /**
     * Set when init throws; from then on, events reported before loading are dropped instead of
     * cached.
     */
    private static final AtomicBoolean sInitFailed = new AtomicBoolean(false);
    // Sampling value fixed for the lifetime of the process
    private static final float sRandomValue = new Random().nextFloat();
    /**
     * Stays null when the strategy JSON is empty or malformed; dispatchEvent then discards every
     * event even though loaded is true.
     */
    private StrategyConfig config;
    private DeviceInfoProvider deviceInfoProvider;
    /**
     * Created on the first event cached before init, and set back to null after the flush.
     */
    private List<ActionEvent> pendingEvents;
    private ReportExtra extraInfo;
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private final AtomicBoolean paused = new AtomicBoolean(false);

    /**
     * The JVM creates INSTANCE on the first call to getInstance, and class initialisation
     * guarantees it is created only once.
     */
    public static final class SingletonHolder {
        private static final ReportManager INSTANCE = new ReportManager();

        public static ReportManager getInstance() {
            return INSTANCE;
        }
    }

    public static ReportManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Sends each waiting event through dispatchEvent in arrival order, then drops the list so
     * later events bypass it.
     */
    private void flushPendingEvents() {
        if (this.pendingEvents != null) {
            Iterator it = this.pendingEvents.iterator();
            while (it.hasNext()) {
                dispatchEvent((ActionEvent) it.next());
            }
            this.pendingEvents.clear();
            this.pendingEvents = null;
        }
    }

    private void dispatchEvent(final ActionEvent actionEvent) {
        // If any of these four conditions fails, the event is discarded; matching itself happens
        // later on the SdkUtils executor thread.
        if (this.config != null && !SdkUtils.isListEmpty(this.config.rules) && getDeviceInfoProvider() != null && getExtraInfo() != null) {
            SdkUtils.execute(new Task() {
                @Override
                public final void doTask() {
                    Rule rule = ReportManager.this.findMatchedRule(ReportManager.this.config, actionEvent);
                    if (rule != null) {
                        actionEvent.setProbability(rule.sampleRate);
                        // The second argument is true only for rules whose type is 2; Rule
                        // defaults type to 1.
                        ActionCache.addAction(actionEvent, rule.type == 2);
                    }
                }
            });
        }
    }

    /**
     * Returns null for an empty string or for any parse failure, reporting the error through
     * SdkUtils.onError instead of throwing.
     */
    private static StrategyConfig parseConfig(String json) {
        StrategyConfig strategyConfig;
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jSONObject = new JSONObject(json);
                StrategyConfig strategyConfig2 = new StrategyConfig();
                strategyConfig2.parseJson(jSONObject);
                strategyConfig = strategyConfig2;
            } else {
                strategyConfig = null;
            }
            return strategyConfig;
        } catch (Throwable th) {
            SdkUtils.onError();
            return null;
        }
    }

    public final synchronized void pause() {
        this.paused.set(true);
    }

    public final synchronized void resume() {
        this.paused.set(false);
    }

    public final DeviceInfoProvider getDeviceInfoProvider() {
        return this.deviceInfoProvider;
    }

    public final ReportExtra getExtraInfo() {
        return this.extraInfo;
    }

    /**
     * Requires a non-null config; calling this before init, or after init with an empty or
     * unparsable strategy, throws NullPointerException.
     */
    public final long getConfigIntervalTime() {
        return this.config.getIntervalTime();
    }

    private ReportManager() {
    }

    /**
     * Returns the first rule, in list order, that passes the device filter, the action filter and
     * the rate test. The rate test uses the process-wide sRandomValue: a process that drew 0.3
     * matches rules with sampleRate 0.5 or 1.0 on every event and never a rule with 0.2. A rate of
     * 0 or NaN never matches.
     */
    private Rule findMatchedRule(StrategyConfig strategyConfig, ActionEvent actionEvent) {
        List<Rule> list = strategyConfig.rules;
        if (SdkUtils.isListEmpty(list)) {
            return null;
        }
        for (Rule rule : list) {
            if (passesDeviceFilter(rule.deviceFilter) && passesActionFilter(rule.actionFilter, actionEvent) && rule.sampleRate > 0.0d && sRandomValue <= rule.sampleRate) {
                return rule;
            }
        }
        return null;
    }

    /**
     * Substring match: an element id passes if it contains any listed fragment, e.g. fragment btn
     * matches login_btn_2. An empty or absent list lets every id through; elementId is non-null
     * here because reportEvent rejects empty ids.
     */
    private static boolean matchesElementId(ActionFilter actionFilter, String elementId) {
        List<String> list = actionFilter.elementIds;
        if (SdkUtils.isListEmpty(list)) {
            return true;
        }
        for (String fragment : list) {
            if (elementId.contains(fragment)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact match against the listed page names; an empty or absent list matches every page, and
     * matchesEventName applies the same rule to event names.
     */
    private static boolean matchesPageName(ActionFilter actionFilter, String pageName) {
        List<String> list = actionFilter.pageNames;
        if (SdkUtils.isListEmpty(list)) {
            return true;
        }
        for (String name : list) {
            if (TextUtils.equals(pageName, name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesEventName(ActionFilter actionFilter, String eventName) {
        List<String> list = actionFilter.eventNames;
        if (SdkUtils.isListEmpty(list)) {
            return true;
        }
        for (String name : list) {
            if (TextUtils.equals(eventName, name)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesSdkVersion(DeviceFilter deviceFilter) {
        List<String> list = deviceFilter.sdkVersions;
        if (SdkUtils.isListEmpty(list)) {
            return true;
        }
        for (String equals : list) {
            if (TextUtils.equals(getDeviceInfoProvider().getSdkVersion(), equals)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes if any listed id equals the android id, device id, IMEI or OAID from the provider.
     * All four values are fetched before the empty-list check, so the provider is queried even
     * when no ids are listed.
     */
    private boolean matchesDeviceId(DeviceFilter deviceFilter) {
        String androidId = getDeviceInfoProvider().getAndroidId();
        String deviceId = getDeviceInfoProvider().getDeviceId();
        String imei = getDeviceInfoProvider().getImei();
        String oaid = getDeviceInfoProvider().getOaid();
        List<String> list = deviceFilter.deviceIds;
        if (SdkUtils.isListEmpty(list)) {
            return true;
        }
        for (String listedId : list) {
            if (TextUtils.equals(listedId, androidId)) {
                return true;
            }
            if (TextUtils.equals(listedId, deviceId)) {
                return true;
            }
            if (TextUtils.equals(listedId, imei)) {
                return true;
            }
            if (TextUtils.equals(listedId, oaid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The result depends only on the filter and the provider, so it is computed once and stored in
     * deviceFilter.state; later events reuse it without querying the provider again.
     */
    private boolean passesDeviceFilter(DeviceFilter deviceFilter) {
        if (deviceFilter.state != DeviceFilter.STATE_UNKNOWN) {
            return deviceFilter.isPassed();
        }
        deviceFilter.setPassed(matchesAppId(deviceFilter) && matchesSdkVersion(deviceFilter) && matchesDeviceId(deviceFilter));
        return deviceFilter.isPassed();
    }

    private boolean passesActionFilter(ActionFilter actionFilter, ActionEvent actionEvent) {
        return matchesEventName(actionFilter, actionEvent.eventName) && matchesPageName(actionFilter, actionEvent.pageName) && matchesElementId(actionFilter, actionEvent.elementId);
    }

    /**
     * Does nothing until init has run and a strategy was parsed.
     */
    public final void tryFlush() {
        if (this.loaded.get() && this.config != null) {
            SdkUtils.onLog();
            ActionCache.flushActions();
        }
    }

    private boolean matchesAppId(DeviceFilter deviceFilter) {
        List<String> list = deviceFilter.appIds;
        if (SdkUtils.isListEmpty(list)) {
            return true;
        }
        for (String equals : list) {
            if (TextUtils.equals(getDeviceInfoProvider().getAppId(), equals)) {
                return true;
            }
        }
        return false;
    }

    private void cacheEvent(ActionEvent actionEvent) {
        if (this.pendingEvents == null) {
            this.pendingEvents = new CopyOnWriteArrayList();
        }
        this.pendingEvents.add(actionEvent);
    }

    /**
     * The body runs only while loaded is false. loaded is set before flushPendingEvents, so events
     * reported after that point take the dispatch path. If anything throws, sInitFailed is set and
     * later events reported before loading are no longer cached.
     */
    public final void init(String configJson, DeviceInfoProvider provider, ReportExtra reportExtra) {
        if (!this.loaded.get()) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decodeString(new byte[]{}, 163));
                sb.append(sRandomValue);
                SdkUtils.onLog();
                this.deviceInfoProvider = provider;
                this.extraInfo = reportExtra;
                this.config = parseConfig(configJson);
                this.loaded.set(true);
                flushPendingEvents();
            } catch (Throwable th) {
                sInitFailed.set(true);
                SdkUtils.onError();
            }
        }
    }

    /**
     * Ignores the call unless all three names are non-empty. While paused, the event is dropped
     * rather than queued. Otherwise it is dispatched after init, cached before init, and dropped
     * if init has failed; any throwable is swallowed.
     */
    public final void reportEvent(String eventName, String pageName, String elementId) {
        try {
            if (!TextUtils.isEmpty(eventName)) {
                if (!TextUtils.isEmpty(pageName)) {
                    if (!TextUtils.isEmpty(elementId)) {
                        if (this.paused.get()) {
                            SdkUtils.onLog();
                            return;
                        }
                        ActionEvent event = ActionEvent.create().setEventName(eventName).setPageName(pageName).setElementId(elementId);
                        if (this.loaded.get()) {
                            dispatchEvent(event);
                        } else if (!sInitFailed.get()) {
                            SdkUtils.onLog();
                            cacheEvent(event);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            SdkUtils.onError();
        }
    }
}
