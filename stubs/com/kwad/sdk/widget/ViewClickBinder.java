// stand-in for the ad SDK's ViewClickBinder: only the members its callers use
package com.kwad.sdk.widget;

public class ViewClickBinder {
}
