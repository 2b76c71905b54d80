/*
 * TAG holds the same text as the other ad glue tag constants, so their log lines share one tag.
 */
package com.mainapp;

/** The log tag of the app's ad glue. */
public class AppConfig {
    public static final String TAG = "HostApp";
}
