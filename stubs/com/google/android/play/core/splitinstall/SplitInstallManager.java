// Stand-in for the platform's module installer (Play Feature Delivery's SplitInstallManager). A
// module "downloads" in four steps on the main thread and is then installed; installed modules are
// kept in the app's SharedPreferences "split-install". Nothing is fetched.
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SplitInstallManager {
    public static final int DOWNLOADING = 2;
    public static final int INSTALLED = 5;
    public static final int CANCELED = 7;
    static final long STEP_MS = 100;

    /**
     * The library's SplitInstallStateUpdatedListener receives a SplitInstallSessionState object,
     * but this listener gets the module name, status code and percent as separate arguments.
     */
    public interface Listener {
        void onStateUpdate(String module, int status, int percent);
    }

    private static SplitInstallManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> running = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    private SplitInstallManager(Context context) {
        this.context = context;
    }

    public static synchronized SplitInstallManager create(Context context) {
        final Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) instance = new SplitInstallManager(app);
        return instance;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("split-install", Context.MODE_PRIVATE);
    }

    public Set<String> getInstalledModules() {
        return new HashSet<>(store().getStringSet("modules", new HashSet<>()));
    }

    /** The percent downloaded of a module being installed, or -1. */
    public int getProgress(String module) {
        final Integer percent = running.get(module);
        return percent == null ? -1 : percent;
    }

    public void registerListener(Listener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * The library's startInstall takes a SplitInstallRequest and returns a Task, but this one
     * takes a single module name, returns nothing, and silently skips a module that is already
     * installed or in progress.
     */
    public void startInstall(String module) {
        if (running.containsKey(module) || getInstalledModules().contains(module)) return;
        running.put(module, 0);
        report(module, DOWNLOADING, 0);
        handler.postDelayed(() -> step(module), STEP_MS);
    }

    public void cancelInstall(String module) {
        if (running.remove(module) != null) report(module, CANCELED, 0);
    }

    private void step(String module) {
        final Integer percent = running.get(module);
        if (percent == null) return;
        if (percent < 100) {
            running.put(module, percent + 25);
            report(module, DOWNLOADING, percent + 25);
            handler.postDelayed(() -> step(module), STEP_MS);
            return;
        }
        running.remove(module);
        final Set<String> modules = getInstalledModules();
        modules.add(module);
        store().edit().putStringSet("modules", modules).apply();
        report(module, INSTALLED, 100);
    }

    private void report(String module, int status, int percent) {
        for (Listener listener : new ArrayList<>(listeners)) listener.onStateUpdate(module, status, percent);
    }
}
