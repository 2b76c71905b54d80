// Stand-in for the ad SDK's marker annotation com.bytedance.component.sdk.annotation.DungeonFlag (source only, no effect).
package com.bytedance.component.sdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DungeonFlag {
}
