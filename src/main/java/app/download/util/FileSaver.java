/*
 * Byte and file utility driven by native code. Four string keys are decoded once during class
 * initialisation and shared. The native methods turn strings into bytes, transform byte arrays
 * with a key and write an InputStream into a File.
 */
package app.download.util;

import android.support.util.I6573;

import com.shield.strings.runtime.StringDecoder;

import java.io.File;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class FileSaver {
    private static final String keyOne;
    /**
     * A fixed 16-byte size shared by the class.
     */
    private static final int BUFFER_SIZE = 16;
    public static final String keyTwo;
    public static final String keyThree;
    public static final String keyFour;

    static {
        I6573.classes3Init0(2036);
        // All four keys are decoded in the static block, so they are ready before any static
        // method runs.
        keyOne = StringDecoder.decodeString(new byte[]{}, 75);
        keyTwo = StringDecoder.decodeString(new byte[]{}, 199);
        keyThree = StringDecoder.decodeString(new byte[]{}, 37);
        keyFour = StringDecoder.decodeString(new byte[]{}, 254);
    }

    public native static File O000(InputStream in, File file);
    private native static byte[] oO0Ooo(byte[] bytes, String key);
    /**
     * Declares UnsupportedEncodingException, which arises when a charset is requested by a name
     * the runtime does not support.
     */
    public native static byte[] oo0ooOoo(String str) throws UnsupportedEncodingException;
    /**
     * Public counterpart to the private byte-and-key method above, with the same signature shape.
     */
    public native static byte[] ooOo0oo0(byte[] bytes, String key);
}
