// Stand-in for the express renderer's theme listener type (com.bytedance.sdk.component.adexpress.theme.ThemeListener).
package com.bytedance.sdk.component.adexpress.theme;

public interface ThemeListener {
}
