// Stand-in for the security SDK's native cipher (com.bytedance.sdk.component.panglearmor.ArmorCrypto): the native part
// can't be had, so it is never ready or supported, and every seal or open answers null (the callers' "failed").
package com.bytedance.sdk.component.panglearmor;

public final class ArmorCrypto {
    private static final ArmorCrypto INSTANCE = new ArmorCrypto();

    private ArmorCrypto() {
    }

    public static ArmorCrypto getInstance() {
        return INSTANCE;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean isSupported() {
        return false;
    }

    public byte[] encrypt(byte[] data) {
        return null;
    }

    public byte[] decrypt(byte[] data) {
        return null;
    }

    public String decrypt(String data) {
        return null;
    }

    public String decryptText(String data) {
        return null;
    }
}
