package ru.TalveNex.gco;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ru.TalveNex.gco";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 200097;
    public static final String VERSION_NAME = "1.5.4";
}
