/*
 * Accumulates numeric counters plus a free-text buffer and turns them into a JSON report. Callers
 * get the live counters through the getters and update them directly, or add a cost sample with
 * recordCost. buildReport reads the counters, derives several averages, and adds values from the
 * AdConfig, its CacheConfig and network info, and static load times from CacheLoader. reset zeroes
 * counters and empties the buffer.
 */
package com.bytedance.sdk.component.stats.report;

import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.bytedance.sdk.component.eventlog.model.CacheConfig;
import com.bytedance.sdk.component.core.config.NetworkInfo2;
import com.bytedance.sdk.component.cache.loader.CacheLoader;
import com.bytedance.sdk.component.utils.Logger;
import com.shield.strings.decoder.StringDecoder;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import secure.strings.runtime.decoder.core.ByteStringDecoder;

public class StatsCollector {
    /**
     * Free text that callers append to through getBuffer; its contents go into the report as one
     * string, and reset empties it. StringBuffer is synchronized, so appends from several threads
     * do not interleave within a call.
     */
    private StringBuffer buffer;
    /**
     * Each counter is an AtomicLong, so increments from different threads need no outer lock; the
     * getters hand out these same objects, so changes made through them are what buildReport
     * reads.
     */
    private AtomicLong totalCost;
    private AtomicLong count;
    private AtomicLong errorCount;
    private AtomicLong requestCount;
    private AtomicLong dataSize;
    private AtomicLong hitCount;
    private AtomicLong successCount;
    private AtomicLong waitTime;
    private AtomicLong retryCount;
    private AtomicLong bytesRead;
    private AtomicLong lastUpdate;
    private AtomicLong timeoutCount;
    private AtomicLong queueSize;
    private AtomicLong maxDepth;
    private AtomicLong connectCount;
    private AtomicLong idleTime;
    private AtomicLong totalLatency;
    private AtomicLong sendBytes;
    private AtomicLong peakCount;
    private AtomicLong sendCount;
    private AtomicLong activeCount;
    private AtomicLong processedCount;
    private AtomicLong ioCount;

    /**
     * Returns the live counter, not a snapshot; callers add to it or set it in place.
     */
    public AtomicLong getBytesRead() {
        return bytesRead;
    }

    public AtomicLong getIdleTime() {
        return idleTime;
    }

    public AtomicLong getConnectCount() {
        return connectCount;
    }

    public AtomicLong getTimeoutCount() {
        return timeoutCount;
    }

    public AtomicLong getHitCount() {
        return hitCount;
    }

    public AtomicLong getRequestCount() {
        return requestCount;
    }

    public AtomicLong getPeakCount() {
        return peakCount;
    }

    public AtomicLong getDataSize() {
        return dataSize;
    }

    public AtomicLong getSendBytes() {
        return sendBytes;
    }

    public AtomicLong getTotalLatency() {
        return totalLatency;
    }

    public AtomicLong getRetryCount() {
        return retryCount;
    }

    public AtomicLong getActiveCount() {
        return activeCount;
    }

    public AtomicLong getTotalCost() {
        return totalCost;
    }

    public AtomicLong getErrorCount() {
        return errorCount;
    }

    public AtomicLong getSuccessCount() {
        return successCount;
    }

    public AtomicLong getSendCount() {
        return sendCount;
    }

    public AtomicLong getProcessedCount() {
        return processedCount;
    }

    public AtomicLong getMaxDepth() {
        return maxDepth;
    }

    public AtomicLong getQueueSize() {
        return queueSize;
    }

    public AtomicLong getWaitTime() {
        return waitTime;
    }

    public AtomicLong getCount() {
        return count;
    }

    public AtomicLong getIoCount() {
        return ioCount;
    }

    /**
     * Every counter starts at zero and the buffer starts empty.
     */
    public StatsCollector() {
        this.buffer = new StringBuffer();
        this.totalCost = new AtomicLong(0);
        this.count = new AtomicLong(0);
        this.errorCount = new AtomicLong(0);
        this.requestCount = new AtomicLong(0);
        this.dataSize = new AtomicLong(0);
        this.hitCount = new AtomicLong(0);
        this.successCount = new AtomicLong(0);
        this.waitTime = new AtomicLong(0);
        this.retryCount = new AtomicLong(0);
        this.bytesRead = new AtomicLong(0);
        this.lastUpdate = new AtomicLong(0);
        this.timeoutCount=new AtomicLong(0);
        this.queueSize=new AtomicLong(0);
        this.maxDepth=new AtomicLong(0);
        this.connectCount=new AtomicLong(0);
        this.idleTime=new AtomicLong(0);
        this.totalLatency=new AtomicLong(0);
        this.sendBytes=new AtomicLong(0);
        this.peakCount=new AtomicLong(0);
        this.sendCount=new AtomicLong(0);
        this.activeCount=new AtomicLong(0);
        this.processedCount=new AtomicLong(0);
        this.ioCount=new AtomicLong(0);

    }
    /**
     * Synchronized on the instance, the same monitor recordCost uses, so a reset cannot fall
     * between recordCost adding to totalCost and bumping count, which would skew the average cost.
     */
    public synchronized void reset() {
        getErrorCount().set(0);
        getConnectCount().set(0);
        getIdleTime().set(0);
        getMaxDepth().set(0);
        getSendBytes().set(0);
        getTotalLatency().set(0);
        getQueueSize().set(0);
        getLastUpdate().set(0);
        getSuccessCount().set(0);
        getTotalCost().set(0);
        getDataSize().set(0);
        getRetryCount().set(0);
        getHitCount().set(0);
        getBytesRead().set(0);
        getRequestCount().set(0);
        getCount().set(0);
        getWaitTime().set(0);
        getPeakCount().set(0);
        getSendCount().set(0);
        getActiveCount().set(0);
        getProcessedCount().set(0);
        getIoCount().set(0);
        try{
            // The buffer is cleared only when non-empty; any exception from clearing is swallowed
            // so the counter reset above still stands.
            if(buffer.length()!=0){
                buffer.setLength(0);
            }
        }catch (Exception ignored) {
        }

    }

