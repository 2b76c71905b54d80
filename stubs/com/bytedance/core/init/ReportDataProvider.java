// Stand-in for the crash SDK's report extras hook (com.bytedance.core.init.ReportDataProvider): adds the host's values to a report.
package com.bytedance.core.init;

import java.util.Map;

public interface ReportDataProvider {
    Map<String, Object> getParams(CollectorType type);
}
