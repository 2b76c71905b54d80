/*
 * Writes app log entries to the Android log. The constructor builds a level-1 LogInfo from
 * logParams with the calling thread's name and a prefixed message, then passes it straight to
 * onLog, which maps each level to a Log method.
 */
package com.bytedance.bdtracker;

import android.util.Log;

import com.bytedance.applog.log.ILogProcessor;
import com.bytedance.applog.log.LogInfo;
import com.stringcodec.runtime.text.StringDecoder;

import textcodec.runtime.strings.decode.impl.TextDecoder;

public class LogProcessor implements ILogProcessor {
    public LogProcessor(LogParams logParams) {
        LogInfo info = LogInfo
                .builder()
                .appId(logParams.appId)
                .level(1)
                .thread(Thread.currentThread().getName())
                .message(MessageBuilder.from(StringDecoder.decodeString(new byte[]{}, 80)).append(logParams.logMessage).toString())
                .build();
        onLog(info);
    }


    @Override
    public void onLog(LogInfo logInfo) {
        switch (logInfo.getLevel()) {
            // Any level other than 2 through 5, including the constructor's level 1, goes to
            // Log.d.
            default:
                Log.d(StringDecoder.decodeString(new byte[]{}, 64), logInfo.toLiteString());
                break;
            case 2:
                Log.i(StringDecoder.decodeString(new byte[]{}, 174), logInfo.toLiteString());
                break;
            case 3:
                // Warning and error levels also pass the entry's throwable.
                Log.w(StringDecoder.decodeString(new byte[]{}, 224), logInfo.toLiteString(), logInfo.getThrowable());
                break;
            case 4:
            case 5:
                Log.e(TextDecoder.decodeString(new byte[]{}, 204), logInfo.toLiteString(), logInfo.getThrowable());
                break;
        }
    }
}
