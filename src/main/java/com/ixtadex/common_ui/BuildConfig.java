package com.ixtadex.common_ui;

/**
 * The build's settings that the shared UI reads. The app is built as users run it: the release build.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  private BuildConfig() {
  }
}
