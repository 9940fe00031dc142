package app.common.base.util;

import android.util.Log;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Set-up that runs first in Application.onCreate, before any library starts.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    /**
     * An Rx error that arrives after its subscriber was disposed (a request that ends after its
     * screen closed) is logged instead of crashing the app.
     */
    public static void init() {
        RxJavaPlugins.setErrorHandler(e -> Log.w("AppInitializer", "undeliverable Rx error", e));
    }
}
