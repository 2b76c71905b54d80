/*
 * Defines eighteen public static string fields that are set once when the class loads. Fifteen get
 * their value from StringDecoder.decode or ByteDecoder.decode, each called with a byte array and
 * an integer, and three start as null. The fields are neither final nor private, so any code can
 * read them or replace them after initialization.
 */
package app.secure.config;

import app.text.codec.engine.impl.core.StringDecoder;

import com.textguard.codec.runtime.ByteDecoder;

public class StringConfig {
  public static String configKey1 = StringDecoder.decode(new byte[]{}, 104);
  public static String configKey2 = StringDecoder.decode(new byte[]{}, 252);
  public static String configKey3 = StringDecoder.decode(new byte[]{}, 223);
  public static String configKey4 = ByteDecoder.decode(new byte[]{}, 25);
  public static String configKey5 = ByteDecoder.decode(new byte[]{}, 153);
  /**
   * Stays null until some other code assigns it, so any reader must handle null; the same holds
   * for configKey11 and configKey12.
   */
  public static String configKey6 = null;
  public static String configKey7 = StringDecoder.decode(new byte[]{}, 123);
  public static String configKey8 = StringDecoder.decode(new byte[]{}, 230);
  public static String configKey9 = StringDecoder.decode(new byte[]{}, 110);
  public static String configKey10 = ByteDecoder.decode(new byte[]{}, 63);
  public static String configKey11 = null;
  public static String configKey12 = null;
  public static String configKey13 = StringDecoder.decode(new byte[]{}, 178);
  public static String configKey14 = ByteDecoder.decode(new byte[]{}, 168);
  public static String configKey15 = StringDecoder.decode(new byte[]{}, 153);
  public static String configKey16 = ByteDecoder.decode(new byte[]{}, 213);
  public static String configKey17 = StringDecoder.decode(new byte[]{}, 51);
  public static String configKey18 = StringDecoder.decode(new byte[]{}, 62);
}
