/* Stand-in for the ad SDK's plug-in protocol value set as the plug-in side names it (the same reads as ValueSet). */
package com.bykv.vk.openvk.api.proto;

public interface PluginValueSet extends ValueSet {
}
