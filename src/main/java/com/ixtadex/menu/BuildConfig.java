package com.ixtadex.menu;

/**
 * The menu's build settings that the code reads: the environment the app is built for. The app is
 * built as users run it, the release build for production.
 */
public final class BuildConfig {
  public static final String ENV = "production";

  private BuildConfig() {
  }
}
