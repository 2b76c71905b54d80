/*
 * Times the phases of one network request with SystemClock.elapsedRealtime, gathers timings,
 * status codes, URL, host and IP details in a NetworkStatInfo, then hands the result to a
 * ReportService. Callers chain the TimingChain methods, and each phase cost is derived from a
 * timestamp taken by an earlier call, so a call made before its predecessor leaves that cost
 * unchanged. report() drops requests whose URL matches any of three patterns, sends the error
 * report for any HTTP code other than 200, and sends the performance report only when the total
 * duration is between 0 and 30000 ms.
 */
package com.kwad.sdk.core.network.timing;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.encoded.strings.codec.StringDecoder;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.NetworkReportInfo;
import com.kwad.sdk.core.network.NetworkStatInfo;
import com.kwad.sdk.core.network.ReportService;
import com.kwad.sdk.ip.direct.HttpDnsIpManager;
import com.kwad.sdk.service.ServiceProvider;

import java.util.Random;

import app.binding.mapper.logging.LogManager;
import shared.text.codec.decode.util.TextDecoder;

public final class RequestTimer implements TimingChain {
    private static boolean logEnabled = true;

    /**
     * Milliseconds since boot; -1 means not yet recorded, which is what isSet checks before any
     * cost is derived from these values.
     */
    private long sendTime = -1;
    private long responseTime = -1;
    private long receiveTime = -1;
    /**
     * One stats object per timer, filled by the chained setters and passed as a whole to
     * reportRequestPerf.
     */
    private NetworkStatInfo stats;
    private static String tag = "";
    private static volatile boolean reporting = false;

    public RequestTimer() {
        sampleRate = new Random().nextDouble();
        this.stats = new NetworkStatInfo();
    }

    /**
     * Shared by all instances; each constructor call replaces it with a new value in [0, 1).
     */
    public static double sampleRate = 1.0;

    private RequestTimer recordStart() {
        stats.startTime = SystemClock.elapsedRealtime();
        return this;
    }

    private RequestTimer recordSent() {
        sendTime = SystemClock.elapsedRealtime();
        logDebug(StringDecoder.decode(new byte[0], 118) + sendTime);
        return this;
    }

    private RequestTimer updateSendCost() {
        if (isSet(responseTime) && isSet(sendTime)) {
            // Measured from the response mark, so markResponse must run before markSent; for
            // example, a response at 1000 and a send at 1040 give a sendCost of 40.
            stats.sendCost = sendTime - responseTime;
            logDebug(TextDecoder.decode(new byte[0], 0) + stats.sendCost);
        }
        return this;
    }

    private RequestTimer recordResponse() {
        if (isSet(stats.startTime)) {
            responseTime = SystemClock.elapsedRealtime();
            // For example, a start at 500 and a response at 1300 give a responseCost of 800, and
            // with a headerCost of 300 the afterHeaderCost is 500.
            stats.responseCost = responseTime - stats.startTime;
            if (isSet(stats.headerCost)) {
                stats.afterHeaderCost = stats.responseCost - stats.headerCost;
            }
            logDebug(StringDecoder.decode(new byte[0], 133) + stats.responseCost);
            logDebug(StringDecoder.decode(new byte[0], 22) + stats.afterHeaderCost);
        }
        return this;
    }

    private RequestTimer recordReceive() {
        // Requires markSent first, because receiveCost is measured from sendTime.
        if (isSet(sendTime)) {
            receiveTime = SystemClock.elapsedRealtime();
            stats.receiveCost = receiveTime - sendTime;
            logDebug(TextDecoder.decode(new byte[0], 157) + stats.receiveCost);
        }
        return this;
    }

    private RequestTimer recordFinish() {
        if (isSet(receiveTime)) {
            // finishCost is measured from receiveTime, then clampCost may replace it with -1.
            stats.finishCost = SystemClock.elapsedRealtime() - receiveTime;
            clampCost();
            logDebug(StringDecoder.decode(new byte[0], 50) + stats.finishCost);
        }
        return this;
    }

    private void clampCost() {
        // When resultType is 1, a finish cost under 50 ms becomes -1; for example, 30 becomes -1,
        // while 50 is kept.
        if (stats != null && stats.resultType == 1 && !isValidCost(stats.finishCost)) {
            stats.finishCost = -1;
        }
    }

