/*
 * Serializes a ThreadPoolConfig snapshot to and from a JSONObject: pool name, core and maximum
 * sizes, active and current thread counts, task and completed-task totals, interval, queue size,
 * keep-alive time and largest pool size. readFields pulls each value with optString, optInt or
 * optLong, so missing keys become "" or 0. writeFields writes back only the fields that are
 * non-empty or non-zero. The two methods share no state, and each call works only on the model and
 * object passed in.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.threads.ThreadPoolConfig;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class ThreadConfigConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Any model that is not a ThreadPoolConfig makes this cast throw ClassCastException.
        readFields((ThreadPoolConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ThreadPoolConfig) jsonModel, jSONObject);
    }

    private static void readFields(ThreadPoolConfig threadPoolConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The name is read first, and a JSON null value, which optString renders as "null", is
        // stored as an empty string.
        threadPoolConfig.poolName = jSONObject.optString(StringDecoder.decodeString(new byte[0], 40));
        if (JSONObject.NULL.toString().equals(threadPoolConfig.poolName)) {
            threadPoolConfig.poolName = "";
        }
        // Fields of int size use optInt, while the task counters, interval and keep-alive time use
        // optLong, matching the types they are assigned to.
        threadPoolConfig.corePoolSize = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 124));
        threadPoolConfig.maximumPoolSize = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 143));
        threadPoolConfig.activeCount = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 170));
        threadPoolConfig.poolSize = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 53));
        threadPoolConfig.taskCount = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 243));
        threadPoolConfig.completedTaskCount = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 99));
        threadPoolConfig.interval = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 161));
        threadPoolConfig.queueSize = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 225));
        threadPoolConfig.keepAliveTime = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 170));
        threadPoolConfig.largestPoolSize = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 190));
    }

    private static JSONObject writeFields(ThreadPoolConfig threadPoolConfig, JSONObject jSONObject) {
        // Passing null creates a fresh object; otherwise keys are added to the caller's object,
        // which is also the return value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String poolName = threadPoolConfig.poolName;
        if (poolName != null && !poolName.equals("")) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 115), threadPoolConfig.poolName);
        }
        // Every numeric field below follows the same rule: a value of 0 is left out, and
        // readFields turns the missing key back into 0. For example, activeCount 0 and poolSize 4
        // add only the pool size key of those two.
        if (threadPoolConfig.corePoolSize != 0) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 59), threadPoolConfig.corePoolSize);
        }
        if (threadPoolConfig.maximumPoolSize != 0) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 96), threadPoolConfig.maximumPoolSize);
        }
        if (threadPoolConfig.activeCount != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 234), threadPoolConfig.activeCount);
        }
        if (threadPoolConfig.poolSize != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 219), threadPoolConfig.poolSize);
        }
        if (threadPoolConfig.taskCount != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 244), threadPoolConfig.taskCount);
        }
        if (threadPoolConfig.completedTaskCount != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 190), threadPoolConfig.completedTaskCount);
        }
        if (threadPoolConfig.interval != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 5), threadPoolConfig.interval);
        }
        if (threadPoolConfig.queueSize != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 66), threadPoolConfig.queueSize);
        }
        if (threadPoolConfig.keepAliveTime != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 115), threadPoolConfig.keepAliveTime);
        }
        if (threadPoolConfig.largestPoolSize != 0) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 43), threadPoolConfig.largestPoolSize);
        }
        return jSONObject;
    }
}
