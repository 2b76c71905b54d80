// stand-in for the ad SDK's RequestCryptoHandler: only the members its callers use
package com.kwad.sdk.core.crypto;

public class RequestCryptoHandler {
    public void addHeaders(java.util.Map<String,String> a0) {
    }
    public Object decode(byte[] a0) {
        return null;
    }
    public Object encode(byte[] a0) {
        return null;
    }
    public String encrypt(String a0) {
        return null;
    }
    public String getResponseData(String a0) {
        return null;
    }
    public void signParams(String a0, java.util.Map<String,String> a1, String a2) {
    }
}
