/*
 * TAG holds the same text as the other ad glue tag constants, so their log lines share one tag.
 */
package com.host;

/** The log tag of the app's ad glue. */
public class AppLog {
    public static final String TAG = "HostApp";
}