    private RequestTimer fillIpInfo() {
        // The latency figures from HttpDnsIpManager are narrowed to int by the casts.
        stats.recommendAvgLatency = (int) HttpDnsIpManager.getRecommendAvgLatency();
        stats.backupAvgLatency = (int) HttpDnsIpManager.getBackUpAvgLatency();
        stats.otherAvgLatency = (int) HttpDnsIpManager.getOtherAvgLatency();
        return this;
    }

    private void reportError() {
        // The error report carries only the fields copied by toReportInfo, so no timings are
        // included; the log line is written even when no ReportService is registered.
        NetworkReportInfo info = toReportInfo(stats);
        ReportService reportService = ServiceProvider.get(ReportService.class);
        if (reportService != null) {
            reportService.reportRequestError(info);
        }
        Logger.d(StringDecoder.decode(new byte[0], 15),
                StringDecoder.decode(new byte[0], 163) + info.toJson().toString());
    }

    private RequestTimer setTotalCost(long totalCost) {
        stats.totalCost = totalCost;
        logDebug(TextDecoder.decode(new byte[0], 66) + totalCost);
        return this;
    }

    private RequestTimer applyWaitTime(long waitTime) {
        stats.waitTime = waitTime;
        logDebug(StringDecoder.decode(new byte[0], 35) + waitTime);
        return this;
    }

    private static boolean shouldSkip(@NonNull NetworkReportInfo info) {
        // An empty URL is always skipped; otherwise the URL is lowercased before the three
        // substring checks, so matching ignores case on the URL side.
        if (TextUtils.isEmpty(info.url)) return true;
        String url = info.url.toLowerCase();
        return url.contains(StringDecoder.decode(new byte[0], 152)) ||
                url.contains(TextDecoder.decode(new byte[0], 92)) ||
                url.contains(TextDecoder.decode(new byte[0], 254));
    }

    private RequestTimer applyHttpCode(int httpCode) {
        stats.httpCode = httpCode;
        logDebug(StringDecoder.decode(new byte[0], 45) + httpCode);
        return this;
    }

    private RequestTimer applyResultType(int resultType) {
        stats.resultType = resultType;
        logDebug(TextDecoder.decode(new byte[0], 212) + resultType);
        return this;
    }

    private RequestTimer applyResult(int result) {
        stats.result = result;
        logDebug(StringDecoder.decode(new byte[0], 203) + result);
        return this;
    }

    private static void logDebug(String msg) {
        if (logEnabled) {
            Logger.d(TextDecoder.decode(new byte[0], 75), msg);
        }
    }

    private RequestTimer storeUrl(String rawUrl) {
        // Empty input leaves stats.url as it was.
        if (TextUtils.isEmpty(rawUrl)) return this;
        stats.url = rawUrl;
        String url = rawUrl;
        // stats.url keeps the full raw URL; the prefix before the separator is used only for the
        // log message.
        if (url.contains(TextDecoder.decode(new byte[0], 68))) {
            String[] parts = url.split(StringDecoder.decode(new byte[0], 229));
            if (parts.length > 0) {
                url = parts[0];
            }
        }
        if (!TextUtils.isEmpty(url)) {
            logDebug(TextDecoder.decode(new byte[0], 103) + url);
        }
        return this;
    }

    private RequestTimer parseHost(String urlString) {
        try {
            // Any exception from parsing is logged and swallowed, which leaves stats.host
            // unchanged.
            Uri uri = Uri.parse(urlString);
            stats.host = uri.getHost();
            logDebug(StringDecoder.decode(new byte[0], 208) + stats.host);
        } catch (Exception e) {
            Logger.e(StringDecoder.decode(new byte[0], 182), LogManager.getStackTraceString(e));
        }
        return this;
    }

    private RequestTimer applyErrorMsg(String error) {
        ((AdCommercialInfo) stats).errorMsg = error;
        logDebug(error);
        return this;
    }

