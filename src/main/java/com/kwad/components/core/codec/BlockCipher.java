/*
 * Turns a 64-bit id into an 8-byte Base64 string and back with a 32-round cipher that treats the
 * long as four 16-bit words. encodeId runs encryptBlock, which applies round type A for rounds 0–7
 * and 16–23 and type B for rounds 8–15 and 24–31. decodeId undoes them in reverse order with the
 * matching decrypt rounds. Each round passes one word through a keyed 16-bit permutation
 * (forwardSbox, undone by inverseSbox) built from SboxTable.SBOX and four key entries, and xors in
 * the round number plus one. This class never writes to the key array, so one instance serves
 * every encode/decode pair.
 */
package com.kwad.components.core.codec;

import com.kwad.sdk.core.encoding.Base64Util;
import com.strdecode.runtime.core.StringDecoder;

import java.nio.ByteBuffer;

/**
 * Block cipher with a 64-bit block size, a 10-entry key
 * and 32 rounds.
 */
public final class BlockCipher {
    // round key array
    private final int[] key;

    /**
     * Create a new instance.
     *
     * @param key round key array
     * @return BlockCipher  the BlockCipher
     */
    public static BlockCipher create(int[] key) {
        return new BlockCipher(key);
    }

    private BlockCipher(int[] key) {
        this.key = key;
    }

    /**
     * Rounds run from 31 down to 0 in B, A, B, A groups of eight, the exact reverse of
     * encryptBlock; changing one order without the other breaks round trips.
     */
    private static long decryptBlock(long block, int[] keys) {
        int i = 31;
        while (i > 23) {
            block = decryptRoundB(i, keys, block);
            --i;
        }
        while (i > 15) {
            block = decryptRoundA(i, keys, block);
            --i;
        }
        while (i > 7) {
            block = decryptRoundB(i, keys, block);
            --i;
        }
        while (i >= 0) {
            block = decryptRoundA(i, keys, block);
            --i;
        }
        return block;
    }

    private static long decryptRoundA(int i, int[] key, long block) {
        long t1 = (block >> 32) & 0xffff;
        // Shift binds tighter than xor, so this is the top word xored with the second word,
        // cancelling the forwardSbox output that encryptRoundA mixed into its top word.
        long A = block >>> 48 ^ t1;
        A ^= i + 1;
        long B = block & 0xffff;
        // Writing words high to low, encryptRoundA turned (w3, w2, w1, w0) into (w0^F^(i+1), F,
        // w2, w1); this puts inverseSbox(F) = w3 back on top and restores the original order.
        return B << 16
                | (block >> 16 & 0xffff) << 32
                | inverseSbox(i, key, t1) << 48
                | A;
    }

    private static long decryptRoundB(int i, int[] key, long block) {
        long t1 = (block >> 32) & 0xffff;
        long A = block >>> 48;
        long B = block & 0xffff;
        long C = (block >> 16) & 0xffff;
        // D recovers the original top word w3; xoring it and i+1 into C undoes encryptRoundB's C =
        // w3 ^ w2 ^ (i+1), leaving w2.
        long D = inverseSbox(i, key, t1);
        C ^= inverseSbox(i, key, t1);
        C ^= i + 1;
        return (B << 16)
                | (C << 32)
                | (D << 48)
                | A;
    }

    /**
     * Keyed permutation of a 16-bit value: four steps alternate between its two bytes, each xoring
     * in a table lookup of the other byte mixed with key entries (4i .. 4i+3) mod 10; for i = 3
     * these are key[2] to key[5]. Indices stay within 0..9, so key needs at least ten entries.
     */
    private static long forwardSbox(int i, int[] key, long block) {
        int t0 = (int) (block & 0xff);
        int m = i * 4;
        int k1 = key[m++ % 10];
        int k2 = key[m++ % 10];
        int k3 = key[m++ % 10];
        int k4 = key[m % 10];
        int[] b = SboxTable.SBOX;
        int t1 = (int) (block >>> 8) ^ b[k1 ^ t0];
        int t2 = t0 ^ b[t1 ^ k2];
        int t3 = t1 ^ b[t2 ^ k3];
        t0 = t2 ^ b[t3 ^ k4];
        return ((long) t0)
                | ((long) t3) << 8;
    }

