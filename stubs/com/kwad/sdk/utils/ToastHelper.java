// stand-in for the ad SDK's ToastHelper: only the members its callers use
package com.kwad.sdk.utils;

public class ToastHelper {
    public static void showToast(Object a0, String a1) {
    }
}