    private RequestTimer setIpAddress(String ip) {
        stats.ipAddress = ip;
        logDebug(StringDecoder.decode(new byte[0], 162) + ip);
        // Setting the IP also captures the current IP and the three latency averages at that
        // moment.
        setNetworkType(HttpDnsIpManager.getCurrentIp());
        fillIpInfo();
        return this;
    }

    private RequestTimer applySessionId(String id) {
        stats.sessionId = id;
        logDebug(TextDecoder.decode(new byte[0], 124) + id);
        return this;
    }

    private RequestTimer setNetworkType(String type) {
        stats.currentIp = type;
        return this;
    }

    private static NetworkReportInfo toReportInfo(NetworkStatInfo s) {
        // Copies only the error, host, code, IP, URL and flag fields, which are the fields both
        // shouldSkip and reportError need.
        NetworkReportInfo info = new NetworkReportInfo();
        info.errorMsg = s.errorMsg;
        info.host = s.host;
        info.httpCode = s.httpCode;
        info.ipAddress = s.ipAddress;
        info.url = s.url;
        info.errorFlag = s.errorFlag;
        return info;
    }

    private static boolean isValidCost(long cost) {
        // The 50 ms threshold is inclusive.
        return cost >= 50;
    }

    private static boolean isSet(long v) {
        return v != -1;
    }

    @Override
    public final TimingChain startTiming() {
        return recordStart();
    }

    @Override
    public final TimingChain markSent() {
        return recordSent();
    }

    @Override
    public final TimingChain computeSendCost() {
        return updateSendCost();
    }

    @Override
    public final TimingChain markResponse() {
        return recordResponse();
    }

    @Override
    public final TimingChain markHeader() {
        // Must run before markResponse, or afterHeaderCost is not computed there.
        if (isSet(stats.startTime)) {
            stats.headerCost = SystemClock.elapsedRealtime() - stats.startTime;
            logDebug(TextDecoder.decode(new byte[0], 115) + stats.headerCost);
        }
        return this;
    }

    @Override
    public final TimingChain markReceive() {
        return recordReceive();
    }

    @Override
    public final TimingChain markFinish() {
        return recordFinish();
    }

    @Override
    public final TimingChain setWaitTime(long waitTime) {
        return applyWaitTime(waitTime);
    }

    @Override
    public final TimingChain setHttpCode(int code) {
        return applyHttpCode(code);
    }

    // The argument is ignored; the result type is always recorded as 1.
    @Override
    public final TimingChain markSuccess(int resultType) {
        return applyResultType(1);
    }

    @Override
    public final TimingChain setResult(int result) {
        return applyResult(result);
    }

    @Override
    public final TimingChain setErrorCode(int errorCode) {
        stats.errorCode = errorCode;
        // Any nonzero code sets errorFlag to 1; a later zero code does not clear it.
        if (errorCode != 0) {
            stats.errorFlag = 1;
        }
        return this;
    }

    @Override
    public final TimingChain setUrl(String url) {
        return storeUrl(url);
    }

    @Override
    public final TimingChain setHost(String val) {
        return parseHost(val);
    }

    @Override
    public final TimingChain setErrorMsg(String val) {
        return applyErrorMsg(val);
    }

    @Override
    public final TimingChain setIpInfo(String val) {
        return setIpAddress(val);
    }

    @Override
    public final TimingChain setSessionId(String val) {
        return applySessionId(val);
    }

    @Override
    public final void report() {
        // The checks run in a fixed order: URL filter, then error path, then the performance
        // report.
        if (shouldSkip(toReportInfo(stats))) {
            return;
        }

        if (stats.httpCode != 200) {
            reportError();
            return;
        }

        long endTime = SystemClock.elapsedRealtime();
        // If startTime was never recorded, the duration is -1. It is still stored as totalCost,
        // but the range check below stops the report.
        long duration = isSet(stats.startTime) ? (endTime - stats.startTime) : -1;
        setTotalCost(duration);

        // Only durations within 30 seconds are reported.
        if (!(duration <= 30_000L && duration > -1)) {
            return;
        }

        ReportService reportService = ServiceProvider.get(ReportService.class);
        if (reportService != null) {
            reportService.reportRequestPerf(stats);
        }
        logDebug(TextDecoder.decode(new byte[0], 29) + stats.toString());
    }
}
