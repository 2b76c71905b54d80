/*
 * Static helpers for permission checks, Base64-to-bitmap and Base64-to-file conversion, file
 * creation under the external DCIM directory, and a cached mask of device features. Runtime grants
 * are read with Context.checkSelfPermission. Manifest declarations are read from the package's
 * requested-permission list through PackageManager. hasFeature combines those declarations with
 * PackageManager.hasSystemFeature into one bit mask. saveBase64ToFile builds on
 * createTimestampedFile, so a failure to create the file yields null rather than an exception. All
 * state sits in public static fields shared across the process.
 */
package com.bytedance.sdk.openadsdk.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import app.protect.strings.codec.runtime.StringDecoder;
import com.guard.text.codec.TextDecoder;

public class DeviceUtils {
    /**
     * Folder under DCIM used by createImageFile, decoded once when the class loads.
     */
    public static String dcimFolderName = StringDecoder.decodeString(new byte[]{}, 194);
    /**
     * Absolute path of the last file createImageFile returned; stays null until its first success.
     */
    public static String lastImagePath = null;
    public static int defaultMode = 1;
    public static int maxCount = 30;
    /**
     * 15360 bytes is 15 * 1024, i.e. 15 KiB.
     */
    public static long maxSizeBytes = 15360;
    /**
     * Bit mask filled by hasFeature; 0 also means it has not been computed yet.
     */
    public static int featureCache = 0;
    /**
     * Each flag is a distinct power of two, so it occupies one bit of featureCache, and callers
     * may pass one flag or several OR'ed together to hasFeature.
     */
    public static int flagCamera = 1;
    public static int flagMicrophone = 2;
    public static int flagSensors = 4;
    public static int flagBluetooth = 8;
    public static int flagFingerprint = 16;
    public static int flagNfc = 32;

