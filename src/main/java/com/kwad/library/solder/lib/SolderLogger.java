/*
 * Formats a tag and message into one string and sends errors to LogManager, with or without a
 * throwable. The logError overloads only delegate to the matching e method.
 */
package com.kwad.library.solder.lib;

import com.stringguard.text.codec.StringDecoder;

import app.binding.mapper.logging.LogManager;
import shield.runtime.strings.core.impl.ByteStringDecoder;
import shield.runtime.text.core.impl.StringBuilderUtil;

public final class SolderLogger {

  /**
   * Wraps the tag and message in fixed decoded text; getEmptySuffix adds nothing to the end.
   */
  private static String buildMessage(String tag, String message) {
    StringBuilder sb = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 71));
    sb.append(tag);
    StringBuilderUtil.appendDecoded(new byte[]{}, 231, sb, message);
    return sb.append(StringDecoder.decode(new byte[]{}, 234)).append(getEmptySuffix()).toString();
  }

  private static String getEmptySuffix() {
    return "";
  }

  public static void e(String tag, String message) {
    LogManager.logError(ByteStringDecoder.decode(new byte[]{}, 168), buildMessage(tag, message));
  }

  public static void logError(String tag, String message) {
    e(tag, message);
  }

  public static void logError(String tag, String message, Throwable throwable) {
    e(tag, message, throwable);
  }

  public static void logError(String tag, Throwable throwable) {
    e(tag, throwable);
  }

  public static void e(String tag, Throwable throwable) {
    // With no message of its own, this passes an empty message, so the logged text holds only the
    // tag and the fixed text.
    LogManager.logThrowable(ByteStringDecoder.decode(new byte[]{}, 169), buildMessage(tag, ""), throwable);
  }

  public static void e(String tag, String message, Throwable throwable) {
    LogManager.logThrowable(StringDecoder.decode(new byte[]{}, 219),
            buildMessage(tag, message),
            throwable);
  }
}
