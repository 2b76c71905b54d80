// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.constants;

public class Sig {
    /** No plugin ships in the assets, so there is no signature to check against. */
    public static final String ASSET_PLUGIN_SIG = "";
}
