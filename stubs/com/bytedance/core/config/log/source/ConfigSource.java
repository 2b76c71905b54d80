// Stand-in for the crash SDK's log-settings source type (com.bytedance.core.config.log.source.ConfigSource): LogConfig only holds it.
package com.bytedance.core.config.log.source;

public interface ConfigSource {
}
