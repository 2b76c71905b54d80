/*
 * Holds one ad log entry that can be queued and retried: target url, extra JSON params, report
 * parameters, action type, tag, creation time and retry count. Chained setters fill it after
 * create(), and AdLogQueue reads createTime and retryCount to decide expiry and the retry limit.
 */
package com.kwad.sdk.core.adlog.queue;

import androidx.annotation.NonNull;

import com.stringshield.runtime.core.StringDecoder;
import com.kwad.sdk.core.adlog.builder.AdLogParams;

import stringshield.runtime.builder.util.StringBuilderUtil;
import stringshield.runtime.bytes.table.lookup.ByteStringDecoder;

import org.json.JSONObject;

/**
 * 每一个日志的实体，可以进行重试
 */
public final class AdLogItem {

  public int actionType;

  public String url;
  public String tag;

  public JSONObject extraJson;
  public AdLogParams report;

  /**
   * 创建当前日志的时间
   * 当重试的时候处理
   */
  public long createTime;

  /**
   * Starts at 0 and has no setter; AdLogQueue.takeForRetry raises it by one each time the item is
   * handed out again.
   */
  public int retryCount;

  public static AdLogItem create() {
    return new AdLogItem();
  }

  public final AdLogItem setCreateTime(long createTime) {
    this.createTime = createTime;
    return this;
  }

  public final AdLogItem setReport(AdLogParams report) {
    this.report = report;
    return this;
  }

  public final AdLogItem setActionType(int actionType) {
    this.actionType = actionType;
    return this;
  }

  public final AdLogItem setUrl(String url) {
    this.url = url;
    return this;
  }

  public final AdLogItem setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public final AdLogItem setExtraJson(JSONObject extraJson) {
    this.extraJson = extraJson;
    return this;
  }

  /**
   * Requires report to be set, because report.adActionType is read; the tag and closing brace are
   * appended by StringBuilderUtil.
   */
  @NonNull
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(ByteStringDecoder.decodeString(new byte[]{}, 101)).append(report.adActionType)
         .append(ByteStringDecoder.decodeString(new byte[]{}, 66)).append(retryCount)
         .append(StringDecoder.decodeString(new byte[]{}, 173)).append(actionType)
         .append(StringDecoder.decodeString(new byte[]{}, 2));
    return StringBuilderUtil.appendTagAndClose(sb, tag, '}');
  }
}
