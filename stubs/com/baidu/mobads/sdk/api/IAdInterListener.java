// Stand-in for the Baidu ad SDK: no ad service here, every load answers "no ad" through the caller's listener.
package com.baidu.mobads.sdk.api;

/** The SDK's remote side, which is not part of this build. */
public interface IAdInterListener {
}
