// Stand-in for the analytics SDK's log sink (com.bytedance.applog.log.ILogProcessor): receives each log record.
package com.bytedance.applog.log;

public interface ILogProcessor {
    void onLog(LogInfo logInfo);
}
