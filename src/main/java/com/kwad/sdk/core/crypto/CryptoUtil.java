/*
 * Byte-array helpers for request bodies: a javax.crypto cipher run in one doFinal call with key
 * spec and transformation named by decoded strings, plus gzip compression and decompression
 * through in-memory streams. RequestCrypto chains them, compressing before enciphering and
 * deciphering before decompressing.
 */
package com.kwad.sdk.core.crypto;

import com.stringshield.runtime.core.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stringshield.runtime.bytes.table.lookup.ByteStringDecoder;

public final class CryptoUtil {
  private static final int DEFAULT_BUFFER_SIZE = 1024;
  public static final Charset UTF_8 = Charset.forName(StringDecoder.decodeString(new byte[]{}, 240));

  /**
   * Any exception, such as a bad key length or corrupt input, is swallowed and an empty array
   * returned, so callers see failure only as zero-length output.
   */
  private static byte[] aesCipher(byte[] key, byte[] bytes, final int cipherMode) {
    try {
      SecretKeySpec ks = new SecretKeySpec(key, StringDecoder.decodeString(new byte[]{}, 199));
      Cipher cipher = Cipher.getInstance(ByteStringDecoder.decodeString(new byte[]{}, 28));
      cipher.init(cipherMode, ks);
      return cipher.doFinal(bytes);
    } catch (Exception e) {
      return new byte[]{};
    }
  }

  public static byte[] aesEncrypt(byte[] key, byte[] src) {
    return aesCipher(key, src, Cipher.ENCRYPT_MODE);
  }

  /**
   * Unlike aesEncrypt, the key arrives as a string and is turned into bytes with the UTF_8 charset
   * field.
   */
  public static byte[] aesDecrypt(String key, byte[] src) {
    return aesCipher(key.getBytes(UTF_8), src, Cipher.DECRYPT_MODE);
  }

  /**
   * gzipStream has already finished the gzip stream before toByteArray, so the returned bytes
   * include the complete trailer.
   */
  public static byte[] gzip(byte[] data) throws IOException {
    ByteArrayInputStream bais = null;
    ByteArrayOutputStream baos = null;
    try {
      bais = new ByteArrayInputStream(data);
      baos = new ByteArrayOutputStream();
      gzipStream(bais, baos);
      byte[] bytes = baos.toByteArray();
      baos.flush();
      return bytes;
    } finally {
      com.kwad.sdk.crash.utils.IoUtils.closeQuietly(baos);
      com.kwad.sdk.crash.utils.IoUtils.closeQuietly(bais);
    }
  }

  /**
   * Input that is not gzip data makes GZIPInputStream throw IOException, which reaches the caller
   * after both streams are closed.
   */
  public static byte[] gunzip(byte[] data) throws IOException {
    ByteArrayInputStream bais = null;
    ByteArrayOutputStream baos = null;
    try {
      bais = new ByteArrayInputStream(data);
      baos = new ByteArrayOutputStream();
      gunzipStream(bais, baos);
      byte[] bytes = baos.toByteArray();
      baos.flush();
      return bytes;
    } finally {
      com.kwad.sdk.crash.utils.IoUtils.closeQuietly(baos);
      com.kwad.sdk.crash.utils.IoUtils.closeQuietly(bais);
    }
  }

  private static void gzipStream(InputStream inputStream, OutputStream outputStream) throws IOException {
    GZIPOutputStream gos = null;
    try {
      gos = new GZIPOutputStream(outputStream);
      byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
      int len;
      // Copies in 1024-byte chunks and writes only len bytes, since the last read may be short:
      // 2500 input bytes go through as 1024, 1024 and 452.
      while ((len = inputStream.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
        gos.write(buffer, 0, len);
      }
      // finish() writes the remaining compressed data and trailer; closing gos afterwards also
      // closes the ByteArrayOutputStream, which leaves its contents readable.
      gos.finish();
      gos.flush();
    } finally {
      com.kwad.sdk.crash.utils.IoUtils.closeQuietly(gos);
    }
  }

  private static void gunzipStream(InputStream inputStream, OutputStream outputStream) throws IOException {
    GZIPInputStream gis = null;
    try {
      gis = new GZIPInputStream(inputStream);
      byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
      int len;
      while ((len = gis.read(buffer, 0, DEFAULT_BUFFER_SIZE)) != -1) {
        outputStream.write(buffer, 0, len);
      }
    } finally {
      com.kwad.sdk.crash.utils.IoUtils.closeQuietly(gis);
    }
  }
}
