// Stand-in for the express renderer's click record type (com.bytedance.sdk.component.adexpress.ClickInfo).
package com.bytedance.sdk.component.adexpress;

public class ClickInfo {
}
