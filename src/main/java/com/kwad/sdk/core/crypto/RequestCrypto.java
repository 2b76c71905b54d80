/*
 * Implements RequestCryptoHandler: request bodies are gzipped, enciphered with the key from
 * KeyUtils.getKey(0) and text-encoded by CodecHolder, and responses go back through decode,
 * decipher and gunzip. Signing is delegated to SignUtil, and addHeaders adds two headers.
 */
package com.kwad.sdk.core.crypto;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.stringshield.runtime.core.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.AppInfoUtils;
import com.kwad.sdk.utils.KeyUtils;

import java.util.Map;

import stringshield.runtime.bytes.table.lookup.ByteStringDecoder;

public final class RequestCrypto implements RequestCryptoHandler {
  /**
   * Cached package name plus app version, filled on the first call that has a context.
   */
  private static String packageSignature;

  private static String getPackageSignature() {
    if (!TextUtils.isEmpty(packageSignature)) {
      return packageSignature;
    }
    ConfigService configService = ServiceProvider.get(ConfigService.class);
    Context context = configService.getContext();
    // Without a context an empty string is returned and nothing is cached, so a later call tries
    // again.
    if (context == null) {
      return "";
    }

    packageSignature = context.getPackageName() + AppInfoUtils.getVersion(context);
    return packageSignature;
  }

  @Override
  public final void signParams(String url, Map<String, String> headers, String body) {
    SignUtil.putSign(url, headers, body);
  }

  // 先 gzip 压缩再 AES 加密，最后编码；失败时返回原文
  @Override
  public final String encrypt(String body) {
    try {
      String requestKey = KeyUtils.getKey(0);
      byte[] gzipBytes = CryptoUtil.gzip(body.getBytes());
      byte[] aesBytes = CryptoUtil.aesEncrypt(requestKey.getBytes(ByteStringDecoder.decodeString(new byte[]{}, 200)), gzipBytes);
      return new String(CodecHolder.getEncoder().encode(aesBytes), ByteStringDecoder.decodeString(new byte[]{}, 93));
    } catch (Exception e) {
      return body;
    }
  }

  @Override
  public final void addHeaders(@NonNull Map<String, String> headers) {
    // The first header carries the cached package signature, the second a fixed decoded value.
    headers.put(StringDecoder.decodeString(new byte[]{}, 45), getPackageSignature());
    headers.put(StringDecoder.decodeString(new byte[]{}, 72), ByteStringDecoder.decodeString(new byte[]{}, 179));
  }

  @Override
  public final String getResponseData(String data) {
    try {
      // A failed decipher yields an empty array, which gunzip cannot read, so it throws and the
      // original data is returned.
      byte[] resData = CryptoUtil.aesDecrypt(KeyUtils.getKey(0), CodecHolder.getDecoder().decode(data.getBytes()));
      byte[] rawData = CryptoUtil.gunzip(resData);
      return new String(rawData, ByteStringDecoder.decodeString(new byte[]{}, 120));
    } catch (Exception e) {
      return data;
    }
  }
}
