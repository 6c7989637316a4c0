package com.belnevan.ihk.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
