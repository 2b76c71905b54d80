/*
 * Copies a ReportAction event record to and from an org.json JSONObject, one field at a time.
 * parseJson and toJson cast the model and hand off to parseFields and buildJson. parseFields
 * overwrites every field of the target from the JSON, using 0, false, an empty string or null when
 * a key is missing. buildJson writes into the caller's object, or into a new one, and skips most
 * fields that hold 0, false, null or "". Nested URLPackage and ReportActionDetail values go
 * through their own parseJson on read and JsonUtils.putJsonModel on write, so their layout is
 * defined outside this class.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportAction;
import com.kwad.sdk.core.report.ReportAction.ReportActionDetail;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.textguard.strings.runtime.StringDecoder;
import guard.strings.codec.bytes.runtime.ByteStringDecoder;

import org.json.JSONObject;

/**
 * Stateless converter: it has no fields, so one instance can serve any number of ReportAction
 * objects, and its two static helpers can run on different objects at the same time. Each helper
 * computes its key names through StringDecoder or ByteStringDecoder calls, so a key changed on one
 * side must also be changed on the other.
 */
public final class ReportActionJsonConverter implements JsonParser2 {

  /**
   * The cast throws ClassCastException if modelBase is not a ReportAction. A null model gets past
   * the cast but fails at the first field write, unless json is also null.
   */
  @Override
  public void parseJson(JsonModel modelBase, JSONObject json) {
    parseFields((ReportAction) modelBase, json);
  }

  /**
   * Returns whatever buildJson returns: the same json instance when one is passed in, otherwise a
   * new object. Callers may therefore ignore the return value when they supply their own target.
   */
  @Override
  public JSONObject toJson(JsonModel modelBase, JSONObject json) {
    return buildJson((ReportAction) modelBase, json);
  }

