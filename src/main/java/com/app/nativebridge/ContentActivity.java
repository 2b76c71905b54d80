package com.app.nativebridge;

import android.app.Activity;

/** The page whose button clicks the content click listener serves. */
public class ContentActivity extends Activity {
}