    public AtomicLong getLastUpdate() {
        return lastUpdate;
    }



    public StringBuffer getBuffer() {
        return buffer;
    }

    /**
     * Adds one sample: the total grows by cost and the sample count by one, so buildReport's
     * average is totalCost / count; for example, costs 100, 200 and 300 give 600 / 3 = 200.0.
     */
    public synchronized void recordCost(long cost) {
        totalCost.getAndAdd(cost);
        count.incrementAndGet();
    }


    /**
     * Builds a fresh JSONObject on each call, and dur is written as given. Any exception,
     * including one from a null adCache, is logged, and the object is returned with only the keys
     * put before the failure.
     */
    public JSONObject buildReport(long dur, AdConfig adCache) {
        JSONObject obj = new JSONObject();
        try {
            // averages use a divisor of 1 when the counter is still zero
            long cnt = getCount().get();
            // Example: totalCost 900 over count 3 gives 300.0; with count 0 the divisor is 1, so
            // the raw total is reported, which is 0.0 when nothing was recorded.
            obj.put(StringDecoder.decode(new byte[]{}, 254), getTotalCost().get() * 1.0f / (cnt == 0 ? 1 : cnt));
            obj.put(StringDecoder.decode(new byte[]{}, 49), cnt);

            long reqs = getRequestCount().get();
            // Error ratio: errorCount over requestCount, so 2 errors in 50 requests gives 0.04;
            // multiplying by 1.0f forces float division, since long division would truncate this
            // to 0.
            obj.put(ByteStringDecoder.decode(new byte[]{}, 195), getErrorCount().get() * 1.0f / (reqs == 0 ? 1 : reqs));
            obj.put(StringDecoder.decode(new byte[]{}, 192), reqs);
            obj.put(StringDecoder.decode(new byte[]{}, 129), dur);
            obj.put(ByteStringDecoder.decode(new byte[]{}, 90), getTimeoutCount().get());
            obj.put(StringDecoder.decode(new byte[]{}, 189), getDataSize().get());
            obj.put(ByteStringDecoder.decode(new byte[]{}, 102), getHitCount().get());
            obj.put(StringDecoder.decode(new byte[]{}, 140), getSuccessCount().get());
            obj.put(ByteStringDecoder.decode(new byte[]{}, 156), getRetryCount().get());
            obj.put(StringDecoder.decode(new byte[]{}, 150), getBytesRead().get());
            long last = getLastUpdate().get();
            obj.put(ByteStringDecoder.decode(new byte[]{}, 192), last);
            long otw = getWaitTime().get();
            long queue = getQueueSize().get();
            obj.put(ByteStringDecoder.decode(new byte[]{}, 107), queue);
            obj.put(StringDecoder.decode(new byte[]{}, 32), otw);
            obj.put(ByteStringDecoder.decode(new byte[]{}, 143), getPeakCount().get());
            obj.put(ByteStringDecoder.decode(new byte[]{}, 247), getSendCount().get());
            obj.put(StringDecoder.decode(new byte[]{}, 33), getActiveCount().get());
            obj.put(ByteStringDecoder.decode(new byte[]{}, 251), getProcessedCount().get());
            obj.put(StringDecoder.decode(new byte[]{}, 238), getIoCount().get());
            long connect = getConnectCount().get();
            long idel = getIdleTime().get();
            // The same zero guard applies to the latency average per connectCount and to sendBytes
            // divided by idleTime; for example, latency 1200 over 4 connections gives 300.0.
            obj.put(StringDecoder.decode(new byte[]{}, 35), getTotalLatency().get() * 1.0f / (connect == 0 ? 1 : connect));
            obj.put(ByteStringDecoder.decode(new byte[]{}, 124), getSendBytes().get() * 1.0f / (idel == 0 ? 1 : idel));
            obj.put(ByteStringDecoder.decode(new byte[]{}, 56), getMaxDepth().get());
            obj.put(ByteStringDecoder.decode(new byte[]{}, 191), connect);
            obj.put(ByteStringDecoder.decode(new byte[]{}, 123), idel);
            obj.put(StringDecoder.decode(new byte[]{}, 83), adCache.getReportValue());
            // The CacheLoader fields are static, so these values are shared by every collector
            // rather than tracked per instance.
            obj.put(ByteStringDecoder.decode(new byte[]{}, 199), CacheLoader.startTime);
            obj.put(StringDecoder.decode(new byte[]{}, 216), CacheLoader.lastLoadTime);
            obj.put(StringDecoder.decode(new byte[]{}, 119), buffer.toString());
            final CacheConfig cc = adCache.getCacheConfig();
            // Config and network values are optional: a missing CacheConfig skips both, and a
            // missing NetworkInfo2 skips only the network value.
            if (cc != null) {
                obj.put(StringDecoder.decode(new byte[]{}, 220), cc.getConfigValue());
                final NetworkInfo2 netinfo = cc.getNetworkInfo();
                if (netinfo != null) {
                    obj.put(StringDecoder.decode(new byte[]{}, 16), netinfo.getNetworkValue());
                }
            }
            

        } catch (Exception t) {
            // The exception is logged rather than rethrown, so callers always receive a
            // JSONObject, possibly a partial one.
            Logger.logException(t);
        }

        return obj;
    }

}
