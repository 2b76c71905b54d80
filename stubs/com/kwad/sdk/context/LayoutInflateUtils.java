// stand-in for the ad SDK's LayoutInflateUtils: the layout is inflated by ContextUtils2, through the SDK's context
package com.kwad.sdk.context;

public class LayoutInflateUtils {
    public static android.view.ViewGroup inflateLayout(android.content.Context context, int resource, android.view.ViewGroup root, boolean attachToRoot) {
        return (android.view.ViewGroup) ContextUtils2.inflateLayout(context, resource, root, attachToRoot);
    }
}
