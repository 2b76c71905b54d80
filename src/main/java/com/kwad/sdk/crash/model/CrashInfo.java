/*
 * Holds one crash record as a JSON model: app identity, SDK version, crash type, process and
 * thread names, error message and stack trace.
 */
package com.kwad.sdk.crash.model;

import com.guard.strings.core.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.JsonModel;

/**
 * 崩溃数据类
 */
@KsJson
public class CrashInfo extends JsonModel {

    public String appId;

    public String appName;

    // sdk版本
    public String version;

    public int crashType = 0;

    // 进程名
    public String processName;

    // 线程名
    public String threadName;

    public String errorMessage = StringDecoder.decodeString(new byte[]{}, 4);

    public String stackTrace;

    /**
     * Starts at 1 rather than 0, so a record that never sets it still carries this type.
     */
    public int sdkType = 1;

}
