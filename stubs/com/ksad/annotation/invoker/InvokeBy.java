// stand-in for the ad SDK's InvokeBy: only the members its callers use
package com.ksad.annotation.invoker;

public @interface InvokeBy {
}
