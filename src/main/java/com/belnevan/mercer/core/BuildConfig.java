package com.belnevan.mercer.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.belnevan.mercer.core";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.vendor.example";

  public static final String ENV = "prod";

  public static final String OSS_PULL_URL = "https://file.vendor.example";

  public static final String OSS_PUSH_URL = "https://endpoint.file.vendor.example";

  public static final String DOWNLOAD_URL = "https://www.vendor.example/";

  public static final String QRCODE_URL = "https://h5.vendor.example/";
}
