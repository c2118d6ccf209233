package com.ixtadex.mobile.data;

/**
 * The build's settings that the data layer read. The app is built as users run it: the release build.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  private BuildConfig() {
  }
}
