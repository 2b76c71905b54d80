/*
 * Keeps a bounded FIFO of ad log items for later retry. report() wraps request data into a new
 * item or takes an existing one. It drops the item when the config is off, when priority-only mode
 * excludes its type, or when its retry limit is reached; otherwise it evicts the oldest entry if
 * the queue is full, then appends. takeForRetry() removes the head and returns it unless it has
 * aged out, and flushAsync() schedules AdLogFlusher on the UI thread. Each step is reported to
 * AdLogReporter with the queue size.
 */
package com.kwad.sdk.core.adlog.queue;

import androidx.annotation.Nullable;

import com.stringshield.runtime.core.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.ItemFactory;
import com.kwad.sdk.core.adlog.AdLogFlusher;
import com.kwad.sdk.core.adlog.AdLogInfo;
import com.kwad.sdk.core.adlog.builder.AdLogParams;
import com.kwad.sdk.core.adlog.report.AdLogReporter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.AppConfigService;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stringshield.runtime.bytes.table.lookup.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 广告日志队列
 */
public final class AdLogQueue {
  /**
   * Index 0 is the oldest item; new items are appended at the end.
   */
  private final List<AdLogItem> pendingQueue = new CopyOnWriteArrayList<>();

  /**
   * Parsed once when the singleton is built, from the app config JSON, with the factory supplying
   * the empty AdLogConfig to fill; if it is null, isDisabled() is true and report() does nothing.
   */
  private final AdLogConfig config = JsonUtils.parseJson(ServiceProvider.get(AppConfigService.class).getAdLogConfigJson(), new ItemFactory<AdLogConfig>() {
    @Override
    public AdLogConfig createInstance() {
      return createConfig();
    }

    private static AdLogConfig createConfig() {
      return new AdLogConfig();
    }
  });

  private AdLogQueue() {

  }

  public static final class InstanceHolder {
    private final static AdLogQueue INSTANCE = new AdLogQueue();

    public static AdLogQueue get() {
      return INSTANCE;
    }
  }

  public static AdLogQueue getInstance() {
    return InstanceHolder.get();
  }

  private synchronized void add(AdLogItem adLogItem) {
    pendingQueue.add(adLogItem);
  }

  /**
   * Synchronized with add() so the empty check and remove(0) act as one step when threads race;
   * returns null on an empty queue.
   */
  @Nullable
  private synchronized AdLogItem poll() {
    if (ListUtils.isEmpty(pendingQueue)) {
      return null;
    }
    return pendingQueue.remove(0);
  }

  private boolean isDisabled() {
    return config == null || !config.enabled;
  }

  private boolean isPriorityOnly() {
    return config != null && config.priorityOnly;
  }

  private static boolean isPriorityType(AdLogParams log) {
    if (log == null) {
      return false;
    }
    int actionType = log.adActionType;
    return actionType == 1 || actionType == 2;
  }

  /**
   * 在主线程触发队列的处理
   */
  public final void flushAsync() {
    try {
      if (isDisabled()) {
        return;
      }
      if (ListUtils.isEmpty(pendingQueue)) {
        return;
      }
      CloseUtils.runOnUiThread(new Task() {
        @Override
        public void doTask() {
          AdLogFlusher.flush();
        }
      });
    } catch (Throwable th) {
      ServiceProvider.reportSdkCaughtException(th);
    }
  }

  public final void report(@Nullable AdLogItem adLogItem, String url, JSONObject iParams, AdLogParams report, int actionType, String tag) {
    try {
      if (isDisabled()) {
        return;
      }
      if (isPriorityOnly() && !isPriorityType(report)) {
        return;
      }
      // A null item is a first report: the report's log detail gets retryFlag 1 (a new detail is
      // made if none exists), the serialized adLogInfo is written into iParams, and a fresh item
      // with retryCount 0 and the current time is built. A passed-in item keeps its original
      // createTime.
      if (adLogItem == null) {
        if (report != null) {
          AdLogInfo.AdLogInfoDetail detail = report.getLogInfoDetail() != null ? report.getLogInfoDetail() : new AdLogInfo.AdLogInfoDetail();
          detail.retryFlag = 1;
          report.setLogInfoDetail(detail);
          JsonUtils.putValue(iParams, StringDecoder.decodeString(new byte[]{}, 222), report.adLogInfo.toJson().toString());
        }
        adLogItem = AdLogItem.create()
          .setUrl(url)
          .setExtraJson(iParams)
          .setReport(report)
          .setCreateTime(System.currentTimeMillis());
      }
      // Action type and tag are set on both paths, so a reused item takes the values of this call.
      adLogItem.setActionType(actionType).setTag(tag);
      // 第一次上报
      AdLogReporter.reportFirstEvent(adLogItem, config, pendingQueue.size());
      // retryCount grows in takeForRetry, so with maxRetryCount 3 an item taken three times has
      // count 3 and is dropped here instead of re-queued.
      if (adLogItem.retryCount >= config.maxRetryCount) {
        AdLogReporter.reportThirdEvent(adLogItem, config, pendingQueue.size());
        Logger2.i(StringDecoder.decodeString(new byte[]{}, 34), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 214)).append(adLogItem.retryCount).append(StringDecoder.decodeString(new byte[]{}, 218)).append(adLogItem).toString());
        return;
      }
      // Evicts the head to make room: with maxQueueSize 50 and 50 pending, the oldest is removed,
      // the new item appended, and the size stays 50.
      if (pendingQueue.size() >= config.maxQueueSize) {
        AdLogItem oldItem = poll();
        Logger2.i(StringDecoder.decodeString(new byte[]{}, 126), new StringBuilder(ByteStringDecoder.decodeString(new byte[]{}, 77)).append(pendingQueue.size())
          .append(StringDecoder.decodeString(new byte[]{}, 170)).append(oldItem).toString());
        AdLogReporter.reportSeventhEvent(oldItem, config, pendingQueue.size());
      }
      add(adLogItem);
      Logger2.i(ByteStringDecoder.decodeString(new byte[]{}, 72), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 173)).append(pendingQueue.size())
        .append(StringDecoder.decodeString(new byte[]{}, 40)).append(adLogItem).toString());
      AdLogReporter.reportSecondEvent(adLogItem, config, pendingQueue.size());
    } catch (Throwable th) {
      ServiceProvider.reportSdkCaughtException(th);
    }
  }


  @Nullable
  public final AdLogItem takeForRetry() {
    AdLogItem item = poll();
    if (item == null) {
      return null;
    }
    AdLogReporter.reportFourthEvent(item, config, pendingQueue.size());
    // Age in milliseconds against maxAgeSeconds: with maxAgeSeconds 60, an item created 70000 ms
    // ago exceeds 60000 and is discarded, already removed from the queue.
    long createTime = System.currentTimeMillis() - item.createTime;
    boolean isExpired = createTime > config.maxAgeSeconds * 1000L;
    if (isExpired) {
      AdLogReporter.reportSixthEvent(item, config, pendingQueue.size(), createTime);
      Logger2.i(ByteStringDecoder.decodeString(new byte[]{}, 58), new StringBuilder(ByteStringDecoder.decodeString(new byte[]{}, 255)).append(createTime)
        .append(ByteStringDecoder.decodeString(new byte[]{}, 47)).append(item).toString());
      return null;
    } else {
      item.retryCount++;
      AdLogReporter.reportFifthEvent(item, config, pendingQueue.size(), createTime);
      Logger2.i(StringDecoder.decodeString(new byte[]{}, 89), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 126)).append(item).toString());
      return item;
    }
  }
}
