// Stand-in for the app-download library's com.ss.android.socialbase.appdownloader.DownloadHandlerService (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.appdownloader;

import android.app.*;
import android.content.*;

public class DownloadHandlerService extends Service {
    @Override public android.os.IBinder onBind(Intent intent) { return null; }
}
