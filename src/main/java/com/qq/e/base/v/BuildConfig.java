package com.qq.e.base.v;

import strings.codec.decode.core.util.KeyedStringDecoder;

public final class BuildConfig {

	public final static boolean DEBUG = false;

	public static final String LIBRARY_PACKAGE_NAME = KeyedStringDecoder.decodeString(new byte[]{}, 54);

	public static final String BUILD_TYPE = KeyedStringDecoder.decodeString(new byte[]{}, 222);

}
