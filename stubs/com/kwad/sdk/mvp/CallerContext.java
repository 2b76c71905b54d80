// stand-in for the ad SDK's CallerContext: the base caller context under the name that the splash presenters cast to
package com.kwad.sdk.mvp;

public class CallerContext extends BaseCallerContext {
}
