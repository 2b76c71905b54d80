// Stand-in for the express-ad renderer's settings that the host hands in: how many web views each pool keeps.
package com.bytedance.sdk.component.adexpress.template.config;

public interface DatabaseConfig {
    int getMaxPrimaryCount();

    int getMaxSecondaryCount();
}
