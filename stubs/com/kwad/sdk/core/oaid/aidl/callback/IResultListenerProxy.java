// stand-in for the ad SDK's IResultListenerProxy under another name: the result listener's binder stub
package com.kwad.sdk.core.oaid.aidl.callback;

public abstract class IResultListenerProxy extends com.kwad.sdk.core.identifier.IResultListener.ResultStub {
}
