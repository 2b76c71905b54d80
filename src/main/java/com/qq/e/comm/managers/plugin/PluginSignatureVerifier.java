/*
 * Checks that a digest string equals the text recovered by decrypting a Base64 signature with a
 * built-in public key. The single shared instance parses that key once in its constructor and
 * records in ready whether parsing worked, so later verify calls fail at once if it did not.
 * verifyFile hashes a file with FileDigestUtil and passes the hex result to verify.
 */
package com.qq.e.comm.managers.plugin;

import android.text.TextUtils;
import android.util.Base64;

import com.support.text.codec.StringCodec;

import java.io.File;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.runtime.strings.codec.core.StringDecoder;
import app.runtime.text.builder.StringBuilderUtil;

public class PluginSignatureVerifier {
    public final static byte[] cipherTransform = new byte[]{
    };
    public final boolean ready;
    public PublicKey publicKey;


    public static PluginSignatureVerifier getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PluginSignatureVerifier() {
        boolean ready;
        try {
            publicKey = parsePublicKey(StringDecoder.decodeString(new byte[]{}, 80));
            ready = true;
        } catch (Throwable e) {
            ready = false;
        }
        this.ready = ready;
    }

    /**
     * Returns false for empty plain text or an unready verifier. A failure inside the cipher block
     * leaves the decrypted text null, so the comparison below yields false.
     */
    public boolean verify(String signature, String plain) {
        if (TextUtils.isEmpty(plain)) {
            return false;
        }
        if (!ready) {
            return false;
        }
        String decryptPlain = null;

        if (null != this.publicKey) {
            byte[] signBytes = Base64.decode(signature, Base64.DEFAULT);
            try {
                Cipher cipher = Cipher.getInstance(new String(cipherTransform, StringCodec.decodeString(new byte[]{}, 40)));
                cipher.init(Cipher.DECRYPT_MODE, publicKey);

                byte[] doFinal = cipher.doFinal(signBytes);
                // Surrounding whitespace is trimmed from the decrypted text before it is compared
                // with the digest.
                decryptPlain = new String(doFinal, StringCodec.decodeString(new byte[]{}, 208)).trim();
            } catch (Throwable t) {
            }
        }

        boolean ret = plain.equals(decryptPlain);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendBoolean(new byte[]{}, 94, builder, ret);
        StringBuilderUtil.appendString(new byte[]{}, 179, builder, plain);
        StringBuilderUtil.appendString(new byte[]{}, 0, builder, decryptPlain);
        return ret;
    }

    public boolean verifyFile(String signature, File file) {
        // A missing file fails here directly; hashFile would return an empty string for it, which
        // verify also rejects.
        if (null == file || !file.exists()) {
            return false;
        }
        String hash = FileDigestUtil.hashFile(file);
        return verify(signature, hash);
    }

    /**
     * Decodes the Base64 text into X.509-encoded key bytes. The three listed failures are rethrown
     * as plain Exceptions with their own messages, which the constructor turns into ready = false.
     */
    public final PublicKey parsePublicKey(String publicKey) throws Exception {
        try {
            byte[] buffer = Base64.decode(publicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decodeString(new byte[]{}, 202));
            return keyFactory.generatePublic(new X509EncodedKeySpec(buffer));
        } catch (NoSuchAlgorithmException e) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 93));
        } catch (InvalidKeySpecException e) {
            throw new Exception(StringDecoder.decodeString(new byte[]{}, 30));
        } catch (NullPointerException e) {
            throw new Exception(StringCodec.decodeString(new byte[]{}, 85));
        }
    }


    /**
     * The holder defers creating the instance until getInstance first touches this class, and JVM
     * class initialization makes that creation happen only once.
     */
    public static final class InstanceHolder {
        public static final PluginSignatureVerifier INSTANCE = new PluginSignatureVerifier();
    }
}
