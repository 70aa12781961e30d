package com.telnoren.lite;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.alvatia.client";
    public static final String BUILD_TYPE = "release";

    public static final boolean API_DEBUG = false;
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 362;
    public static final String VERSION_NAME = "9.4.33";
}
