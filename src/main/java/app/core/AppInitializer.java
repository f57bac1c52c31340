package app.core;

import java.util.Locale;

import common.DataHolder;
import y0.DiagnosticsListener;

/**
 * Sets up the app's shared state: its settings and the wiki names table.
 */
public final class AppInitializer {
    public static volatile AppInitializer instance;
    /** Reports of the profile installer. */
    public static DiagnosticsListener diagnostics;
    /** The promo apps of the promo dialog, built once (tag 12: an array of data.PromoApp). */
    public static DataHolder promoApps;

    /** The app's settings, made from the current locale by {@link #initialize()}. */
    public AppConfig config;

    /**
     * Makes the settings anew from the current locale, and the wiki names table once.
     */
    public static synchronized void initialize() {
        if (instance == null) instance = new AppInitializer();
        instance.config = new AppConfig(Locale.getDefault());
        if (DelegateHolder.instance == null) DelegateHolder.instance = new DelegateHolder(12);
    }

    public static AppInitializer getInstance() {
        if (instance == null) initialize();
        return instance;
    }
}
