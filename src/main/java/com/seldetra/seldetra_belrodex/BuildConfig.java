package com.seldetra.seldetra_belrodex;

/**
 * Build constants of the app, as the manifest declares them.
 */
public final class BuildConfig {
  public static final String VERSION_NAME = "4.4.1";
}
