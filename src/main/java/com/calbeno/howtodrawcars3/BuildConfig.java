package com.calbeno.howtodrawcars3;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
