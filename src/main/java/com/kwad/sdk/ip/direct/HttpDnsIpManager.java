/*
 * Chooses one directly reachable IP for the SDK's request host from the recommend, back-up and
 * other lists that an HttpDnsInfo carries, so callers can skip ordinary DNS. update() stores the
 * lists, starts a single worker HandlerThread and posts a refresh; on that thread refreshAll()
 * probes each IP with DirectIpProber, keeps fast enough results, and selectIp() picks currentEntry
 * from them. getAvailableIp() hands out that IP only while HTTP DNS is enabled, the host matches,
 * no second network change has been seen and at most three failures have been counted.
 * requestReset() posts a failure message whose handling drops the current IP everywhere, picks
 * again and re-probes. All state is static and shared between the caller threads and the worker
 * thread.
 */
package com.kwad.sdk.ip.direct;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.codec.strings.impl.ByteStringDecoder;
import app.common.util.text.StringBuilderUtil;
import com.encoded.strings.util.StringDecoder;
import com.kwad.sdk.ServiceUrls;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppConfigService;
import com.kwad.sdk.service.api.ConfigService;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class HttpDnsIpManager {
    /**
     * Set only by update() from AppConfigService; while false, getAvailableIp() returns "" and
     * requestReset() does nothing.
     */
    private static volatile boolean httpDnsEnabled;
    /**
     * Raw IP lists from the last accepted HttpDnsInfo; update() replaces these references, and
     * removeIpFromLists() deletes a failed IP from them so later refreshes do not probe it again.
     */
    private static List<HttpDnsInfo.IpInfo> recommendList = new CopyOnWriteArrayList();
    private static List<HttpDnsInfo.IpInfo> backUpList = new CopyOnWriteArrayList();
    private static List<HttpDnsInfo.IpInfo> otherList = new CopyOnWriteArrayList();
    /**
     * Probe results that passed the latency limit, rebuilt on each refreshAll() from recommendList
     * and backUpList respectively.
     */
    private static List<com.kwad.sdk.ip.direct.IpProbeResult> recommendEntries = new CopyOnWriteArrayList();
    private static List<com.kwad.sdk.ip.direct.IpProbeResult> backUpEntries = new CopyOnWriteArrayList();
    /**
     * Successful probes of otherList; the head is the least element under IpProbeResult's natural
     * ordering, and only the head is ever used.
     */
    private static PriorityBlockingQueue<com.kwad.sdk.ip.direct.IpProbeResult> sortedEntryQueue = new PriorityBlockingQueue();
    /**
     * The chosen probe result; null until a selection succeeds and again right after a failure is
     * handled.
     */
    private static com.kwad.sdk.ip.direct.IpProbeResult currentEntry;
    /**
     * Counts reported failures of the chosen IP; canRequest() refuses once it passes 3.
     */
    private static AtomicInteger failCount = new AtomicInteger(0);
    /**
     * Guards refreshAll() against overlapping runs and lets postRefresh() skip posting while a
     * refresh is in progress.
     */
    private static volatile boolean refreshing = false;
    /**
     * Stay -1 until a refresh produces at least one entry of that kind; an empty refresh keeps the
     * previous value.
     */
    private static float recommendAvgLatency = -1;
    private static float backUpAvgLatency = -1;
    private static float otherAvgLatency = -1;
    /**
     * 0 means nothing chosen, 1 a recommend entry, 2 a weighted back-up entry, 3 the head of the
     * other-list queue.
     */
    private static int selectType = 0;
    /**
     * networkChanged records the first network callback and networkSwitched every later one; once
     * networkSwitched is true canRequest() stays false, since this class never resets it.
     */
    private static volatile boolean networkSwitched = false;
    private static volatile boolean networkChanged = false;
    /**
     * -1 means not yet loaded; initMaxLatency() fills it before any probe in refreshAll().
     */
    private static int maxLatency = -1;
    private static Handler workHandler;
    private static HandlerThread workThread;
    private static NetworkMonitor.NetworkStateListener networkListener = new NetworkMonitor.NetworkStateListener() {

        @Override
        public final void onNetworkStateChanged(NetworkMonitor.NetworkState networkState) {
            Logger2.d(ByteStringDecoder.decode(new byte[]{}, 30), StringDecoder.decodeString(new byte[]{}, 73));
            if (HttpDnsIpManager.networkChanged) {
                HttpDnsIpManager.networkSwitched = true;
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 4), ByteStringDecoder.decode(new byte[]{}, 135));
                return;
            }
            HttpDnsIpManager.networkChanged = true;
        }
    };
    private static Runnable refreshTask = new Runnable() {

        @Override
        public final void run() {
            HttpDnsIpManager.refresh();
        }
    };

    /**
     * Probes the recommend IPs and sets recommendAvgLatency to the plain mean of the kept
     * latencies, e.g. 40 and 60 give 50.
     */
    private static void refreshRecommend(List<HttpDnsInfo.IpInfo> list) {
        probeAndAdd(list, recommendEntries);
        if (!recommendEntries.isEmpty()) {
            float latencySum = 0.0f;
            for (com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult : recommendEntries) {
                latencySum += ipProbeResult.getLatency();
            }
            recommendAvgLatency = latencySum / recommendEntries.size();
        }
    }

    /**
     * Probes the back-up IPs and sets backUpAvgLatency to the weight-weighted mean, e.g. weights 1
     * and 3 with latencies 100 and 20 give (100 + 60) / 4 = 40; a zero total weight leaves the old
     * value.
     */
    private static void refreshBackUp(List<HttpDnsInfo.IpInfo> list) {
        probeAndAdd(list, backUpEntries);
        if (!backUpEntries.isEmpty()) {
            int weightSum = 0;
            float weightedLatencySum = 0.0f;
            for (com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult : backUpEntries) {
                if (ipProbeResult != null) {
                    weightSum += ipProbeResult.getWeight();
                    weightedLatencySum += ipProbeResult.getWeight() * ipProbeResult.getLatency();
                }
            }
            if (weightSum != 0) {
                backUpAvgLatency = weightedLatencySum / weightSum;
            }
        }
    }

    /**
     * Fallback when neither list gives a choice: takes the queue head without removing it, and
     * only if its latency is under maxLatency; otherwise currentEntry and selectType stay as they
     * were.
     */
    private static void selectFromQueue() {
        if (!sortedEntryQueue.isEmpty()) {
            com.kwad.sdk.ip.direct.IpProbeResult peek = sortedEntryQueue.peek();
            if (peek.getLatency() < maxLatency) {
                currentEntry = peek;
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 145), StringDecoder.decodeString(new byte[]{}, 159) + currentEntry);
                selectType = 3;
            }
        }
    }

    /**
     * Loads the latency limit once; 200 is used when no AppConfigService is registered.
     */
    private static void initMaxLatency() {
        if (maxLatency == -1) {
            AppConfigService appConfigService = ServiceProvider.get(AppConfigService.class);
            if (appConfigService != null) {
                maxLatency = appConfigService.getMaxIpLatency();
            } else {
                maxLatency = 200;
            }
        }
    }

    /**
     * Allows direct IPs only while at most one network change has been seen and failCount is 0 to
     * 3, so the fourth reported failure turns them off.
     */
    private static boolean canRequest() {
        if (networkSwitched) {
            Logger2.d(ByteStringDecoder.decode(new byte[]{}, 152), ByteStringDecoder.decode(new byte[]{}, 16));
            return false;
        }
        int i = failCount.get();
        String tag = StringDecoder.decodeString(new byte[]{}, 235);
        StringBuilderUtil.appendIntAndLog(new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 124)), i, tag);
        return i <= 3;
    }

    private static void incrementFailCount() {
        failCount.getAndIncrement();
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 34), StringDecoder.decodeString(new byte[]{}, 185) + failCount.intValue());
    }

    /**
     * Reports that the current IP failed; the work is handed to the worker thread as message 2,
     * and nothing is sent when no IP is chosen or init() has not run.
     */
    public static void requestReset() {
        if (httpDnsEnabled) {
            com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult = currentEntry;
            if (!(ipProbeResult == null || TextUtils.isEmpty(ipProbeResult.getIp()))) {
                Handler handler = workHandler;
                if (handler != null) {
                    android.os.Message obtainMessage = handler.obtainMessage(2);
                    obtainMessage.sendToTarget();
                }
            }
        }
    }

    /**
     * Runs on the worker thread. removeIpFromLists() must run before removeCurrentFromLists(),
     * because the latter sets currentEntry to null and the former needs its IP. selectIp() then
     * picks from the remaining probe results before refreshAll() clears and re-probes; the refresh
     * does not select again, so the new choice stays until the next reselect().
     */
    public static void onCurrentIpFailed() {
        incrementFailCount();
        removeIpFromLists();
        removeCurrentFromLists();
        selectType = 0;
        selectIp();
        refreshAll();
    }

    /**
     * Removes the first IpInfo with the current IP from each raw list, so the next refresh will
     * not probe it.
     */
    private static void removeIpFromLists() {
        com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult = currentEntry;
        String ip = "";
        if (ipProbeResult != null) {
            ip = ipProbeResult.getIp();
        }
        if (!TextUtils.isEmpty(ip)) {
            HttpDnsInfo.IpInfo ipInfo = null;
            Iterator<HttpDnsInfo.IpInfo> it = recommendList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                HttpDnsInfo.IpInfo next = it.next();
                if (next != null && TextUtils.equals(ip, next.ip)) {
                    ipInfo = next;
                    break;
                }
            }
            if (ipInfo != null) {
                recommendList.remove(ipInfo);
                ipInfo = null;
            }
            Iterator<HttpDnsInfo.IpInfo> it2 = backUpList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                HttpDnsInfo.IpInfo next2 = it2.next();
                if (next2 != null && TextUtils.equals(ip, next2.ip)) {
                    ipInfo = next2;
                    break;
                }
            }
            if (ipInfo != null) {
                backUpList.remove(ipInfo);
                ipInfo = null;
            }
            Iterator<HttpDnsInfo.IpInfo> it3 = otherList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                HttpDnsInfo.IpInfo next3 = it3.next();
                if (next3 != null && TextUtils.equals(ip, next3.ip)) {
                    ipInfo = next3;
                    break;
                }
            }
            if (ipInfo != null) {
                otherList.remove(ipInfo);
            }
        }
    }

    /**
     * Drops the current entry from both result lists, plus the first other back-up entry with the
     * same IP, and polls the queue head only when it is this same object; then clears
     * currentEntry.
     */
    private static void removeCurrentFromLists() {
        if (currentEntry != null) {
            List<com.kwad.sdk.ip.direct.IpProbeResult> list = recommendEntries;
            if (!(list == null || list.isEmpty() || !recommendEntries.contains(currentEntry))) {
                recommendEntries.remove(currentEntry);
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 149), ByteStringDecoder.decode(new byte[]{}, 211) + currentEntry);
            }
            List<com.kwad.sdk.ip.direct.IpProbeResult> list2 = backUpEntries;
            if (!(list2 == null || list2.isEmpty())) {
                if (backUpEntries.contains(currentEntry)) {
                    backUpEntries.remove(currentEntry);
                    Logger2.d(ByteStringDecoder.decode(new byte[]{}, 26), ByteStringDecoder.decode(new byte[]{}, 120) + currentEntry);
                }
                // Also drop any other back-up entry pointing at the same IP
                Iterator<com.kwad.sdk.ip.direct.IpProbeResult> it = backUpEntries.iterator();
                com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult = null;
                while (true) {
                    if (it.hasNext()) {
                        com.kwad.sdk.ip.direct.IpProbeResult next = it.next();
                        if (next != null && TextUtils.equals(next.getIp(), currentEntry.getIp())) {
                            Logger2.d(ByteStringDecoder.decode(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 191) + next.getIp());
                            ipProbeResult = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (ipProbeResult != null) {
                    backUpEntries.remove(ipProbeResult);
                    Logger2.d(ByteStringDecoder.decode(new byte[]{}, 173), StringDecoder.decodeString(new byte[]{}, 33) + ipProbeResult);
                }
            }
            // The queue cannot remove by identity cheaply, so only a head equal to the current
            // entry is taken out; an entry deeper in the queue stays.
            com.kwad.sdk.ip.direct.IpProbeResult peek = sortedEntryQueue.peek();
            if (peek != null && peek == currentEntry) {
                sortedEntryQueue.poll();
            }
            currentEntry = null;
        }
    }

    /**
     * Posts message 1 (refresh then reselect) to the worker; skipped while a refresh is running or
     * before init().
     */
    private static void postRefresh() {
        if (!refreshing) {
            Handler handler = workHandler;
            if (handler != null) {
                android.os.Message obtainMessage = handler.obtainMessage(1);
                obtainMessage.sendToTarget();
            }
        }
    }

    /**
     * Returns "" rather than null when nothing is chosen.
     */
    public static String getCurrentIp() {
        com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult = currentEntry;
        if (ipProbeResult != null) {
            return ipProbeResult.getIp();
        }
        return "";
    }

    public static float getRecommendAvgLatency() {
        return recommendAvgLatency;
    }

    public static float getBackUpAvgLatency() {
        return backUpAvgLatency;
    }

    public static float getOtherAvgLatency() {
        return otherAvgLatency;
    }

    /**
     * Captures the list references before clear() empties the result lists and queue. The other
     * list is probed only when both recommend and back-up produced nothing and the config allows
     * it; a missing config service ends the refresh there.
     */
    private static void refreshAll() {
        initMaxLatency();
        List<HttpDnsInfo.IpInfo> list = recommendList;
        List<HttpDnsInfo.IpInfo> list2 = backUpList;
        clear();
        if (refreshing) {
            Logger2.d(ByteStringDecoder.decode(new byte[]{}, 35), ByteStringDecoder.decode(new byte[]{}, 89));
            return;
        }
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 133), StringDecoder.decodeString(new byte[]{}, 0));
        refreshing = true;
        refreshRecommend(list);
        refreshBackUp(list2);
        if (recommendEntries.isEmpty() && backUpEntries.isEmpty()) {
            AppConfigService appConfigService = ServiceProvider.get(AppConfigService.class);
            if (appConfigService == null) {
                refreshing = false;
                return;
            }
            if (!appConfigService.isOtherListProbeEnabled()) {
                Logger2.d(ByteStringDecoder.decode(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 32));
                refreshing = false;
                return;
            }
            probeOtherList();
        }
        refreshing = false;
        Logger2.d(StringDecoder.decodeString(new byte[]{}, 120), ByteStringDecoder.decode(new byte[]{}, 17));
    }

    /**
     * Prefers the recommend and back-up results and uses the other-list queue only when
     * chooseWeightedIp() finds nothing.
     */
    private static void selectIp() {
        if (!chooseWeightedIp()) {
            selectFromQueue();
        }
    }

    /**
     * Recommend entries are picked uniformly at random. Back-up entries are picked by weight: with
     * weights 2 and 3 the total is 5; a draw of 3 becomes 1 after the first entry and -2 after the
     * second, so index 1 is chosen. A non-positive total weight counts as no choice.
     */
    private static boolean chooseWeightedIp() {
        List<com.kwad.sdk.ip.direct.IpProbeResult> list = recommendEntries;
        List<com.kwad.sdk.ip.direct.IpProbeResult> list2 = backUpEntries;
        if (!list.isEmpty()) {
            currentEntry = list.get(new Random().nextInt(list.size()));
            Logger2.d(ByteStringDecoder.decode(new byte[]{}, 236), ByteStringDecoder.decode(new byte[]{}, 78) + currentEntry);
            selectType = 1;
            return true;
        } else if (list2.isEmpty()) {
            return false;
        } else {
            // Weighted random pick among the back-up entries
            Random random = new Random();
            int i = 0;
            for (com.kwad.sdk.ip.direct.IpProbeResult ipProbeResult : list2) {
                if (ipProbeResult != null) {
                    i += ipProbeResult.getWeight();
                }
            }
            if (i <= 0) {
                return false;
            }
            int nextInt = random.nextInt(i);
            int selected = 0;
            int i2 = 0;
            while (true) {
                if (i2 >= list2.size()) {
                    break;
                }
                if (list2.get(i2) != null) {
                    nextInt -= list2.get(i2).getWeight();
                }
                if (nextInt < 0) {
                    selected = i2;
                    break;
                }
                i2++;
            }
            currentEntry = list2.get(selected);
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 18), ByteStringDecoder.decode(new byte[]{}, 37) + currentEntry);
            selectType = 2;
            return true;
        }
    }

    /**
     * Unlike probeAndAdd(), every successful probe is queued whatever its latency;
     * selectFromQueue() applies the limit later. otherAvgLatency holds the head's latency, not a
     * mean.
     */
    private static void probeOtherList() {
        List<HttpDnsInfo.IpInfo> list = otherList;
        if (!list.isEmpty()) {
            for (HttpDnsInfo.IpInfo ipInfo : list) {
                if (!(ipInfo == null || TextUtils.isEmpty(ipInfo.ip))) {
                    com.kwad.sdk.ip.direct.IpProbeResult probe = com.kwad.sdk.ip.direct.DirectIpProber.probe(ipInfo.ip, maxLatency);
                    if (probe.isSuccess()) {
                        sortedEntryQueue.offer(probe);
                    }
                }
            }
            com.kwad.sdk.ip.direct.IpProbeResult peek = sortedEntryQueue.peek();
            if (peek != null) {
                otherAvgLatency = peek.getLatency();
            }
        }
    }

    /**
     * Ignores null info. When no config service is registered, it returns before touching the
     * enabled flag. When disabled, the lists are not replaced. When all three lists are empty, the
     * lists are replaced but no worker is started and no refresh is posted.
     */
    public static void update(HttpDnsInfo httpDnsInfo) {
        if (httpDnsInfo != null) {
            AppConfigService appConfigService = ServiceProvider.get(AppConfigService.class);
            if (appConfigService == null) {
                Logger2.w(ByteStringDecoder.decode(new byte[]{}, 217), ByteStringDecoder.decode(new byte[]{}, 96));
                return;
            }
            boolean enabled = appConfigService.isHttpDnsEnabled();
            httpDnsEnabled = enabled;
            String tag = ByteStringDecoder.decode(new byte[]{}, 2);
            StringBuilderUtil.appendBooleanAndLog(new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 166)), enabled, tag);
            if (!enabled) {
                return;
            }
            Logger2.d(ByteStringDecoder.decode(new byte[]{}, 155), httpDnsInfo.toString());
            List<HttpDnsInfo.IpInfo> list = httpDnsInfo.recommendList;
            recommendList = list;
            backUpList = httpDnsInfo.backUpList;
            otherList = httpDnsInfo.otherList;
            if (list.isEmpty() && backUpList.isEmpty() && otherList.isEmpty()) {
                Logger2.w(StringDecoder.decodeString(new byte[]{}, 189), StringDecoder.decodeString(new byte[]{}, 77));
                return;
            }
            init();
            postRefresh();
        }
    }

    /**
     * Each IpInfo's weight is copied onto its probe result before filtering, so the weighted pick
     * and the back-up average see it. Only successful probes strictly under maxLatency are kept;
     * null or empty IPs are skipped.
     */
    private static void probeAndAdd(List<HttpDnsInfo.IpInfo> ipInfos, List<com.kwad.sdk.ip.direct.IpProbeResult> results) {
        if (ipInfos != null) {
            for (HttpDnsInfo.IpInfo ipInfo : ipInfos) {
                if (!(ipInfo == null || TextUtils.isEmpty(ipInfo.ip))) {
                    Logger2.d(StringDecoder.decodeString(new byte[]{}, 16), ipInfo.toString());
                    com.kwad.sdk.ip.direct.IpProbeResult probe = com.kwad.sdk.ip.direct.DirectIpProber.probe(ipInfo.ip, maxLatency);
                    probe.setWeight(ipInfo.weight);
                    if (probe.isSuccess() && probe.getLatency() < maxLatency) {
                        results.add(probe);
                    }
                }
            }
        }
    }

    private static void clear() {
        recommendEntries.clear();
        backUpEntries.clear();
        sortedEntryQueue.clear();
    }

    @Nullable
    public static String getAvailableIp(String host) {
        if (!httpDnsEnabled) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 188));
            return "";
        } else if (isHostMismatch(host)) {
            String tag = StringDecoder.decodeString(new byte[]{}, 154);
            StringBuilderUtil.appendStringAndLog(new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 230)), host, tag);
            return "";
        } else if (!canRequest()) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 153), StringDecoder.decodeString(new byte[]{}, 124));
            return "";
        } else {
            String currentIp = getCurrentIp();
            String tag = ByteStringDecoder.decode(new byte[]{}, 114);
            StringBuilderUtil.appendStringAndLog(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 61)), currentIp, tag);
            return currentIp;
        }
    }

    /**
     * True when a fixed prefix plus the given host differs from ServiceUrls.getRequestHost(), so
     * only the SDK's own request host gets a direct IP.
     */
    private static boolean isHostMismatch(String host) {
        boolean mismatch = !TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 219) + host, ServiceUrls.getRequestHost());
        if (mismatch) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 93), ByteStringDecoder.decode(new byte[]{}, 71) + ServiceUrls.getRequestHost() + ByteStringDecoder.decode(new byte[]{}, 45) + host);
        }
        return mismatch;
    }

    public static int getType() {
        return selectType;
    }

    /**
     * Creates the worker thread, its handler and the network listener once; later calls do nothing
     * because workThread is set. The listener is registered only when a ConfigService exists to
     * supply the context.
     */
    private static void init() {
        if (workThread == null) {
            workThread = new HandlerThread(StringDecoder.decodeString(new byte[]{}, 144));
            workThread.start();
            workHandler = new Handler(workThread.getLooper()) {

                @Override
                public final void handleMessage(@NonNull Message message) {
                    // Message 1 comes from postRefresh() and message 2 from requestReset(); both
                    // run here on the worker thread, so refreshes and failure handling run one at
                    // a time.
                    int i = message.what;
                    if (i == 1) {
                        HttpDnsIpManager.refresh();
                        HttpDnsIpManager.reselect();
                    } else if (i == 2) {
                        HttpDnsIpManager.onCurrentIpFailed();
                    }
                }
            };
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            if (configService != null) {
                NetworkMonitor.getInstance().registerListener(configService.getContext(), networkListener);
            }
        }
    }

    public static void refresh() {
        refreshAll();
    }

    public static void reselect() {
        selectIp();
    }
}
