package com.rensarix.myzs.mi;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
