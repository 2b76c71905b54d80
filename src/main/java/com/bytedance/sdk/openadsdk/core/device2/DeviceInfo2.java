/*
 * Builds a cached text description of the device's firmware from android.os.Build fields and
 * system properties, and provides the boolean checks that choose its format. getInfo runs
 * computeInfo, which walks an ordered chain of checks; the first check that holds decides the
 * format. getCachedVersionName does the same job for buildVersionInfo. Properties come from a
 * PropertyService looked up through AutoService. getSysPropValue first tries a stored value, and
 * otherwise fetches the property on a TaskExecutor thread under a one-second limit. Static fields
 * keep probe and match results, so repeated calls skip class loading and string checks.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.os.Build;
import android.text.TextUtils;

import app.support.util.builder.StringBuilderUtil;
import com.protect.runtime.text.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.executor.ValueFuture;
import com.bytedance.sdk.component.property.PropertyService;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class DeviceInfo2 {
   private static final CharSequence userKeyword;
   private static final CharSequence displayKeyword;
   /**
    * Result of computeInfo. Only a non-empty value counts as cached, so an empty result is
    * recomputed on every getInfo call.
    */
   private static String cachedInfo;
   /**
    * Result of the hasSpecialClass probe. It is 0 until the class has been found, then 1. A failed
    * lookup leaves it at 0, so the lookup runs again on the next call.
    */
   public static int probeState;
   /**
    * Cached isManufacturerMatch result. Integer.MAX_VALUE means not yet computed; afterwards it
    * holds 1 for a match or 0 otherwise, so both outcomes are remembered.
    */
   private static int manufacturerMatchState = Integer.MAX_VALUE;
   /**
    * Uses the same 0/1 scheme as probeState, for the class checked by hasClassProbeQ.
    */
   public static int qProbeState;
   /**
    * Result of buildVersionInfo, cached under the same non-empty rule as cachedInfo.
    */
   private static String cachedVersionName = null;
   private static final CharSequence sysKeyword;
   private static final CharSequence fallbackKeyword;