  /**
   * Mutates target in place and assigns each field from json in a fixed order. Values from an
   * earlier parse are always replaced, never merged. A missing numeric key becomes 0 through the
   * opt* defaults, so a half-filled object can't keep stale data. Several int fields use explicit
   * fallbacks instead of 0.
   */
  private static void parseFields(ReportAction target, JSONObject json) {
    // With a null source, nothing is touched and the target keeps all its current values,
    // including the nested URLPackage and ReportActionDetail instances.
    if (json == null) {
      return;
    }
    // optLong returns 0 when the key is absent or the value can't be read as a number. For
    // example, {} yields timestamp 0, and buildJson then omits the key.
    target.timestamp = json.optLong(ByteStringDecoder.decode(new byte[]{}, 22));
    // Replacement value used when the stored session id is the text form of JSON null.
    final String emptySessionId =
            "";
    target.sessionId = json.optString(ByteStringDecoder.decode(new byte[]{}, 222));
    // JSONObject.NULL.toString() is "null". A JSON value of null, or the literal string "null",
    // arrives from optString as "null" and is stored here as the empty string instead. buildJson
    // then leaves it out.
    if (JSONObject.NULL.toString().equals(target.sessionId)) {
      target.sessionId = emptySessionId;
    }
    // Like every optLong read here, a missing sequence number gives 0. It is not an error.
    target.seq = json.optLong(StringDecoder.decodeString(new byte[]{}, 44));
    target.actionId = json.optLong(ByteStringDecoder.decode(new byte[]{}, 111));
    target.actionType = json.optLong(ByteStringDecoder.decode(new byte[]{}, 34));
    final String emptyActionTag =
            "";
    // optString returns "" for a missing key, so only the explicit "null" case needs the extra
    // check below.
    target.actionTag = json.optString(ByteStringDecoder.decode(new byte[]{}, 172));
    if (JSONObject.NULL.toString().equals(target.actionTag)) {
      target.actionTag = emptyActionTag;
    }
    // Stored as a long. A value written back through buildJson only reappears when it is non-zero.
    target.llsid = json.optLong(StringDecoder.decodeString(new byte[]{}, 223));
    String extraKey = ByteStringDecoder.decode(new byte[]{}, 64);
    // optJSONObject gives null when the key is absent or its value is not an object, so extra may
    // be null after parsing. buildJson still passes it to putValue without a null check.
    target.extra = json.optJSONObject(extraKey);
    // Shared replacement for several "null" string checks further down, which behave the same as
    // the ones that use a literal "".
    final String empty =
            "";
    // May be null for the same reason as extra. Any earlier impressionExtra object is dropped
    // rather than merged.
    target.impressionExtra = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 91));
    target.posId = json.optLong(StringDecoder.decodeString(new byte[]{}, 106));
    // optInt returns 0 when the key is missing or non-numeric.
    target.contentType = json.optInt(StringDecoder.decodeString(new byte[]{}, 150));
    target.realShowType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 220));
    target.photoId = json.optLong(ByteStringDecoder.decode(new byte[]{}, 215));
    target.position = json.optLong(StringDecoder.decodeString(new byte[]{}, 110));
    target.playDuration = json.optLong(ByteStringDecoder.decode(new byte[]{}, 241));
    target.effectivePlayDuration = json.optLong(ByteStringDecoder.decode(new byte[]{}, 63));
    target.totalDuration = json.optLong(ByteStringDecoder.decode(new byte[]{}, 162));
    target.blockCount = json.optLong(StringDecoder.decodeString(new byte[]{}, 80));
    target.blockDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 135));
    target.startTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 19));
    target.stayDuration = json.optLong(ByteStringDecoder.decode(new byte[]{}, 148));
    target.loadDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 92));
    target.intervalDuration = json.optLong(ByteStringDecoder.decode(new byte[]{}, 24));
    // Two-argument optInt: when the key is missing or unreadable, the fallback is the integer
    // parsed from a decoded string. Integer.valueOf throws NumberFormatException if that text is
    // not a valid int, and that exception would abort the whole parse.
    target.contentSourceType = json.optInt(
            StringDecoder.decodeString(new byte[]{}, 16),
            Integer.valueOf(ByteStringDecoder.decode(new byte[]{}, 119)).intValue());
    target.adStyle = json.optInt(ByteStringDecoder.decode(new byte[]{}, 195));
    // Same "null"-to-empty rule as sessionId, using the shared empty replacement.
    target.entryPageSource = json.optString(StringDecoder.decodeString(new byte[]{}, 244));
    if (JSONObject.NULL.toString().equals(target.entryPageSource)) {
      target.entryPageSource = empty;
    }
    String urlPackageKey = StringDecoder.decodeString(new byte[]{}, 239);
    // A new URLPackage is assigned before its parseJson call, so urlPackage is non-null after this
    // line even if the sub-object is missing. What URLPackage.parseJson does with a null argument
    // is up to that class.
    target.urlPackage = new URLPackage();
    target.urlPackage.parseJson(json.optJSONObject(urlPackageKey));
    String referUrlPackageKey = ByteStringDecoder.decode(new byte[]{}, 219);
    // Handled the same way as urlPackage: a fresh instance filled from its own sub-object, never
    // shared with urlPackage.
    target.referUrlPackage = new URLPackage();
    target.referUrlPackage.parseJson(json.optJSONObject(referUrlPackageKey));
    target.targetId = json.optLong(ByteStringDecoder.decode(new byte[]{}, 119));
    target.extraInfo = json.optString(ByteStringDecoder.decode(new byte[]{}, 153));
    if (JSONObject.NULL.toString().equals(target.extraInfo)) {
      target.extraInfo = "";
    }
    // optJSONArray yields null for a missing key or a non-array value. This holds for every list
    // field read in this method.
    target.installedList = json.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 211));
    target.runningList = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 171));
    String actionDetailKey = StringDecoder.decodeString(new byte[]{}, 239);
    // Same pattern as urlPackage: the detail object is always replaced with a new instance before
    // it is filled.
    target.actionDetail = new ReportActionDetail();
    target.actionDetail.parseJson(json.optJSONObject(actionDetailKey));
    target.playStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 129));
    target.closeType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 235));
    // Missing displayType takes its decoded fallback, not 0. That is why buildJson writes
    // displayType even when it is 0.
    target.displayType = json.optInt(
            StringDecoder.decodeString(new byte[]{}, 180),
            Integer.valueOf(StringDecoder.decodeString(new byte[]{}, 149)).intValue());
    target.itemType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 236));
    // clickType also has a non-zero-capable fallback and is written unconditionally on output.
    target.clickType = json.optInt(
            StringDecoder.decodeString(new byte[]{}, 142),
            Integer.valueOf(StringDecoder.decodeString(new byte[]{}, 221)).intValue());
    // The "null" check turns a JSON null payload into "", which buildJson treats as absent.
    target.payload = json.optString(StringDecoder.decodeString(new byte[]{}, 67));
    if (JSONObject.NULL.toString().equals(target.payload)) {
      target.payload = empty;
    }
    target.errorMsg = json.optString(ByteStringDecoder.decode(new byte[]{}, 156));
    if (JSONObject.NULL.toString().equals(target.errorMsg)) {
      target.errorMsg = empty;
    }
    // errorCode falls back to the parsed default when absent. Like displayType and clickType, it
    // is always written back out.
    target.errorCode = json.optInt(
            StringDecoder.decodeString(new byte[]{}, 18),
            Integer.valueOf(StringDecoder.decodeString(new byte[]{}, 27)).intValue());
    target.creativeId = json.optLong(StringDecoder.decodeString(new byte[]{}, 195));
    // A failUrl sent as JSON null becomes "" and is then dropped on serialisation.
    target.failUrl = json.optString(ByteStringDecoder.decode(new byte[]{}, 192));
    if (JSONObject.NULL.toString().equals(target.failUrl)) {
      target.failUrl = empty;
    }
    // appExtra is either a JSONObject or null, and buildJson forwards it as is.
    target.appExtra = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 202));
    target.reportItems = json.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 117));
    target.downloadDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 45));
    // pageType uses the same fallback-on-missing form as displayType, so its default parse can
    // fail the same way if the decoded text is not an integer.
    target.pageType = json.optInt(
            StringDecoder.decodeString(new byte[]{}, 202),
            Integer.valueOf(StringDecoder.decodeString(new byte[]{}, 99)).intValue());
    target.retryCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 19));
    target.downloadStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 54));
    target.installStatus = json.optInt(ByteStringDecoder.decode(new byte[]{}, 94));
    String appInfoListKey = StringDecoder.decodeString(new byte[]{}, 195);
    target.appInfoList = json.optJSONArray(appInfoListKey);
    // optBoolean returns false when the key is missing or not a boolean. buildJson only writes
    // fromCache when it is true, so a round trip keeps false as absent.
    target.fromCache = json.optBoolean(ByteStringDecoder.decode(new byte[]{}, 157));
    target.packageName = json.optString(StringDecoder.decodeString(new byte[]{}, 67));
    if (JSONObject.NULL.toString().equals(target.packageName)) {
      target.packageName = "";
    }
    // sceneType fallback works like the other two-argument optInt reads.
    target.sceneType = json.optInt(
            ByteStringDecoder.decode(new byte[]{}, 211),
            Integer.valueOf(ByteStringDecoder.decode(new byte[]{}, 85)).intValue());
    // Time-like longs below follow the same rule: a missing key gives 0, and 0 is left out on
    // write.
    target.clickTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 74));
    target.requestTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 190));
    target.taskStep = json.optInt(ByteStringDecoder.decode(new byte[]{}, 31));
    target.customKey = json.optString(ByteStringDecoder.decode(new byte[]{}, 100));
    if (JSONObject.NULL.toString().equals(target.customKey)) {
      target.customKey = "";
    }
    // costTime is a plain optLong; a negative value is kept and, being non-zero, is written back.
    target.costTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 63));
    target.loadStartTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 70));
    target.loadEndTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 78));
    target.frameTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 170));
    // pageUrl: JSON null or the string "null" is normalised to "".
    target.pageUrl = json.optString(ByteStringDecoder.decode(new byte[]{}, 68));
    if (JSONObject.NULL.toString().equals(target.pageUrl)) {
      target.pageUrl = "";
    }
    target.appName = json.optString(ByteStringDecoder.decode(new byte[]{}, 167));
    if (JSONObject.NULL.toString().equals(target.appName)) {
      target.appName = "";
    }
    // appVersionCode is read as a long, so a version number past the int range is not truncated
    // here.
    target.appVersionCode = json.optLong(StringDecoder.decodeString(new byte[]{}, 180));
    target.appSize = json.optLong(ByteStringDecoder.decode(new byte[]{}, 140));
    target.installType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 82));
    // appStatusList may be null. buildJson writes it unconditionally like the other arrays.
    target.appStatusList = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 99));
    target.installTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 84));
    target.sdkList = json.optJSONArray(ByteStringDecoder.decode(new byte[]{}, 252));
    // deviceModel uses the shared empty replacement. The next string fields use a literal "",
    // which gives the same result.
    target.deviceModel = json.optString(StringDecoder.decodeString(new byte[]{}, 180));
    if (JSONObject.NULL.toString().equals(target.deviceModel)) {
      target.deviceModel = empty;
    }
    target.osVersion = json.optString(ByteStringDecoder.decode(new byte[]{}, 136));
    if (JSONObject.NULL.toString().equals(target.osVersion)) {
      target.osVersion = "";
    }
    target.carrier = json.optString(ByteStringDecoder.decode(new byte[]{}, 198));
    if (JSONObject.NULL.toString().equals(target.carrier)) {
      target.carrier = "";
    }
    target.channel = json.optString(StringDecoder.decodeString(new byte[]{}, 242));
    if (JSONObject.NULL.toString().equals(target.channel)) {
      target.channel = "";
    }
    // scheme and its int schemeResult are independent reads; either may be present without the
    // other.
    target.scheme = json.optString(StringDecoder.decodeString(new byte[]{}, 166));
    if (JSONObject.NULL.toString().equals(target.scheme)) {
      target.scheme = "";
    }
    target.schemeResult = json.optInt(StringDecoder.decodeString(new byte[]{}, 130));
    target.deepLink = json.optString(StringDecoder.decodeString(new byte[]{}, 115));
    if (JSONObject.NULL.toString().equals(target.deepLink)) {
      target.deepLink = "";
    }
    // landingUrl gets the same null normalisation as the other URL strings.
    target.landingUrl = json.optString(ByteStringDecoder.decode(new byte[]{}, 153));
    if (JSONObject.NULL.toString().equals(target.landingUrl)) {
      target.landingUrl = "";
    }
    target.trace = json.optString(StringDecoder.decodeString(new byte[]{}, 28));
    if (JSONObject.NULL.toString().equals(target.trace)) {
      target.trace = "";
    }
    // nativeType and renderType default to 0 and are omitted on write when 0.
    target.nativeType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 71));
    target.renderType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 16));
    target.sdkVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 199));
    if (JSONObject.NULL.toString().equals(target.sdkVersion)) {
      target.sdkVersion = "";
    }
    // pluginVersion, like sdkVersion, ends as "" when missing or null, never as null, because
    // optString never returns null here.
    target.pluginVersion = json.optString(StringDecoder.decodeString(new byte[]{}, 226));
    if (JSONObject.NULL.toString().equals(target.pluginVersion)) {
      target.pluginVersion = "";
    }
    target.templateId = json.optString(ByteStringDecoder.decode(new byte[]{}, 162));
    if (JSONObject.NULL.toString().equals(target.templateId)) {
      target.templateId = "";
    }
    // The remaining numeric reads (sdkType and the build, upload and cache times) keep the
    // 0-on-missing rule.
    target.sdkType = json.optInt(ByteStringDecoder.decode(new byte[]{}, 39));
    target.buildTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 147));
    target.uploadTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 124));
    target.cacheTime = json.optLong(ByteStringDecoder.decode(new byte[]{}, 217));
    target.callbackInfo = json.optString(StringDecoder.decodeString(new byte[]{}, 135));
    if (JSONObject.NULL.toString().equals(target.callbackInfo)) {
      target.callbackInfo = "";
    }
    // Last field read. No value is returned; the caller sees the result only through target.
    target.callbackParams = json.optString(StringDecoder.decodeString(new byte[]{}, 81));
    if (JSONObject.NULL.toString().equals(target.callbackParams)) {
      target.callbackParams = "";
    }
  }

  /**
   * Serialises target into result. Most scalar fields are written only when they differ from their
   * empty value (0, false, null or ""), which keeps the output small and matches parseFields'
   * defaults on the way back. Object, array and fallback-bearing int fields are written every
   * time.
   */
  private static JSONObject buildJson(ReportAction target, JSONObject json) {
    final JSONObject result;
    // A non-null json is filled in place, so keys already in it stay unless this method writes the
    // same key.
    if (json == null) {
      result = new JSONObject();
    } else {
      result = json;
    }
    long timestamp = target.timestamp;
    // Zero is treated as unset. For example, timestamp 0 produces no key, and parsing the output
    // later gives 0 again through optLong. Negative values are non-zero and are written.
    if (timestamp != 0) {
      String timestampKey = StringDecoder.decodeString(new byte[]{}, 137);
      JsonUtils.putValue(result, timestampKey, target.timestamp);
    }
    String sessionId = target.sessionId;
    // A null or empty string is skipped. After parseFields, a JSON null session id has become "",
    // so it disappears on write instead of being emitted as "null".
    if (sessionId != null && !sessionId.equals("")) {
      String sessionIdKey = StringDecoder.decodeString(new byte[]{}, 128);
      JsonUtils.putValue(result, sessionIdKey, target.sessionId);
    }
    long seq = target.seq;
    if (seq != 0) {
      String seqKey = StringDecoder.decodeString(new byte[]{}, 102);
      JsonUtils.putValue(result, seqKey, target.seq);
    }
    long actionId = target.actionId;
    if (actionId != 0) {
      String actionIdKey = ByteStringDecoder.decode(new byte[]{}, 251);
      JsonUtils.putValue(result, actionIdKey, target.actionId);
    }
    long actionType = target.actionType;
    if (actionType != 0) {
      String actionTypeKey = StringDecoder.decodeString(new byte[]{}, 230);
      JsonUtils.putValue(result, actionTypeKey, target.actionType);
    }
    // Used only for the actionTag comparison below. The other string checks compare with a literal
    // "", which behaves the same.
    final String empty =
            "";
    String actionTag = target.actionTag;
    if (actionTag != null && !actionTag.equals(empty)) {
      String actionTagKey = StringDecoder.decodeString(new byte[]{}, 185);
      JsonUtils.putValue(result, actionTagKey, target.actionTag);
    }
    long llsid = target.llsid;
    if (llsid != 0) {
      String llsidKey = StringDecoder.decodeString(new byte[]{}, 168);
      JsonUtils.putValue(result, llsidKey, target.llsid);
    }
    // Written without checking for null. Whether a null extra adds a key or nothing depends on
    // JsonUtils.putValue.
    String extraKey = StringDecoder.decodeString(new byte[]{}, 50);
    JsonUtils.putValue(result, extraKey, target.extra);
    // The impressionExtra key is decoded from this local array at offset 0 rather than from an
    // inline array like the other keys.
    final byte[] impressionExtraBytes = new byte[]{

    };
    String impressionExtraKey = ByteStringDecoder.decode(impressionExtraBytes, 0);
    JsonUtils.putValue(result, impressionExtraKey, target.impressionExtra);
    long posId = target.posId;
    if (posId != 0) {
      String posIdKey = StringDecoder.decodeString(new byte[]{}, 204);
      JsonUtils.putValue(result, posIdKey, target.posId);
    }
    int contentType = target.contentType;
    if (contentType != 0) {
      String contentTypeKey = ByteStringDecoder.decode(new byte[]{}, 54);
      JsonUtils.putValue(result, contentTypeKey, target.contentType);
    }
    int realShowType = target.realShowType;
    if (realShowType != 0) {
      String realShowTypeKey = StringDecoder.decodeString(new byte[]{}, 183);
      JsonUtils.putValue(result, realShowTypeKey, target.realShowType);
    }
    long photoId = target.photoId;
    if (photoId != 0) {
      String photoIdKey = ByteStringDecoder.decode(new byte[]{}, 192);
      JsonUtils.putValue(result, photoIdKey, target.photoId);
    }
    long position = target.position;
    if (position != 0) {
      String positionKey = StringDecoder.decodeString(new byte[]{}, 93);
      JsonUtils.putValue(result, positionKey, target.position);
    }
    long playDuration = target.playDuration;
    if (playDuration != 0) {
      String playDurationKey = ByteStringDecoder.decode(new byte[]{}, 80);
      JsonUtils.putValue(result, playDurationKey, target.playDuration);
    }
    long effectivePlayDuration = target.effectivePlayDuration;
    if (effectivePlayDuration != 0) {
      String effectivePlayDurationKey = StringDecoder.decodeString(new byte[]{}, 85);
      JsonUtils.putValue(result, effectivePlayDurationKey, target.effectivePlayDuration);
    }
    long totalDuration = target.totalDuration;
    if (totalDuration != 0) {
      String totalDurationKey = ByteStringDecoder.decode(new byte[]{}, 15);
      JsonUtils.putValue(result, totalDurationKey, target.totalDuration);
    }
    long blockCount = target.blockCount;
    if (blockCount != 0) {
      String blockCountKey = ByteStringDecoder.decode(new byte[]{}, 113);
      JsonUtils.putValue(result, blockCountKey, target.blockCount);
    }
    long blockDuration = target.blockDuration;
    if (blockDuration != 0) {
      String blockDurationKey = ByteStringDecoder.decode(new byte[]{}, 241);
      JsonUtils.putValue(result, blockDurationKey, target.blockDuration);
    }
    long startTime = target.startTime;
    if (startTime != 0) {
      String startTimeKey = ByteStringDecoder.decode(new byte[]{}, 84);
      JsonUtils.putValue(result, startTimeKey, target.startTime);
    }
    long stayDuration = target.stayDuration;
    if (stayDuration != 0) {
      String stayDurationKey = StringDecoder.decodeString(new byte[]{}, 17);
      JsonUtils.putValue(result, stayDurationKey, target.stayDuration);
    }
    long loadDuration = target.loadDuration;
    if (loadDuration != 0) {
      String loadDurationKey = ByteStringDecoder.decode(new byte[]{}, 24);
      JsonUtils.putValue(result, loadDurationKey, target.loadDuration);
    }
    long intervalDuration = target.intervalDuration;
    if (intervalDuration != 0) {
      String intervalDurationKey = StringDecoder.decodeString(new byte[]{}, 28);
      JsonUtils.putValue(result, intervalDurationKey, target.intervalDuration);
    }
    // Written even when 0: on read, a missing contentSourceType takes the decoded fallback rather
    // than 0, so always writing the key means a stored 0 is read back as 0.
    String contentSourceTypeKey = ByteStringDecoder.decode(new byte[]{}, 22);
    JsonUtils.putValue(result, contentSourceTypeKey, target.contentSourceType);
    int adStyle = target.adStyle;
    if (adStyle != 0) {
      String adStyleKey = StringDecoder.decodeString(new byte[]{}, 147);
      JsonUtils.putValue(result, adStyleKey, target.adStyle);
    }
    String entryPageSource = target.entryPageSource;
    if (entryPageSource != null && !entryPageSource.equals("")) {
      String entryPageSourceKey = ByteStringDecoder.decode(new byte[]{}, 155);
      JsonUtils.putValue(result, entryPageSourceKey, target.entryPageSource);
    }
    // Nested models are serialised by JsonUtils.putJsonModel, with no emptiness check, so an empty
    // URLPackage is still handed over.
    String urlPackageKey = ByteStringDecoder.decode(new byte[]{}, 142);
    JsonUtils.putJsonModel(result, urlPackageKey, target.urlPackage);
    String referUrlPackageKey = ByteStringDecoder.decode(new byte[]{}, 182);
    JsonUtils.putJsonModel(result, referUrlPackageKey, target.referUrlPackage);
    long targetId = target.targetId;
    if (targetId != 0) {
      String targetIdKey = StringDecoder.decodeString(new byte[]{}, 132);
      JsonUtils.putValue(result, targetIdKey, target.targetId);
    }
    String extraInfo = target.extraInfo;
    if (extraInfo != null && !extraInfo.equals("")) {
      String extraInfoKey = StringDecoder.decodeString(new byte[]{}, 123);
      JsonUtils.putValue(result, extraInfoKey, target.extraInfo);
    }
    String installedListKey = StringDecoder.decodeString(new byte[]{}, 31);
    // Array fields are forwarded without any check, matching parseFields, which may have left them
    // null.
    JsonUtils.putValue(result, installedListKey, target.installedList);
    String runningListKey = ByteStringDecoder.decode(new byte[]{}, 186);
    JsonUtils.putValue(result, runningListKey, target.runningList);
    String actionDetailKey = StringDecoder.decodeString(new byte[]{}, 123);
    // actionDetail goes through putJsonModel like the URL packages, whatever its contents.
    JsonUtils.putJsonModel(result, actionDetailKey, target.actionDetail);
    int playStatus = target.playStatus;
    if (playStatus != 0) {
      String playStatusKey = StringDecoder.decodeString(new byte[]{}, 105);
      JsonUtils.putValue(result, playStatusKey, target.playStatus);
    }
    int closeType = target.closeType;
    if (closeType != 0) {
      String closeTypeKey = ByteStringDecoder.decode(new byte[]{}, 34);
      JsonUtils.putValue(result, closeTypeKey, target.closeType);
    }
    String displayTypeKey = StringDecoder.decodeString(new byte[]{}, 52);
    // displayType, clickType, errorCode, pageType and sceneType are always written, for the same
    // fallback reason as contentSourceType.
    JsonUtils.putValue(result, displayTypeKey, target.displayType);
    int itemType = target.itemType;
    if (itemType != 0) {
      String itemTypeKey = StringDecoder.decodeString(new byte[]{}, 144);
      JsonUtils.putValue(result, itemTypeKey, target.itemType);
    }
    String clickTypeKey = ByteStringDecoder.decode(new byte[]{}, 212);
    JsonUtils.putValue(result, clickTypeKey, target.clickType);
    String payload = target.payload;
    if (payload != null && !payload.equals("")) {
      String payloadKey = StringDecoder.decodeString(new byte[]{}, 122);
      JsonUtils.putValue(result, payloadKey, target.payload);
    }
    String errorMsg = target.errorMsg;
    if (errorMsg != null && !errorMsg.equals("")) {
      String errorMsgKey = ByteStringDecoder.decode(new byte[]{}, 147);
      JsonUtils.putValue(result, errorMsgKey, target.errorMsg);
    }
    String errorCodeKey = StringDecoder.decodeString(new byte[]{}, 23);
    JsonUtils.putValue(result, errorCodeKey, target.errorCode);
    long creativeId = target.creativeId;
    if (creativeId != 0) {
      String creativeIdKey = ByteStringDecoder.decode(new byte[]{}, 63);
      JsonUtils.putValue(result, creativeIdKey, target.creativeId);
    }
    String failUrl = target.failUrl;
    if (failUrl != null && !failUrl.equals("")) {
      String failUrlKey = ByteStringDecoder.decode(new byte[]{}, 145);
      JsonUtils.putValue(result, failUrlKey, target.failUrl);
    }
    String appExtraKey = StringDecoder.decodeString(new byte[]{}, 91);
    // appExtra and reportItems are passed through unconditionally, like extra and the other lists.
    JsonUtils.putValue(result, appExtraKey, target.appExtra);
    String reportItemsKey = StringDecoder.decodeString(new byte[]{}, 173);
    JsonUtils.putValue(result, reportItemsKey, target.reportItems);
    long downloadDuration = target.downloadDuration;
    if (downloadDuration != 0) {
      String downloadDurationKey = StringDecoder.decodeString(new byte[]{}, 116);
      JsonUtils.putValue(result, downloadDurationKey, target.downloadDuration);
    }
    String pageTypeKey = ByteStringDecoder.decode(new byte[]{}, 193);
    JsonUtils.putValue(result, pageTypeKey, target.pageType);
    // The download and install counters are each skipped when 0, so only non-zero progress values
    // appear in the output.
    int retryCount = target.retryCount;
    if (retryCount != 0) {
      String retryCountKey = ByteStringDecoder.decode(new byte[]{}, 165);
      JsonUtils.putValue(result, retryCountKey, target.retryCount);
    }
    int downloadStatus = target.downloadStatus;
    if (downloadStatus != 0) {
      String downloadStatusKey = StringDecoder.decodeString(new byte[]{}, 240);
      JsonUtils.putValue(result, downloadStatusKey, target.downloadStatus);
    }
    int installStatus = target.installStatus;
    if (installStatus != 0) {
      String installStatusKey = StringDecoder.decodeString(new byte[]{}, 164);
      JsonUtils.putValue(result, installStatusKey, target.installStatus);
    }
    String appInfoListKey = StringDecoder.decodeString(new byte[]{}, 192);
    JsonUtils.putValue(result, appInfoListKey, target.appInfoList);
    // Only true is written. false and a missing key both parse back as false through optBoolean.
    boolean fromCache = target.fromCache;
    if (fromCache) {
      String fromCacheKey = StringDecoder.decodeString(new byte[]{}, 115);
      JsonUtils.putValue(result, fromCacheKey, target.fromCache);
    }
    String packageName = target.packageName;
    if (packageName != null && !packageName.equals("")) {
      String packageNameKey = StringDecoder.decodeString(new byte[]{}, 149);
      JsonUtils.putValue(result, packageNameKey, target.packageName);
    }
    String sceneTypeKey = StringDecoder.decodeString(new byte[]{}, 17);
    // sceneType is written unconditionally so its non-zero fallback in parseFields never replaces
    // a real 0.
    JsonUtils.putValue(result, sceneTypeKey, target.sceneType);
    long clickTime = target.clickTime;
    if (clickTime != 0) {
      String clickTimeKey = StringDecoder.decodeString(new byte[]{}, 129);
      JsonUtils.putValue(result, clickTimeKey, target.clickTime);
    }
    long requestTime = target.requestTime;
    if (requestTime != 0) {
      String requestTimeKey = ByteStringDecoder.decode(new byte[]{}, 150);
      JsonUtils.putValue(result, requestTimeKey, target.requestTime);
    }
    int taskStep = target.taskStep;
    if (taskStep != 0) {
      String taskStepKey = StringDecoder.decodeString(new byte[]{}, 144);
      JsonUtils.putValue(result, taskStepKey, target.taskStep);
    }
    String customKey = target.customKey;
    if (customKey != null && !customKey.equals("")) {
      String customKeyKey = ByteStringDecoder.decode(new byte[]{}, 59);
      JsonUtils.putValue(result, customKeyKey, target.customKey);
    }
    long costTime = target.costTime;
    if (costTime != 0) {
      String costTimeKey = ByteStringDecoder.decode(new byte[]{}, 189);
      JsonUtils.putValue(result, costTimeKey, target.costTime);
    }
    long loadStartTime = target.loadStartTime;
    if (loadStartTime != 0) {
      String loadStartTimeKey = StringDecoder.decodeString(new byte[]{}, 154);
      JsonUtils.putValue(result, loadStartTimeKey, target.loadStartTime);
    }
    long loadEndTime = target.loadEndTime;
    if (loadEndTime != 0) {
      String loadEndTimeKey = ByteStringDecoder.decode(new byte[]{}, 67);
      JsonUtils.putValue(result, loadEndTimeKey, target.loadEndTime);
    }
    long frameTime = target.frameTime;
    if (frameTime != 0) {
      String frameTimeKey = StringDecoder.decodeString(new byte[]{}, 47);
      JsonUtils.putValue(result, frameTimeKey, target.frameTime);
    }
    String pageUrl = target.pageUrl;
    if (pageUrl != null && !pageUrl.equals("")) {
      String pageUrlKey = StringDecoder.decodeString(new byte[]{}, 139);
      JsonUtils.putValue(result, pageUrlKey, target.pageUrl);
    }
    String appName = target.appName;
    if (appName != null && !appName.equals("")) {
      String appNameKey = ByteStringDecoder.decode(new byte[]{}, 110);
      JsonUtils.putValue(result, appNameKey, target.appName);
    }
    long appVersionCode = target.appVersionCode;
    if (appVersionCode != 0) {
      String appVersionCodeKey = ByteStringDecoder.decode(new byte[]{}, 135);
      JsonUtils.putValue(result, appVersionCodeKey, target.appVersionCode);
    }
    long appSize = target.appSize;
    if (appSize != 0) {
      String appSizeKey = ByteStringDecoder.decode(new byte[]{}, 195);
      JsonUtils.putValue(result, appSizeKey, target.appSize);
    }
    int installType = target.installType;
    if (installType != 0) {
      String installTypeKey = ByteStringDecoder.decode(new byte[]{}, 134);
      JsonUtils.putValue(result, installTypeKey, target.installType);
    }
    String appStatusListKey = ByteStringDecoder.decode(new byte[]{}, 162);
    // appStatusList and sdkList follow the array rule: always passed to putValue, even when null.
    JsonUtils.putValue(result, appStatusListKey, target.appStatusList);
    long installTime = target.installTime;
    if (installTime != 0) {
      String installTimeKey = StringDecoder.decodeString(new byte[]{}, 19);
      JsonUtils.putValue(result, installTimeKey, target.installTime);
    }
    String sdkListKey = StringDecoder.decodeString(new byte[]{}, 184);
    JsonUtils.putValue(result, sdkListKey, target.sdkList);
    String deviceModel = target.deviceModel;
    if (deviceModel != null && !deviceModel.equals("")) {
      String deviceModelKey = ByteStringDecoder.decode(new byte[]{}, 28);
      JsonUtils.putValue(result, deviceModelKey, target.deviceModel);
    }
    String osVersion = target.osVersion;
    if (osVersion != null && !osVersion.equals("")) {
      String osVersionKey = StringDecoder.decodeString(new byte[]{}, 44);
      JsonUtils.putValue(result, osVersionKey, target.osVersion);
    }
    String carrier = target.carrier;
    if (carrier != null && !carrier.equals("")) {
      String carrierKey = StringDecoder.decodeString(new byte[]{}, 79);
      JsonUtils.putValue(result, carrierKey, target.carrier);
    }
    String channel = target.channel;
    if (channel != null && !channel.equals("")) {
      String channelKey = ByteStringDecoder.decode(new byte[]{}, 167);
      JsonUtils.putValue(result, channelKey, target.channel);
    }
    String scheme = target.scheme;
    if (scheme != null && !scheme.equals("")) {
      String schemeKey = ByteStringDecoder.decode(new byte[]{}, 132);
      JsonUtils.putValue(result, schemeKey, target.scheme);
    }
    int schemeResult = target.schemeResult;
    // schemeResult is skipped when 0 independently of whether scheme was written, so output can
    // carry either one alone.
    if (schemeResult != 0) {
      String schemeResultKey = ByteStringDecoder.decode(new byte[]{}, 240);
      JsonUtils.putValue(result, schemeResultKey, target.schemeResult);
    }
    String deepLink = target.deepLink;
    if (deepLink != null && !deepLink.equals("")) {
      String deepLinkKey = ByteStringDecoder.decode(new byte[]{}, 149);
      JsonUtils.putValue(result, deepLinkKey, target.deepLink);
    }
    String landingUrl = target.landingUrl;
    if (landingUrl != null && !landingUrl.equals("")) {
      String landingUrlKey = ByteStringDecoder.decode(new byte[]{}, 179);
      JsonUtils.putValue(result, landingUrlKey, target.landingUrl);
    }
    String trace = target.trace;
    if (trace != null && !trace.equals("")) {
      String traceKey = StringDecoder.decodeString(new byte[]{}, 40);
      JsonUtils.putValue(result, traceKey, target.trace);
    }
    int nativeType = target.nativeType;
    if (nativeType != 0) {
      String nativeTypeKey = ByteStringDecoder.decode(new byte[]{}, 83);
      JsonUtils.putValue(result, nativeTypeKey, target.nativeType);
    }
    int renderType = target.renderType;
    if (renderType != 0) {
      String renderTypeKey = ByteStringDecoder.decode(new byte[]{}, 122);
      JsonUtils.putValue(result, renderTypeKey, target.renderType);
    }
    // Version and template strings are skipped when null or empty, mirroring the "null"-to-""
    // handling on read.
    String sdkVersion = target.sdkVersion;
    if (sdkVersion != null && !sdkVersion.equals("")) {
      String sdkVersionKey = StringDecoder.decodeString(new byte[]{}, 65);
      JsonUtils.putValue(result, sdkVersionKey, target.sdkVersion);
    }
    String pluginVersion = target.pluginVersion;
    if (pluginVersion != null && !pluginVersion.equals("")) {
      String pluginVersionKey = StringDecoder.decodeString(new byte[]{}, 36);
      JsonUtils.putValue(result, pluginVersionKey, target.pluginVersion);
    }
    String templateId = target.templateId;
    if (templateId != null && !templateId.equals("")) {
      String templateIdKey = StringDecoder.decodeString(new byte[]{}, 31);
      JsonUtils.putValue(result, templateIdKey, target.templateId);
    }
    int sdkType = target.sdkType;
    if (sdkType != 0) {
      String sdkTypeKey = ByteStringDecoder.decode(new byte[]{}, 229);
      JsonUtils.putValue(result, sdkTypeKey, target.sdkType);
    }
    long buildTime = target.buildTime;
    if (buildTime != 0) {
      String buildTimeKey = StringDecoder.decodeString(new byte[]{}, 226);
      JsonUtils.putValue(result, buildTimeKey, target.buildTime);
    }
    // uploadTime and cacheTime are skipped only when exactly 0.
    long uploadTime = target.uploadTime;
    if (uploadTime != 0) {
      String uploadTimeKey = ByteStringDecoder.decode(new byte[]{}, 225);
      JsonUtils.putValue(result, uploadTimeKey, target.uploadTime);
    }
    long cacheTime = target.cacheTime;
    if (cacheTime != 0) {
      String cacheTimeKey = StringDecoder.decodeString(new byte[]{}, 17);
      JsonUtils.putValue(result, cacheTimeKey, target.cacheTime);
    }
    String callbackInfo = target.callbackInfo;
    if (callbackInfo != null && !callbackInfo.equals("")) {
      String callbackInfoKey = StringDecoder.decodeString(new byte[]{}, 25);
      JsonUtils.putValue(result, callbackInfoKey, target.callbackInfo);
    }
    // callbackParams is the last optional string. As with the others, a null value is never passed
    // to putValue.
    String callbackParams = target.callbackParams;
    if (callbackParams != null && !callbackParams.equals("")) {
      String callbackParamsKey = StringDecoder.decodeString(new byte[]{}, 242);
      JsonUtils.putValue(result, callbackParamsKey, target.callbackParams);
    }
    // The returned object is the caller's json when one was given, now holding the added keys, or
    // the newly created object otherwise.
    return result;
  }
}
