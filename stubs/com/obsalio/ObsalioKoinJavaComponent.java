package com.obsalio;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for the push SDK's dependency container (a Koin component seen from Java). It holds the
 * single instances NMInitializer registers and hands them out lazily, as the real container does.
 */
public final class ObsalioKoinJavaComponent {

    private static final Map<Class<?>, Object> instances = new HashMap<>();

    private ObsalioKoinJavaComponent() {
    }

    static synchronized <T> void register(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public static synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + type.getName()
                    + ": NMInitializer.initializeComponents was not called");
        }
        return type.cast(instance);
    }

    public static <T> Lazy<T> inject(Class<T> type) {
        return LazyKt.lazy(() -> get(type));
    }
}
