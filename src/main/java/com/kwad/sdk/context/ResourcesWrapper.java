/*
 * Routes Android resource lookups between two Resources objects: the superclass is built from the
 * first one's assets, display metrics and configuration, and the second is kept as the delegate.
 * Each lookup by id first passes the id, a fresh StringBuilder and a decoded tag to ResourceLog,
 * or writes its own Logger2 line for color state lists. It then asks isDelegateId about the id's
 * hex form: the delegate answers when that test is true, otherwise the superclass does. Lookups by
 * name use isDelegateName instead. Display metrics, attribute obtaining, bundle parsing and
 * configuration updates stay with the base.
 */
package com.kwad.sdk.context;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.codec.strings.text.TextDecoder;
import com.kwad.sdk.core.log.Logger2;

import java.io.IOException;
import java.io.InputStream;

import app.binding.mapper.logging.LogManager;
import runtime.support.logging.resources.ResourceLog;
import runtime.support.strings.codec.text.StringDecoder;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Resources that send lookups for selected ids and names to a second Resources instance
 * and answer everything else from the base one.
 */
public final class ResourcesWrapper extends Resources {
	/**
	 * Set once in the constructor. It answers every id or name that the two predicates send away
	 * from the base.
	 */
	private final Resources delegate;

	/**
	 * Only the assets, metrics and configuration of releaseResources go to the superclass, so base
	 * answers come from that AssetManager. debugResources is stored as it is.
	 */
	public ResourcesWrapper(Resources releaseResources, Resources debugResources) {
		super(releaseResources.getAssets(), releaseResources.getDisplayMetrics(), releaseResources.getConfiguration());
		delegate = debugResources;
	}

	// True when a lookup by name has to be answered by the delegate.
	private static boolean isDelegateName(String host, String defaultValue) {
		// Returns true as soon as either argument is null or empty, so a call such as
		// getIdentifier(name, type, null) always goes to the delegate. Otherwise the base keeps
		// the lookup only when host begins with one decoded prefix and defaultValue equals a
		// second decoded value. Failing either test sends it to the delegate.
		return TextUtils.isEmpty(host) || TextUtils.isEmpty(defaultValue)
				|| !host.startsWith(TextDecoder.decode(new byte[]{}, 247)) || !StringDecoder.decode(new byte[]{}, 234).equals(defaultValue);
	}

	// True when the id, written in hex behind a prefix, does not start with the base package's marker.
	private static boolean isDelegateId(int host) {
		// Integer.toHexString gives lowercase hex with no leading zeros and reads negative ids as
		// unsigned, so 0x7f010001 becomes "7f010001" and 0x0000abcd becomes "abcd". A decoded
		// prefix is put in front of that text and the result is tested against a second decoded
		// prefix. A new builder is made on every call.
		return !new StringBuilder(TextDecoder.decode(new byte[]{}, 180)).append(Integer.toHexString(host)).toString()
				.startsWith(StringDecoder.decode(new byte[]{}, 51));
	}