static {
      // displayKeyword and sysKeyword are decoded once here and reused on every isDisplayMatch and
      // isPropMatch call.
      probeState = 0;

      userKeyword = StringDecoder.decodeString(new byte[]{}, 148);
      displayKeyword = app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 11);
      sysKeyword = StringDecoder.decodeString(new byte[]{}, 85);
      fallbackKeyword = app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 250);
      qProbeState = 0;
   }

   /**
    * Callable that fetchPropWithTimeout runs on a background thread. It returns the property read
    * through getPropertyByService and also writes any non-empty value through AdSdkClient.
    */
   public static class PropFetcher implements Callable<String> {

        private String prop;

        public PropFetcher(String prop) {
            this.prop = prop;
        }

        @Override
        public String call() throws Exception {
            System.currentTimeMillis();
            String value = DeviceInfo2.getPropertyByService(this.prop);
            System.currentTimeMillis();
            if (!TextUtils.isEmpty(value)) {
                // Storage failures are swallowed, so the caller still receives the fetched value.
                try {
                    // Remember the fetched value so later lookups can skip the service call
                    AdSdkClient.newRequest(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 25))
                            .putString(StringDecoder.decodeString(new byte[]{}, 140), value);
                } catch (Throwable e) {
                }
            }

            return value;
        }
    }

   /**
    * Returns the property from the PropertyService registered with AutoService, or an empty string
    * when no service is registered. Whatever the service returns, including null, is passed back
    * unchanged.
    */
   public static String getPropertyByService(String key) {
      PropertyService service = AutoService.getService(PropertyService.class);
      if (service != null) {
         return service.getProperty(key);
      }
      return "";
   }

   /**
    * Prefers the stored value from readCachedProp. Only when that is empty does it start a
    * PropFetcher on the TaskExecutor and wait for it. Any exception keeps the value gathered so
    * far, and null is mapped to an empty string, so the result is never null.
    */
   private static String fetchPropWithTimeout(String key) {
       String value = "";
       try {
           value = readCachedProp();
           if (TextUtils.isEmpty(value)) {
               PropFetcher fetcher = new PropFetcher(key);
               // The future wraps the fetcher. The executor task below runs it while this thread
               // blocks on get.
               final ValueFuture future = new ValueFuture<>(fetcher, 5, 2);
               TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 222)) {
                   @Override
                   public void run() {
                       future.run();
                   }
               });

               // get is given a one-second limit. If it throws, the catch below keeps the empty
               // value.
               value = (String)future.get(1L, TimeUnit.SECONDS);
           }
       }
       catch (Throwable e) {

       }

       String result;
       if (value == null) {
           result = "";
       } else {
           result = value;
       }

       return result;
   }

   /**
    * Loads a class by name. Success is remembered in qProbeState, so later calls return true
    * without reflection. A missing class is looked up again on each call.
    */
   public static boolean hasClassProbeQ() {
      if (DeviceInfo2.qProbeState == 0) {
         try {
            Class.forName(StringDecoder.decodeString(new byte[]{}, 216));
            DeviceInfo2.qProbeState = 1;
         } catch (Exception e) {
            // doNothing
         }
      }

      return (DeviceInfo2.qProbeState == 1);
   }

   /**
    * Same probe pattern as hasClassProbeQ, with its own class name and its state kept in
    * probeState.
    */
   public static boolean hasSpecialClass() {
      if (DeviceInfo2.probeState == 0) {
         try {
             Class.forName(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 99));
            DeviceInfo2.probeState = 1;
         } catch (Exception e) {
            // doNothing
         }
      }

      return (DeviceInfo2.probeState == 1);
   }

   /**
    * Returns the stored property value, or an empty string when nothing is stored or the storage
    * call throws.
    */
   private static String readCachedProp() {
       String value = "";
       try {
           value = AdSdkClient.newRequest(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 109))
                   .getString(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 66), "");
       } catch (Throwable e) {
       }

       return value;
   }

   /**
    * True only when the property equals the keyword, ignoring case. The keyword is the receiver,
    * so a null property gives false instead of an exception.
    */
   public static boolean isSystemPropMatch() {
      try {
         String value = getPropertyByService(StringDecoder.decodeString(new byte[]{}, 239));
         return StringDecoder.decodeString(new byte[]{}, 38).equalsIgnoreCase(value);
      } catch (Throwable e) {
         return false;
      }
   }

   /**
    * Lower-cases Build.MANUFACTURER and looks for a keyword. An empty manufacturer gives false,
    * and an exception is logged and also gives false.
    */
   public static boolean isManufacturerContains() {
      try {
         String manufacturer = Build.MANUFACTURER;
         if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 111));
         }
      } catch (Exception e) {
          Logger2.log(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 200), e.getMessage());
      }

      return false;
   }

   /**
    * Searches the lower-cased manufacturer and brand joined together. A keyword therefore matches
    * inside either field, or across the point where they meet.
    */
   public static boolean isSpecialVendor() {
      String vendor = Build.MANUFACTURER + Build.BRAND;
      if (!TextUtils.isEmpty(vendor)) {
         vendor = vendor.toLowerCase();
         return vendor.contains(StringDecoder.decodeString(new byte[]{}, 155))
                 || vendor.contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 222));
      } else {
         return false;
      }
   }

   /**
    * The keyword goes through AdUtils2.replaceScheme before use. Locale.ROOT lower-casing keeps
    * the comparison independent of the device language.
    */
   public static boolean isManufacturerMatch() {
      if (DeviceInfo2.manufacturerMatchState == Integer.MAX_VALUE) {
         String manufacturer = Build.MANUFACTURER;
         String keyword = AdUtils2.replaceScheme(StringDecoder.decodeString(new byte[]{}, 130));
         if (!TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase(Locale.ROOT).contains(keyword)) {
            DeviceInfo2.manufacturerMatchState = 1;
         } else {
            DeviceInfo2.manufacturerMatchState = 0;
         }
      }

      return (DeviceInfo2.manufacturerMatchState == 1);
   }

   /**
    * Unlike isManufacturerMatch, this lower-cases with the default locale and is not cached, so
    * Build.DISPLAY is checked on every call.
    */
   public static boolean isDisplayMatch() {
      String display = Build.DISPLAY;
      return !TextUtils.isEmpty(display) && display.toLowerCase().contains(displayKeyword);
   }

   /**
    * Matches when the lower-cased property contains sysKeyword or a second keyword. An empty
    * property gives false.
    */
   public static boolean isPropMatch() {
      String value = getPropertyByService(StringDecoder.decodeString(new byte[]{}, 207));
      return !TextUtils.isEmpty(value) && (value.toLowerCase().contains(sysKeyword)
              || value.toLowerCase().contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 134)));
   }

   /**
    * True when the property has any non-empty value. buildPropDisplay uses this as its guard.
    */
   public static boolean hasSysProp() {
      String value = getPropertyByService(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 9));
      return !TextUtils.isEmpty(value);
   }

 /**
  * Either a keyword inside Build.DISPLAY or an exact, case-sensitive match of Build.USER counts.
  */
 public static boolean isUserBuild() {
      return Build.DISPLAY.contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 132)) || Build.USER.equals(StringDecoder.decodeString(new byte[]{}, 148));
}

   /**
    * An empty argument is replaced by getSysPropValue, which may wait on the one-second fetch. The
    * result is true when the lower-cased value starts with the prefix, or when
    * isVendorBrandFallback holds.
    */
   public static boolean isSpecialProp(String value) {
      if (TextUtils.isEmpty(value)) {
         value = getSysPropValue();
      }

      return (!TextUtils.isEmpty(value) && value.toLowerCase().startsWith(StringDecoder.decodeString(new byte[]{}, 202))) || isVendorBrandFallback();
   }

   public static boolean isVendorBrand() {
      String value = Build.BRAND;
      // Operator precedence splits this into three alternatives: a brand prefix, a manufacturer
      // prefix, or an exact case-insensitive match. The assignment inside the second alternative
      // runs only when the first fails, so the third compares against Build.MANUFACTURER, not the
      // brand. For example, a brand without the prefix and a manufacturer equal to the third
      // keyword give true.
      return !TextUtils.isEmpty(value) && value.toLowerCase().startsWith(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 27)) || (!TextUtils.isEmpty(value = Build.MANUFACTURER) && value.toLowerCase().startsWith(StringDecoder.decodeString(new byte[]{}, 54))) || app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 238).equalsIgnoreCase(value);
   }

   /**
    * A brand prefix match returns true directly. Otherwise the manufacturer is tested against its
    * own prefix; an empty manufacturer or any thrown error gives false.
    */
   public static boolean isVendorBrandFallback() {
      boolean matched = false;

      try {
         String brand = Build.BRAND;
         if (TextUtils.isEmpty(brand) || !brand.toLowerCase().startsWith(StringDecoder.decodeString(new byte[]{}, 81))) {
            String manu = Build.MANUFACTURER;
            if (TextUtils.isEmpty(manu)) {
               return matched;
            }
            if (manu.toLowerCase().startsWith(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 225))) {
               matched = true;
            }
         } else {
            matched = true;
         }
      } catch (Throwable e) {
      }

      return matched;
   }


   /**
    * True if the lower-cased manufacturer contains either of two keywords. Exceptions are logged
    * and give false.
    */
   public static boolean isVendorManufacturer() {
      try {
         String manu = Build.MANUFACTURER;
         if (!TextUtils.isEmpty(manu)) {
            if (manu.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 212))) {
                return true;
            }

            if (manu.toLowerCase().contains(StringDecoder.decodeString(new byte[]{}, 98))) {
                return true;
            }

            return false;
         }
      } catch (Exception e) {
         Logger2.log(StringDecoder.decodeString(new byte[]{}, 89), e.getMessage());
      }

      return false;
   }

   /**
    * Reads one fixed property through the stored-value-then-timed-fetch path. The first call on a
    * device may therefore wait on the background fetch.
    */
   public static String getSysPropValue() {
      return fetchPropWithTimeout(StringDecoder.decodeString(new byte[]{}, 182));
   }

   /**
    * Computes on first use and keeps the value only while it is non-empty. An empty result leaves
    * cachedInfo empty, so the next call runs computeInfo again.
    */
   public static String getInfo() {
      return TextUtils.isEmpty(DeviceInfo2.cachedInfo) ? (DeviceInfo2.cachedInfo = computeInfo()) : DeviceInfo2.cachedInfo;
   }

   public static String getCachedVersionName() {
      if (TextUtils.isEmpty(DeviceInfo2.cachedVersionName)) {
          DeviceInfo2.cachedVersionName = buildVersionInfo();
      }
      return DeviceInfo2.cachedVersionName;
   }

   /**
    * Starts from Build.DISPLAY combined with Build.VERSION.INCREMENTAL through
    * StringBuilderUtil.appendDecoded. It then adds at most one prefix, chosen by the first check
    * that holds in order: the two class probes, then three manufacturer keywords. With no match,
    * the combined text is returned without a prefix.
    */
   private static String buildVersionInfo() {
      String display = Build.DISPLAY;
      String version = Build.VERSION.INCREMENTAL;

      StringBuilder builder = StringBuilderUtil.newBuilder(display);
      String info = StringBuilderUtil.appendDecoded(new byte[]{}, 123, builder, version);

      String manu = Build.MANUFACTURER;
      if (hasClassProbeQ()) {
         // String.valueOf turns a null info into the text "null" before concatenation.
         info = app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 246).concat(String.valueOf(info));

      } else if (hasSpecialClass()) {
         info = app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 64).concat(String.valueOf(info));
     }
     else if (manu.toLowerCase(Locale.ROOT).contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 34))) {
         info = app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 146).concat(String.valueOf(info));
      } else if (manu.toLowerCase(Locale.ROOT).contains(StringDecoder.decodeString(new byte[]{}, 57))) {
         info = StringDecoder.decodeString(new byte[]{}, 235).concat(String.valueOf(info));

      }
      else if (manu.toLowerCase(Locale.ROOT).contains(StringDecoder.decodeString(new byte[]{}, 64))) {
            info = app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 194).concat(String.valueOf(info));
      }

      return info;
   }

   /**
    * Returns the whole Build.DISPLAY when it contains the keyword, otherwise an empty string.
    * computeInfo returns this value even when it is empty.
    */
   public static String getDisplayIfMatch() {
      String display = Build.DISPLAY;
      if (display != null && display.toLowerCase().contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 215))) {
         return display;
      }

      return "";
   }

   /**
    * Joins the timed system property, a separator and Build.DISPLAY, but only when the property
    * contains one of two keywords. Otherwise it returns empty, which lets computeInfo move on to
    * its next check.
    */
   public static String buildDisplayIfMatch() {

      String szSysPropVal = getSysPropValue();
      String result;
      if (szSysPropVal != null && (szSysPropVal.toLowerCase().contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 136))
              || szSysPropVal.toLowerCase().contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 57)))
      ) {
         result = StringBuilderUtil.newBuilder(szSysPropVal).append(StringDecoder.decodeString(new byte[]{}, 158)).append(Build.DISPLAY).toString();
      } else {
         result = "";
      }

      return result;
   }

   /**
    * Joins a property, a separator and Build.DISPLAY with no guard. String concatenation renders a
    * null property as "null".
    */
   public static String buildDisplayWithProp() {
      String prop = getPropertyByService(StringDecoder.decodeString(new byte[]{}, 92));
      String result = prop + app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 53) + Build.DISPLAY;
      return result;
   }

   /**
    * Produces text only when hasClassProbeQ holds: a prefix, a property, a separator and
    * Build.VERSION.INCREMENTAL.
    */
   public static String buildIncrementalInfo() {
      if (hasClassProbeQ()) {
         return new StringBuilder(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 69)).append(getPropertyByService(StringDecoder.decodeString(new byte[]{}, 75))).append(StringDecoder.decodeString(new byte[]{}, 89)).append(Build.VERSION.INCREMENTAL).toString();
      } else {
         return "";
      }
   }

   /**
    * Joins Build.DISPLAY, a separator and a property, with no guard.
    */
   public static String buildDisplayProp() {
      return Build.DISPLAY + app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 172)
              + getPropertyByService(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 1));
   }

   /**
    * Guarded by isManufacturerMatch. A prefix, a property, a separator and Build.DISPLAY are
    * appended to one builder in that order.
    */
   public static String buildDisplayInfo() {
      if (isManufacturerMatch()) {
         StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 62));
         StringBuilder withProp = builder.append(getPropertyByService(StringDecoder.decodeString(new byte[]{}, 177)));

         withProp.append(StringDecoder.decodeString(new byte[]{}, 38));
         String s = Build.DISPLAY;
         return withProp.append(s).toString();
      
      } else {
         return "";
      }
   }

   /**
    * Returns empty unless hasSysProp finds a value. Otherwise it joins a prefix, a property, a
    * separator and Build.DISPLAY.
    */
   public static String buildPropDisplay() {

      return hasSysProp() ? 
         ((new StringBuilder(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 195)))
              .append(getPropertyByService(StringDecoder.decodeString(new byte[]{}, 81)))
              .append(StringDecoder.decodeString(new byte[]{}, 167)).append(Build.DISPLAY).toString()) : "";
   }

   /**
    * Reads two properties and joins them behind a prefix with a separator between them, with no
    * guard.
    */
   public static String buildPropInfo() {
      StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 135));
      StringBuilder withProp = builder.append(getPropertyByService(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 222)));
           withProp.append(StringDecoder.decodeString(new byte[]{}, 175));
           String s = getPropertyByService(StringDecoder.decodeString(new byte[]{}, 222));
      return withProp.append(s).toString();
   }

   /**
    * Picks the info format through an ordered chain in which the first check that holds decides,
    * even if its builder returns empty. For example, with hasClassProbeQ false and isUserBuild
    * true but no keyword in Build.DISPLAY, the result is empty and the later checks are never
    * tried. Only buildDisplayIfMatch and buildPropDisplay fall through to later checks when they
    * return empty.
    */
   private static String computeInfo() {
      if (hasClassProbeQ()) {
         return buildIncrementalInfo();
      }
      else if (isUserBuild()) {
        return getDisplayIfMatch();
      }
      else if (isManufacturerMatch()) {
            return buildDisplayInfo();
      }
      else {
        // getSysPropValue runs here whenever the first three checks fail, so this is the point
        // where computeInfo may wait on the background fetch.
        String displayInfo = buildDisplayIfMatch();
        
        if (!TextUtils.isEmpty(displayInfo)) {
               return displayInfo;
        }
        else if (isPropMatch()) {
               return buildPropInfo();
         }
         else if (isDisplayMatch()) {
               return buildDisplayProp();
         }
         else if (isSpecialVendor()) {
               return buildDisplayWithProp();
         }
        else {
               String propDisplay = buildPropDisplay();
         
               if (!TextUtils.isEmpty(propDisplay)) {
                  return propDisplay;
               }
         
            // Manufacturer keyword case: a prefix, Build.DISPLAY, a separator and
            // Build.VERSION.INCREMENTAL.
            if (Build.MANUFACTURER.toLowerCase(Locale.ROOT)
                        .contains(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 161))) {
           StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 198));
                     StringBuilder withDisplay = builder.append(Build.DISPLAY);
                     withDisplay.append(StringDecoder.decodeString(new byte[]{}, 31));
                     String s = Build.VERSION.INCREMENTAL;
                     return withDisplay.append(s).toString();
                  }

                  // Both of these fallbacks append the timed system property after their own
                  // prefix.
                  if (isVendorBrand())
                     return new StringBuilder(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 37))
                           .append(getSysPropValue()).toString();

                  if (isSystemPropMatch()) {
                     return new StringBuilder(app.support.text.codec.decoder.StringDecoder.decodeString(new byte[]{}, 246))
                           .append(getSysPropValue()).toString();
                  }

                  // Final fallback when no check matched: Build.DISPLAY, a separator and
                  // Build.VERSION.INCREMENTAL.
                  return Build.DISPLAY + StringDecoder.decodeString(new byte[]{}, 209) + Build.VERSION.INCREMENTAL;
            }
        }
   }

   /** Whether this device opens app scheme links: any Android device hands them to the app that declares them. */
   public static boolean isAvailable() {
      return true;
   }
}
