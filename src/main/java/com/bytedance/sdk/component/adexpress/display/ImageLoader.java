/*
 * Decodes an image byte array and puts it on an ImageView, choosing the route from the data's
 * header. GifView targets receive the raw bytes. One detected header type goes to a buffer-backed
 * drawable, data flagged by isAnimatedWebp goes to the platform ImageDecoder, and everything else
 * becomes an RGB_565 bitmap at the requested size. Decoding runs on the calling thread, and each
 * view update is posted to the main handler. The buffer route and the pre-API-28 animated route
 * both fall back to the bitmap route.
 */
package com.bytedance.sdk.component.adexpress.display;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.adsdk.image.drawable.BufferDrawable;
import com.bytedance.sdk.component.adexpress.widget.GifView;
import com.bytedance.sdk.component.image.loader.decoder.BitmapDecoder;
import com.bytedance.sdk.component.load.core.util.ImageTypes;
import com.bytedance.sdk.component.utils.ImageHeaderUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.strings.codec.util.StringDecoder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class ImageLoader {
  /**
   * Pattern that isAnimatedWebp compares against. It is built once at class load and becomes a
   * single zero byte if the charset is unsupported.
   */
  private static final byte[] webpMarker = toBytes(StringDecoder.decodeString(new byte[] {}, 138));
  
  /**
   * The buffer drawable is used only when isValidImage accepts the data. Otherwise the data is
   * decoded as a plain bitmap at the same target size.
   */
  private static void setWebpImage(final ImageView view, final byte[] data, final int width, final int height) {
    if (isValidImage(data)) {
      final BufferDrawable drawable = BufferDrawable.create(ByteBuffer.wrap(data));
      MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
              view.setImageDrawable(drawable);
            }
          });
      return;
    } 
    setBitmapImage(view, data, width, height);
  }
  
  /**
   * Passes the target width and height and the view's scale type to the decoder. RGB_565 keeps no
   * alpha. A null bitmap leaves the view untouched.
   */
  private static void setBitmapImage(final ImageView view, byte[] data, int width, int height) {
    final Bitmap bitmap = (new BitmapDecoder(width, height, view.getScaleType(), Bitmap.Config.RGB_565, width, height)).decode(data);
    if (bitmap != null)
      MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
              view.setImageBitmap(bitmap);
            }
          }); 
  }
  
  /**
   * Only the header-length prefix is used for the type test. Any Throwable, such as one from null
   * data, is swallowed, so a failed load leaves the view as it was.
   */
  public static void loadImage(ImageView view, byte[] data, int width, int height) {
    try {
      if (!(view instanceof GifView)) {
        String imageType = ImageHeaderUtils.getImageType(Arrays.copyOfRange(data, 0, ImageHeaderUtils.getHeaderLength()));
        if (TextUtils.equals(StringDecoder.decodeString(new byte[] {}, 78), imageType)) {
          setWebpImage(view, data, width, height);
          return;
        } 
        // The header-type test runs first, so data that matches it never reaches the animation
        // check.
        if (isAnimatedWebp(data, 0)) {
          setAnimatedImage(view, data, width, height);
          return;
        } 
        setBitmapImage(view, data, width, height);
        return;
      } 
      ((GifView)view).setGifData(data, false);
      return;
    } catch (Throwable throwable) {
      throwable.getMessage();
      return;
    } 
  }
  
  private static byte[] toBytes(String text) {
    try {
      return text.getBytes(StringDecoder.decodeString(new byte[] {}, 79));
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      return new byte[1];
    } 
  }
  
  /**
   * Null or empty input returns false without consulting ImageTypes.
   */
  public static boolean isValidImage(byte[] data) {
    return (data != null && data.length > 0) ? ImageTypes.isDecodable(data) : false;
  }
  
  /**
   * On API 28 and later, the decoded drawable is started if it is animated and then shown. An
   * IOException is only logged and does not fall back to a bitmap. Older versions go straight to
   * the bitmap route.
   */
  public static void setAnimatedImage(final ImageView view, byte[] data, int width, int height) {
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
      try {
        final Drawable decoded = ImageDecoder.decodeDrawable(source);
        MainHandler.getHandler().post(new Runnable() {
              @Override
              public void run() {
                if (decoded instanceof AnimatedImageDrawable)
                  ((AnimatedImageDrawable)decoded).start(); 
                view.setImageDrawable(decoded);
              }
            });
        return;
      } catch (IOException iOException) {
        Logger2.log(iOException);
        return;
      } 
    } 
    setBitmapImage(view, data, width, height);
  }
  
  // checks the marker at offset 12 and the animation flag bit in the byte at offset 20
  public static boolean isAnimatedWebp(byte[] paramArrayOfbyte, int paramInt) {
    try {
      boolean bool = matchesAt(paramArrayOfbyte, paramInt + 12, webpMarker);
      if (paramArrayOfbyte.length > paramInt + 20 && (paramArrayOfbyte[paramInt + 20] & 0x2) == 2) {
        paramInt = 1;
      } else {
        paramInt = 0;
      } 
      if (bool && paramInt != 0)
        return true; 
    } catch (Throwable throwable) {
      Logger2.log(throwable);
    } 
    return false;
  }
  
  /**
   * Compares bytes one by one from the offset. A null argument, or a pattern that would extend
   * beyond data, gives false.
   */
  private static boolean matchesAt(byte[] data, int offset, byte[] pattern) {
    if (pattern != null && data != null) {
      if (pattern.length + offset > data.length)
        return false; 
      for (int i = 0; i < pattern.length; i++) {
        if (data[i + offset] != pattern[i])
          return false; 
      } 
      return true;
    } 
    return false;
  }
}
