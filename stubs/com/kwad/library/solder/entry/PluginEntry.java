// stand-in for the ad SDK's PluginEntry: plugins come from the ad network's servers, so a load answers failure through the caller's listener, with no network call
package com.kwad.library.solder.entry;

import android.content.Context;

import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginLoadListener;
import com.kwad.library.solder.lib.remote.RemotePluginRequest;

import java.io.File;

public class PluginEntry {
    public static void load(Context context, PluginConfig config, PluginLoadListener listener) {
        RemotePluginRequest request = new RemotePluginRequest(config, false);
        listener.onLoadStart(request);
        PluginError error = new PluginError.UpdateError("no plugin server", 2003);
        request.setState(1);
        request.setError(error);
        listener.onFail(request, error);
    }

    /** Deletes the files kept for the named plugin. */
    public static void remove(Context context, String pluginName) {
        String dirName = new com.kwad.library.solder.lib.ext.PluginConfig().getInstallDirName();
        delete(new File(context.getDir(dirName, Context.MODE_PRIVATE), pluginName));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
