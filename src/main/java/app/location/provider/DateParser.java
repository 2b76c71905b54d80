/*
 * Holds one shared SimpleDateFormat, built at class load from a decoded pattern and the default
 * locale, next to a static parse that turns a string into a Date.
 */
package app.location.provider;

import android.annotation.SuppressLint;
import android.support.util.I6573;

import com.shield.strings.runtime.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateParser {
    /**
     * Constant null, never an instance.
     */
    public static final DateParser EMPTY = null;
    @SuppressLint({"ConstantLocale"})
    public static final SimpleDateFormat dateFormat;

    public static final native Date parse(String dateString);

    static {
        I6573.classes2Init0(300);
        // The default locale is read once here, so a later locale change leaves this format as it
        // was; the ConstantLocale suppression covers that.
        dateFormat = new SimpleDateFormat(StringDecoder.decodeString(new byte[]{}, 138), Locale.getDefault());
    }
}
