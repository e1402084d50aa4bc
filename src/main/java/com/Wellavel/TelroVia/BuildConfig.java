package com.Wellavel.TelroVia;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
