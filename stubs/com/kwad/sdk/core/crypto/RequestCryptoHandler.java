// stand-in for the ad SDK's RequestCryptoHandler: only the members its callers use
package com.kwad.sdk.core.crypto;

public interface RequestCryptoHandler {
    default void addHeaders(java.util.Map<String,String> a0) {
    }
    default Object decode(byte[] a0) {
        return null;
    }
    default Object encode(byte[] a0) {
        return null;
    }
    default String encrypt(String a0) {
        return null;
    }
    default String getResponseData(String a0) {
        return null;
    }
    default void signParams(String a0, java.util.Map<String,String> a1, String a2) {
    }
}
