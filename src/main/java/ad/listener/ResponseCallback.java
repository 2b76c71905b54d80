/*
 * Single-method listener through which operations in this package hand back an SdkResponse.
 */
package ad.listener;

public interface ResponseCallback {
    void onResponse(SdkResponse resp);
}
