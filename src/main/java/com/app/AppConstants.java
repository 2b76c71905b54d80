/*
 * Holds the one log tag that every AdConstants subclass inherits.
 */
package com.app;

/** The log tag of the app's ad glue. */
public class AppConstants {
    public static final String TAG = "HostApp";
}
