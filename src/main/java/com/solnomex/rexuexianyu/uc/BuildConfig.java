package com.solnomex.rexuexianyu.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
