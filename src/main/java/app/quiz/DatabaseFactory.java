package app.quiz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import app.bundle.BundleStore;
import app.core.AppInitializer;
import app.europe.EuropeanCountries;
import app.support.PendingTasks;

//=============================================================================

/**
 * A factory for {@link CountryCollection} instances, providing access to the
 * quiz question databases bundled with the game.
 *
 * <p>Databases are looked up by name (e.g. {@code "Flags_data"}) and are
 * cached on first access.
 */
public abstract class DatabaseFactory {
    //-------------------------------------------------------------------------
    // Static Fields

    /**
     * A map from database names, e.g. {@code Flags_data} or
     * {@code All_data}, containing the cached instances.
     */
    public static final HashMap<String, CountryCollection> databaseCache = new HashMap<>();
    /**
     * Database names mapped to their pending loads.
     */
    public static final HashMap<String, Object> pendingLoads = new HashMap<>();
    /**
     * The bundle store used to load game data files, created on first use.
     */
    @Nullable public static BundleStore bundleStore;

    //-------------------------------------------------------------------------
    // public static Methods

    /**
     * Returns a database with the given name.
     *
     * @param dbName The name of the database to load.
     * @throws IllegalArgumentException if the name is not a known database.
     */
    @NonNull
    public static CountryCollection getDatabase(@NonNull String dbName) {
        // Check cache
        var db = databaseCache.get(dbName);
        // Each name is built once, and later calls return the same instance.
        if (db != null)
            return db;

        // The bundle store is created and the initializer run only before the first database is
        // built.
        if (bundleStore == null) {
            bundleStore = new BundleStore(8, 0);
            AppInitializer.initialize();
        }
        // Waits for any load registered under this name before building the database.
        PendingTasks.waitFor(pendingLoads.get(dbName));

        // Names are matched exactly and are case-sensitive.
        switch (dbName) {
            case "Currencies_data": {
                db = new EuropeanCountries(3, 0);
                break;
            }
            case "Flags_data": {
                db = new EuropeanCountries(4, null);
                break;
            }
            case "Maps_data": {
                db = new EuropeanCountries(5, null);
                break;
            }
            case "CapitalsMaps_data": {
                db = new EuropeanCountries(2, 0);
                break;
            }
            case "Capitals_data": {
                db = new EuropeanCountries(1);
                break;
            }
            case "All_data": {
                db = new EuropeanCountries(0);
                break;
            }
        }

        // An unmatched name leaves db null. Nothing is cached for it, so every call with that name
        // throws again.
        if (db == null) {
            throw new IllegalArgumentException("BaseDatabaseFactory.getDatabase(): unknown name: " + dbName);
        }

        // The cache entry is written only after construction succeeds, so a failed build leaves no
        // entry behind.
        databaseCache.put(dbName, db);
        return db;
    }

}
//=============================================================================
