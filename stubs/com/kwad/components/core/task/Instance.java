// stand-in for the ad SDK's Instance: only the members its callers use
package com.kwad.components.core.task;

public class Instance {
}
