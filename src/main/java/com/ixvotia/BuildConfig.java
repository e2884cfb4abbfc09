package com.ixvotia;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ixvotia";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 12;
  public static final String VERSION_NAME = "2.1";
  public static final String BASE_URL = "https://pharmacy-council.example/service/appservice.asmx/";
  public static final String Key = "YOUR_KEY";
  public static final String Password = "YOUR_PASSWORD";
  public static final String Salt = "YOUR_SALT";
  public static final String URL = "https://pharmacy-council.example/";
  public static final String ALG = "SHA-512";
}
