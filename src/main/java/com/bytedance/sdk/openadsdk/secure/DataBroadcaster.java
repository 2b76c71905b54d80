/*
 * Sends text to other receivers as an Intent broadcast with its content encrypted. send checks an
 * SDK-wide switch and the data, then the singleton asks RsaEncryptor for a fresh token. It
 * encrypts the data with the token's key and IV through AesEncryptor, and puts both the ciphertext
 * and the token's wrapped keys into extras. Failures are dropped without any signal to the caller.
 */
package com.bytedance.sdk.openadsdk.secure;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.strings.decoder.core.StringDecoder;
import com.bytedance.sdk.component.utils.SdkLogger;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import bridge.util.text.codec.impl.TextDecoder;

public class DataBroadcaster {
    private static volatile DataBroadcaster instance;

    private DataBroadcaster() {
    }

    // Sends the data AES-encrypted, together with the RSA-wrapped AES key and IV.
    private void sendEncryptedBroadcast(Context context, String data) {
        // A null context or empty data sends nothing.
        if (context != null && !TextUtils.isEmpty(data)) {
            try {
                Intent intent = new Intent(StringDecoder.decodeString((new byte[]{}), 91));
                EncryptedToken token = RsaEncryptor.getInstance().getToken(context);
                // If encryption fails this is null, the extra below is still set to null, and the
                // broadcast still goes out.
                String encryptedData = AesEncryptor.encryptAes(token.key, token.iv, data);
                intent.putExtra(TextDecoder.decode(new byte[]{}, 185), encryptedData);
                intent.putExtra(StringDecoder.decodeString((new byte[]{}), 199), token.encryptedKeys);
                context.sendBroadcast(intent);
                SdkLogger.logMessage(StringDecoder.decodeString((new byte[]{}), 61), TextDecoder.decode(new byte[]{}, 105));
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Double-checked locking on the volatile field creates a single instance on first use.
     */
    public static DataBroadcaster getInstance() {
        if (instance == null) {
            synchronized (DataBroadcaster.class) {
                if (instance == null) {
                    instance = new DataBroadcaster();
                }
            }
        }
        return instance;
    }

    public void send(Context context, String data) {
        if (SdkContext.getInstance().isBroadcastEnabled() && !TextUtils.isEmpty(data)) {
            // Delegates to the singleton rather than to this; because the constructor is private,
            // both are the same object.
            getInstance().sendEncryptedBroadcast(context, data);
        }
    }
}
