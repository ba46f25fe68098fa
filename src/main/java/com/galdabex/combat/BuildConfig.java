package com.galdabex.combat;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
