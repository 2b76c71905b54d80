// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.managers;

import com.qq.e.comm.pi.POFactory;

/** Holds the plugin's factory; with no plugin there is none. */
public class PluginManager {
    public POFactory getPOFactory() {
        return null;
    }
}
