package com.belvenia.uppv2.pay.sdk.android.app;

/*
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

	public static final boolean debug = true;

	public static final String uppSDKVersion = "1.1.0";

	public static final boolean DEBUG = true;

	public static final String LIBRARY_PACKAGE_NAME = "com.belvenia.uppv2.pay.sdk.android.app";

	public static final String BUILD_TYPE = "release";
}
