// Stand-in for the crash-report kinds (com.bytedance.core.init.CollectorType): what a report is about and which collector fills it.
package com.bytedance.core.init;

public enum CollectorType {
    JAVA("java"),
    ANR("anr"),
    APPSTATUS("app_status"),
    MEMORY("memory"),
    BASIC("basic"),
    PRIMARY_PREFIX("primary_prefix"),
    SECONDARY_PREFIX("secondary_prefix"),
    PRIMARY_FLAG("primary_flag"),
    SECONDARY_FLAG("secondary_flag");

    private final String name;

    CollectorType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
