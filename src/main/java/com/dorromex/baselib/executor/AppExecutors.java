package com.dorromex.baselib.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Shared executors.
 */
public final class AppExecutors {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Executor MAIN_THREAD = MAIN::post;

    private AppExecutors() {
    }

    /** Runs work on the main (UI) thread. */
    public static Executor mainThread() {
        return MAIN_THREAD;
    }
}
