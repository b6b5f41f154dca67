package com.Alrevex.Clothes.X_ray_Scanner;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
