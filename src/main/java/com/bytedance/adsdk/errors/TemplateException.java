/*
 * Unchecked exception that puts fixed decoded text before the message and keeps the cause.
 */
package com.bytedance.adsdk.errors;

import guard.text.decode.core.impl.StringDecoder;

public class TemplateException extends RuntimeException {
  public TemplateException(String message, Throwable cause) {
    super(StringDecoder.decodeString(new byte[]{}, 28) + message, cause);
  }
}
