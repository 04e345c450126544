package com.sytenia.xdfzzl;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