    /**
     * Runs forwardSbox's four steps backwards with the key entries in reverse order, so
     * inverseSbox(i, key, forwardSbox(i, key, x)) returns x as long as the table values fit in a
     * byte.
     */
    private static long inverseSbox(int i, int[] key, long block) {
        int m = i * 4;
        int k1 = key[(m + 3) % 10];
        int k2 = key[(m + 2) % 10];
        int k3 = key[(m + 1) % 10];
        int k4 = key[m % 10];
        int[] b = SboxTable.SBOX;
        int t2 = b[k1 ^ (int) (block >>> 8)] ^ (int) (block & 0xff);
        int t1 = (int) (block >>> 8) ^ b[t2 ^ k2];
        int t0 = t2 ^ b[t1 ^ k3];
        t1 ^= b[t0 ^ k4];
        return ((long) t0)
                | ((long) t1) << 8;
    }

    /**
     * Decode the block according to input
     *
     * @param input input string
     * @return the decoded id
     */
    public long decodeId(String input) {
        byte[] inputByte = Base64Util.getDecoder().decode(input);
        // The Base64 text must decode to exactly 8 bytes, one long; anything else ends in a
        // RuntimeException whose message ends with the input.
        if (inputByte == null || inputByte.length != 8) {
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 33) + input);
        }
        // ByteBuffer reads big-endian, matching the putLong in encodeId.
        long id = ByteBuffer.wrap(inputByte).getLong();
        return decryptBlock(id, key);
    }

    /**
     * Encode the block according to input
     *
     * @param input input long value
     * @return the encoded string
     */
    public String encodeId(long input) {
        long id = encryptBlock(input, key);
        byte[] outputByte = ByteBuffer.allocate(8).putLong(id).array();
        return Base64Util.getEncoder().encodeToString(outputByte);
    }

    /**
     * Round indexes 0..31 each select both the key entries and the i+1 constant, so the same index
     * must reach the same round type in decryptBlock.
     */
    private static long encryptBlock(long block, int[] keys) {
        int i;
        for (i = 0; i < 8; ++i) {
            block = encryptRoundA(i, keys, block);
        }
        while (i < 16) {
            block = encryptRoundB(i, keys, block);
            ++i;
        }
        while (i < 24) {
            block = encryptRoundA(i, keys, block);
            ++i;
        }
        while (i < 32) {
            block = encryptRoundB(i, keys, block);
            ++i;
        }
        return block;
    }

    private static long encryptRoundA(int i, int[] key, long block) {
        long t0 = block >>> 48;
        // The low word, masked with the permuted top word F and the round constant, moves to the
        // top; F itself is kept in the second word so decryption can recover w3 from it.
        long A = (block & 0xffff) ^ forwardSbox(i, key, t0) ^ (i + 1);
        long B = forwardSbox(i, key, t0);
        long C = (block >> 32) & 0xffff;
        long D = (block >> 16) & 0xffff;
        return (A << 48)
                | (B << 32)
                | (C << 16)
                | D;
    }

    private static long encryptRoundB(int i, int[] key, long block) {
        long t0 = block >>> 48;
        long C = t0 ^ ((block >> 32) & 0xffff);
        C ^= i + 1;
        long A = block & 0xffff;
        long B = forwardSbox(i, key, t0);
        // & binds tighter than |, so only the last term is masked; the result is (w0, F,
        // w3^w2^(i+1), w1).
        return (A << 48)
                | (B << 32)
                | (C << 16)
                | (block >> 16) & 0xffff;
    }
}
