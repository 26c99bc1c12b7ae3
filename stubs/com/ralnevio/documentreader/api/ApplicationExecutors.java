package com.ralnevio.documentreader.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the document reader's executors: one background thread for core work and the main
 * thread for answers, plus the "core is busy" flag.
 */
class ApplicationExecutors {

    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = mainHandler::post;

    protected volatile boolean isInProcess;

    Executor getBackground() {
        return background;
    }

    Executor getMainThread() {
        return mainThread;
    }

    boolean isInProcess() {
        return isInProcess;
    }
}
