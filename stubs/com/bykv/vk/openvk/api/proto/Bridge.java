/* Stand-in for the ad SDK's plug-in protocol bridge: a call by function id with a value set, and the values it holds. */
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet params, Class<T> type);

    ValueSet values();
}