    @RequiresApi(api = 23)
    public static boolean hasMediaPermissions(Context context) {
        boolean readExternalStorage = false;
        boolean camera = false;
        // From API 33 on, only one permission is checked and the other is taken as granted; below
        // that, the second check runs only if the first permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readExternalStorage = true;
            camera = context.checkSelfPermission(TextDecoder.decode(new byte[]{}, 216)) == 0;
        } else {
            if (context.checkSelfPermission(StringDecoder.decodeString(new byte[]{}, 173)) == 0) {
                readExternalStorage = true;
                camera = context.checkSelfPermission(StringDecoder.decodeString(new byte[]{}, 248)) == 0;
            }
        }
        return readExternalStorage && camera;
    }

    public static Bitmap decodeBitmap(String base64) {
        // Flag 2 is Base64.NO_WRAP. Malformed input makes Base64.decode throw
        // IllegalArgumentException, and BitmapFactory returns null when the bytes are not a
        // decodable image.
        byte[] decodedString = Base64.decode(base64, 2);
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    public static boolean hasRequestedPermission(Context context, String permission) {
        try {
            // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions with the
            // permissions the manifest declares; it says nothing about whether they are granted.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096);
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    // Exact, case-sensitive match, so permission must be non-null or equals throws
                    // NullPointerException.
                    if (permission.equals(permissions[i])) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @RequiresApi(api = 23)
    public static boolean hasGrantedPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return context.checkSelfPermission(permission) == 0;
    }

    public static File createImageFile() {
        try {
            // The path is external storage/DCIM/dcimFolderName. The mkdirs result is not checked,
            // so a failed mkdirs shows up as an IOException from createNewFile and the method
            // returns null.
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator + dcimFolderName);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The name is fixed, so every call yields the same file, and an existing file is
            // reused as it is, not truncated.
            File newFile = new File(dir, TextDecoder.decode(new byte[]{}, 255));
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            // Updated only on success; a failed call leaves the previous path in place.
            lastImagePath = newFile.getAbsolutePath();
            return newFile;
        } catch (IOException e) {
            return null;
        }
    }

    public static File createTimestampedFile(String extension) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + File.separator + TextDecoder.decode(new byte[]{}, 111));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Calendar calendar = Calendar.getInstance();
            // Calendar fields 12, 13 and 14 are MINUTE, SECOND and MILLISECOND, joined by decoded
            // separators; at 5 min 7 s 42 ms the parts are 5, 7 and 42. With no hour or date,
            // names recur each hour and the existing file is reused.
            String filename = calendar.get(12) + StringDecoder.decodeString(new byte[]{}, 131) + calendar.get(13)
                    + TextDecoder.decode(new byte[]{}, 96) + calendar.get(14);
            File newFile = new File(dir, filename + TextDecoder.decode(new byte[]{}, 58) + extension);
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            return newFile;
        } catch (IOException e) {
            return null;
        }
    }

    public static File saveBase64ToFile(String extension, String base64Content) {
        File savedFile;
        FileOutputStream outputStream = null;
        try {
            // A null or missing file returns null before the content is decoded.
            savedFile = createTimestampedFile(extension);
            if (savedFile == null || !savedFile.exists()) {
                return null;
            }
            // NO_WRAP again. FileOutputStream opened without append truncates, so the content
            // replaces anything a reused file held.
            byte[] content = Base64.decode(base64Content, 2);
            outputStream = new FileOutputStream(savedFile);
            outputStream.write(content, 0, content.length);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    Logger2.logException(e2);
                }
            }
            // The file created above stays on disk even though null is returned.
            return null;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e2) {
                    Logger2.logException(e2);
                }
            }
            // Any non-IO Throwable, including an IllegalArgumentException from malformed Base64,
            // is rethrown after the stream is closed.
            throw th;
        }
        // Only the success path reaches this point.
        try {
            outputStream.close();
        } catch (IOException e3) {
            Logger2.logException(e3);
        }
        return savedFile;
    }

    // Feature flags are computed once and cached as a bit mask.
    public static boolean hasFeature(Context context, int featureType) {
        // Because 0 doubles as "not computed", a device where no flag applies repeats all the
        // checks on every call.
        if (featureCache == 0) {
            boolean hasCameraPermission;
            boolean hasWritePermission;
            // On API 33 and later only one permission name is checked, and the write condition
            // counts as met.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                hasCameraPermission = hasRequestedPermission(context, StringDecoder.decodeString(new byte[]{}, 85));
                hasWritePermission = true;
            } else {
                hasCameraPermission = hasRequestedPermission(context, TextDecoder.decode(new byte[]{}, 15));
                hasWritePermission = hasRequestedPermission(context, StringDecoder.decodeString(new byte[]{}, 69));
            }
            boolean hasRecordPermission = hasRequestedPermission(context, TextDecoder.decode(new byte[]{}, 45));
            boolean hasNfcPermission = hasRequestedPermission(context, StringDecoder.decodeString(new byte[]{}, 91));
            PackageManager pm = context.getPackageManager();
            // The camera bit needs both declared permissions. The microphone and NFC bits need a
            // declared permission plus a system feature. The other three bits need only a system
            // feature.
            if (hasCameraPermission && hasWritePermission) {
                featureCache |= flagCamera;
            }
            if (hasRecordPermission && pm.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 4))) {
                featureCache |= flagMicrophone;
            }
            if (pm.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 28))) {
                featureCache |= flagSensors;
            }
            if (pm.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 174))) {
                featureCache |= flagBluetooth;
            }
            if (pm.hasSystemFeature(StringDecoder.decodeString(new byte[]{}, 111))) {
                featureCache |= flagFingerprint;
            }
            if (hasNfcPermission && pm.hasSystemFeature(TextDecoder.decode(new byte[]{}, 136))) {
                featureCache |= flagNfc;
            }
        }
        // Any-bit test: hasFeature(ctx, flagSensors | flagNfc), mask 4 | 32 = 36, returns true
        // when either bit is set.
        if ((featureCache & featureType) != 0) {
            return true;
        }
        return false;
    }
}
