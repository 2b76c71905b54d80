// Stand-in for the ad tracking SDK's settings type (com.ss.android.tracking.ad.config.AdTrackConfig), handed to an ad loader.
package com.ss.android.tracking.ad.config;

public class AdTrackConfig {
}
