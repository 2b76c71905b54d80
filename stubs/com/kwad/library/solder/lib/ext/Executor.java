// stand-in for the ad SDK's Executor: only the members its callers use
package com.kwad.library.solder.lib.ext;

public class Executor {
}