	/**
	 * Sets the pattern for the id-based overrides below. The tag and builder seed are decoded and
	 * logged with the id before routing. Logging therefore happens even when the lookup then
	 * throws Resources.NotFoundException. If logResourceId itself throws, the exception leaves the
	 * method before any lookup.
	 */
	@Override
	@NonNull
	public final XmlResourceParser getAnimation(int animOrTransitionResId) {
		String str = StringDecoder.decode(new byte[]{}, 229);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 145));
		ResourceLog.logResourceId(animOrTransitionResId, sb, str);
		// Only the id decides the side; the resource type plays no part in it.
		if (isDelegateId(animOrTransitionResId)) {
			return delegate.getAnimation(animOrTransitionResId);
		}
		return super.getAnimation(animOrTransitionResId);
	}

	@Override
	public final boolean getBoolean(int boolResId) {
		String str = StringDecoder.decode(new byte[]{}, 74);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 136));
		ResourceLog.logResourceId(boolResId, sb, str);
		if (isDelegateId(boolResId)) {
			return delegate.getBoolean(boolResId);
		}
		return super.getBoolean(boolResId);
	}

	/**
	 * The themeless form. The themed overload further down applies the same id test, so for a
	 * given id both forms read from the same side.
	 */
	@Override
	@Deprecated
	public final int getColor(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 165);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 151));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getColor(idResId);
		}
		return super.getColor(idResId);
	}

	/**
	 * Unlike most id lookups, this one builds its own debug line, with the id appended as hex, and
	 * logs it through Logger2. Because of the try block, a failure while building or writing that
	 * line is logged as an error with its stack trace and the lookup still goes ahead. The theme
	 * is passed on to whichever side answers.
	 */
	@Override
	@NonNull
	@RequiresApi(api = 23)
	public final ColorStateList getColorStateList(int idResId, @Nullable Theme theme) {
		try {
			Logger2.d(TextDecoder.decode(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 60) + Integer.toHexString(idResId));
		} catch (Exception e) {
			Logger2.e(StringDecoder.decode(new byte[]{}, 196), LogManager.getStackTraceString(e));
		}
		if (isDelegateId(idResId)) {
			return delegate.getColorStateList(idResId, theme);
		}
		return super.getColorStateList(idResId, theme);
	}

	/**
	 * When the id is routed away, the delegate converts the dimension with its own DisplayMetrics,
	 * not the ones this object reports.
	 */
	@Override
	public final float getDimension(int dimenResId) {
		String str = TextDecoder.decode(new byte[]{}, 51);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 141));
		ResourceLog.logResourceId(dimenResId, sb, str);
		if (isDelegateId(dimenResId)) {
			return delegate.getDimension(dimenResId);
		}
		return super.getDimension(dimenResId);
	}

	/**
	 * Same routing as getDimension. The platform truncates the pixel value here, while
	 * getDimensionPixelSize rounds it.
	 */
	@Override
	public final int getDimensionPixelOffset(int dimenResId) {
		String str = TextDecoder.decode(new byte[]{}, 71);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 109));
		ResourceLog.logResourceId(dimenResId, sb, str);
		if (isDelegateId(dimenResId)) {
			return delegate.getDimensionPixelOffset(dimenResId);
		}
		return super.getDimensionPixelOffset(dimenResId);
	}

	@Override
	public final int getDimensionPixelSize(int dimenResId) {
		String str = StringDecoder.decode(new byte[]{}, 231);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 25));
		ResourceLog.logResourceId(dimenResId, sb, str);
		if (isDelegateId(dimenResId)) {
			return delegate.getDimensionPixelSize(dimenResId);
		}
		return super.getDimensionPixelSize(dimenResId);
	}

	/**
	 * Reports the base metrics, even for ids the delegate resolves. These were taken from
	 * releaseResources at construction or changed later by updateConfiguration.
	 */
	@Override
	public final DisplayMetrics getDisplayMetrics() {
		return super.getDisplayMetrics();
	}

	@Override
	@Deprecated
	public final Drawable getDrawable(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 209);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 106));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getDrawable(idResId);
		}
		return super.getDrawable(idResId);
	}

	/**
	 * density is passed on unchanged to the side chosen by the id.
	 */
	@Override
	@Deprecated
	@Nullable
	public final Drawable getDrawableForDensity(int idResId, int density) {
		String str = TextDecoder.decode(new byte[]{}, 157);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 171));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getDrawableForDensity(idResId, density);
		}
		return super.getDrawableForDensity(idResId, density);
	}

	/**
	 * API 29 and up only. Routed like the other id lookups.
	 */
	@Override
	@RequiresApi(api = 29)
	public final float getFloat(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 42);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 132));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getFloat(idResId);
		}
		return super.getFloat(idResId);
	}

	@Override
	@NonNull
	@RequiresApi(api = 26)
	public final Typeface getFont(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 128);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 156));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getFont(idResId);
		}
		return super.getFont(idResId);
	}

	/**
	 * base and pbase reach the answering side unchanged, and that side scales the fraction by
	 * them.
	 */
	@Override
	public final float getFraction(int idResId, int base, int pbase) {
		String str = StringDecoder.decode(new byte[]{}, 95);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 220));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getFraction(idResId, base, pbase);
		}
		return super.getFraction(idResId, base, pbase);
	}

	/**
	 * Routing depends on name and defPackage only, so defType never changes the side. The debug
	 * line records name and defPackage. The result is whatever that side resolves, which the
	 * platform returns as 0 when no resource matches.
	 */
	@Override
	public final int getIdentifier(String name, String defType, String defPackage) {
		Logger2.d(StringDecoder.decode(new byte[]{}, 205), StringDecoder.decode(new byte[]{}, 118) + name + TextDecoder.decode(new byte[]{}, 10) + defPackage);
		if (isDelegateName(name, defPackage)) {
			return delegate.getIdentifier(name, defType, defPackage);
		}
		return super.getIdentifier(name, defType, defPackage);
	}

	@Override
	@NonNull
	public final int[] getIntArray(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 60);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 215));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getIntArray(idResId);
		}
		return super.getIntArray(idResId);
	}

	@Override
	public final int getInteger(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 231);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 5));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getInteger(idResId);
		}
		return super.getInteger(idResId);
	}

	/**
	 * The parser comes from the answering side's compiled XML. The caller closes it, whichever
	 * side produced it.
	 */
	@Override
	@NonNull
	public final XmlResourceParser getLayout(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 239);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 121));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getLayout(idResId);
		}
		return super.getLayout(idResId);
	}

	@Override
	@Deprecated
	public final Movie getMovie(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 58);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 54));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getMovie(idResId);
		}
		return super.getMovie(idResId);
	}

	/**
	 * Here the builder is created inline, but it gets the same logging and routing as the other
	 * lookups.
	 */
	@Override
	@NonNull
	public final String getQuantityString(int idResId, int quantity) {
		String str = StringDecoder.decode(new byte[]{}, 69);
		ResourceLog.logResourceId(idResId, new StringBuilder(StringDecoder.decode(new byte[]{}, 181)), str);
		if (isDelegateId(idResId)) {
			return delegate.getQuantityString(idResId, quantity);
		}
		return super.getQuantityString(idResId, quantity);
	}

	@Override
	@NonNull
	public final CharSequence getQuantityText(int idResId, int quantity) {
		String str = TextDecoder.decode(new byte[]{}, 239);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 228));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getQuantityText(idResId, quantity);
		}
		return super.getQuantityText(idResId, quantity);
	}

	/**
	 * This lookup and the three name lookups after it return names from the side the id is routed
	 * to. They follow that side's resource table.
	 */
	@Override
	public final String getResourceEntryName(int resId) {
		String str = TextDecoder.decode(new byte[]{}, 214);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 43));
		ResourceLog.logResourceId(resId, sb, str);
		if (isDelegateId(resId)) {
			return delegate.getResourceEntryName(resId);
		}
		return super.getResourceEntryName(resId);
	}

	@Override
	public final String getResourceName(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 195);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 48));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getResourceName(idResId);
		}
		return super.getResourceName(idResId);
	}

	@Override
	public final String getResourcePackageName(int resId) {
		String str = StringDecoder.decode(new byte[]{}, 117);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 162));
		ResourceLog.logResourceId(resId, sb, str);
		if (isDelegateId(resId)) {
			return delegate.getResourcePackageName(resId);
		}
		return super.getResourcePackageName(resId);
	}

	@Override
	public final String getResourceTypeName(int resId) {
		String str = TextDecoder.decode(new byte[]{}, 46);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 84));
		ResourceLog.logResourceId(resId, sb, str);
		if (isDelegateId(resId)) {
			return delegate.getResourceTypeName(resId);
		}
		return super.getResourceTypeName(resId);
	}

	@Override
	@NonNull
	public final String getString(int resId) {
		String str = TextDecoder.decode(new byte[]{}, 45);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 100));
		ResourceLog.logResourceId(resId, sb, str);
		if (isDelegateId(resId)) {
			return delegate.getString(resId);
		}
		return super.getString(resId);
	}

	@Override
	@NonNull
	public final String[] getStringArray(int resId) {
		String str = StringDecoder.decode(new byte[]{}, 142);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 140));
		ResourceLog.logResourceId(resId, sb, str);
		if (isDelegateId(resId)) {
			return delegate.getStringArray(resId);
		}
		return super.getStringArray(resId);
	}

	/**
	 * TAG and predictEnterReason are just the decoded tag and builder seed. The names do not
	 * change what is logged.
	 */
	@Override
	@NonNull
	public final CharSequence getText(int idResId) {
		String TAG = TextDecoder.decode(new byte[]{}, 56);
		StringBuilder predictEnterReason = new StringBuilder(TextDecoder.decode(new byte[]{}, 3));
		ResourceLog.logResourceId(idResId, predictEnterReason, TAG);
		if (isDelegateId(idResId)) {
			return delegate.getText(idResId);
		}
		return super.getText(idResId);
	}

	@Override
	@NonNull
	public final CharSequence[] getTextArray(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 252);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 20));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getTextArray(idResId);
		}
		return super.getTextArray(idResId);
	}

	/**
	 * Returns nothing. outValue is filled in place by exactly one side, so after the call it holds
	 * only that side's data.
	 */
	@Override
	public final void getValue(int id, TypedValue outValue, boolean resolveRefs) {
		String TAG = StringDecoder.decode(new byte[]{}, 68);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 179));
		ResourceLog.logResourceId(id, sb, TAG);
		if (isDelegateId(id)) {
			delegate.getValue(id, outValue, resolveRefs);
		} else {
			super.getValue(id, outValue, resolveRefs);
		}
	}

	/**
	 * Same as getValue, with density passed through to the chosen side.
	 */
	@Override
	public final void getValueForDensity(int i, int density, TypedValue outValue, boolean resolveRefs) {
		String str = StringDecoder.decode(new byte[]{}, 124);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{},
				65));
		ResourceLog.logResourceId(i, sb, str);
		if (isDelegateId(i)) {
			delegate.getValueForDensity(i, density, outValue, resolveRefs);
		} else {
			super.getValueForDensity(i, density, outValue, resolveRefs);
		}
	}

	@Override
	@NonNull
	public final XmlResourceParser getXml(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 152);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 119));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getXml(idResId);
		}
		return super.getXml(idResId);
	}

	/**
	 * Attribute sets are always resolved by the base, with no logging and no routing, even if they
	 * reference delegate resources.
	 */
	@Override
	public final TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
		return super.obtainAttributes(set, attrs);
	}

	/**
	 * The returned TypedArray belongs to the answering side. The caller still has to recycle it.
	 */
	@Override
	@NonNull
	public final TypedArray obtainTypedArray(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 129);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 23));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.obtainTypedArray(idResId);
		}
		return super.obtainTypedArray(idResId);
	}

	/**
	 * The stream is opened by the answering side's assets, and the caller must close it.
	 */
	@Override
	@NonNull
	public final InputStream openRawResource(int idResId) {
		String str = TextDecoder.decode(new byte[]{}, 233);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 19));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.openRawResource(idResId);
		}
		return super.openRawResource(idResId);
	}

	/**
	 * The descriptor comes from the side chosen by the id. The platform returns null here for
	 * resources that are stored compressed.
	 */
	@Override
	public final AssetFileDescriptor openRawResourceFd(int idResId) {
		String str = StringDecoder.decode(new byte[]{}, 215);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 17));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.openRawResourceFd(idResId);
		}
		return super.openRawResourceFd(idResId);
	}

	/**
	 * Bundle parsing always uses the base.
	 */
	@Override
	public final void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) throws XmlPullParserException {
		super.parseBundleExtra(tagName, attrs, outBundle);
	}

	@Override
	public final void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) throws IOException, XmlPullParserException {
		super.parseBundleExtras(parser, outBundle);
	}

	/**
	 * Only the base is reconfigured. The delegate keeps its own configuration, so after a change
	 * the two sides can differ in locale or density.
	 */
	@Override
	public final void updateConfiguration(Configuration config, DisplayMetrics metrics) {
		super.updateConfiguration(config, metrics);
	}

	/**
	 * API 23 and up. Gives the same side choice as the deprecated getColor for the same id.
	 */
	@Override
	@RequiresApi(api = 23)
	public final int getColor(int idResId, @Nullable Theme theme) {
		String str = StringDecoder.decode(new byte[]{}, 6);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 26));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getColor(idResId, theme);
		}
		return super.getColor(idResId, theme);
	}

	/**
	 * Routed by isDelegateId like the other drawable lookups.
	 */
	@Override
	public final Drawable getDrawable(int idResId, @Nullable Theme theme) {
		String str = StringDecoder.decode(new byte[]{}, 52);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 83));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getDrawable(idResId);
		}
		return super.getDrawable(idResId, theme);
	}

	@Override
	@Nullable
	@RequiresApi(api = 21)
	public final Drawable getDrawableForDensity(int idResId, int density, @Nullable Theme theme) {
		String str = TextDecoder.decode(new byte[]{}, 150);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 12));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getDrawableForDensity(idResId, density, theme);
		}
		return super.getDrawableForDensity(idResId, density, theme);
	}

	/**
	 * formatArgs are applied by the side that answers, after it picks the plural form for
	 * quantity.
	 */
	@Override
	@NonNull
	public final String getQuantityString(int idResId, int quantity, Object... formatArgs) {
		String TAG = StringDecoder.decode(new byte[]{}, 143);
		StringBuilder predictEnterReason = new StringBuilder(StringDecoder.decode(new byte[]{}, 109));
		ResourceLog.logResourceId(idResId, predictEnterReason, TAG);
		if (isDelegateId(idResId)) {
			return delegate.getQuantityString(idResId, quantity, formatArgs);
		}
		return super.getQuantityString(idResId, quantity, formatArgs);
	}

	/**
	 * The answering side formats with its own configuration's locale, so delegate strings follow
	 * the delegate's locale.
	 */
	@Override
	@NonNull
	public final String getString(int idResId, Object... formatArgs) {
		String str = TextDecoder.decode(new byte[]{}, 7);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 54));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getString(idResId, formatArgs);
		}
		return super.getString(idResId, formatArgs);
	}

	/**
	 * When the answering side has no text for the id, the platform returns def instead of
	 * throwing.
	 */
	@Override
	public final CharSequence getText(int idResId, CharSequence def) {
		String str = TextDecoder.decode(new byte[]{}, 196);
		StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 116));
		ResourceLog.logResourceId(idResId, sb, str);
		if (isDelegateId(idResId)) {
			return delegate.getText(idResId, def);
		}
		return super.getText(idResId, def);
	}

	/**
	 * The name is first turned into an id through this class's own getIdentifier with a null
	 * package. Because isDelegateName is true for an empty package, that id always comes from the
	 * delegate. The id is used only for logging and for isDelegateId. The value is then fetched by
	 * name on the chosen side. For example, if the delegate cannot resolve the name, identifier is
	 * 0, its hex form is "0", and isDelegateId decides on that text.
	 */
	@Override
	public final void getValue(String name, TypedValue outValue, boolean resolveRefs) {
		int identifier = getIdentifier(name, StringDecoder.decode(new byte[]{}, 110), null);
		String str = TextDecoder.decode(new byte[]{}, 148);
		StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 116));
		ResourceLog.logResourceId(identifier, sb, str);
		if (isDelegateId(identifier)) {
			delegate.getValue(name, outValue, resolveRefs);
		} else {
			super.getValue(name, outValue, resolveRefs);
		}
	}

	/**
	 * value is filled by the side that opens the stream, so it describes that side's resource.
	 */
	@Override
	@NonNull
	public final InputStream openRawResource(int idResId, TypedValue value) {
		String TAG = TextDecoder.decode(new byte[]{}, 91);
		StringBuilder predictEnterReason = new StringBuilder(TextDecoder.decode(new byte[]{}, 151));
		ResourceLog.logResourceId(idResId, predictEnterReason, TAG);
		if (isDelegateId(idResId)) {
			return delegate.openRawResource(idResId, value);
		}
		return super.openRawResource(idResId, value);
	}

	/**
	 * Same guarded Logger2 logging as the themed overload. A logging failure is reported with
	 * Logger2.e and does not stop the lookup.
	 */
	@Override
	@NonNull
	public final ColorStateList getColorStateList(int idResId) {
		try {
			Logger2.d(StringDecoder.decode(new byte[]{}, 42), TextDecoder.decode(new byte[]{}, 49) + Integer.toHexString(idResId));
		} catch (Exception e2) {
			Logger2.e(StringDecoder.decode(new byte[]{}, 23), LogManager.getStackTraceString(e2));
		}
		if (isDelegateId(idResId)) {
			return delegate.getColorStateList(idResId);
		}
		return super.getColorStateList(idResId);
	}
}
