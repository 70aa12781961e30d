package com.alvatia.client;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvatia.client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "buyer";
  public static final int VERSION_CODE = 126;
  public static final String VERSION_NAME = "5.0.3";
}
