// stand-in for the ad SDK's MethodBinding: only the members its callers use
package com.kwad.sdk.binding;

public class MethodBinding {
    public java.util.List args;
    public String name;
    public boolean varargs;
}
