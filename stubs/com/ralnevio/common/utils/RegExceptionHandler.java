package com.ralnevio.common.utils;

/**
 * Stand-in for the vendor SDKs' uncaught-exception handler: logs the crash and hands it on to the
 * handler that was installed before it.
 */
public class RegExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler userUncaughtExceptionHandler;

    public RegExceptionHandler() {
        userUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public Thread.UncaughtExceptionHandler getUserUncaughtExceptionHandler() {
        return userUncaughtExceptionHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        RegulaLog.e(throwable);
        if (userUncaughtExceptionHandler != null) {
            userUncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
