package com.jaltedor.musikgereja;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
