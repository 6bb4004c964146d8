// Stand-in for the Smaato SDK's DI registry (the SDK is not served): factories kept by class and
// an optional name, each either a singleton (made once by the DiConstructor that resolves it) or
// made anew on every get.
package com.smaato.sdk.core.di;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class DiRegistry {
    public interface Factory<T> {
        T create(DiConstructor constructor);
    }

    final Map<String, Factory<?>> factories = new HashMap<>();
    final Map<String, Boolean> singletons = new HashMap<>();

    public static DiRegistry of(Consumer<DiRegistry> registration) {
        final DiRegistry registry = new DiRegistry();
        registration.accept(registry);
        return registry;
    }

    public <T> void registerFactory(String name, Class<T> type, Factory<T> factory) {
        put(name, type, factory, false);
    }

    public <T> void registerSingletonFactory(Class<T> type, Factory<T> factory) {
        put(null, type, factory, true);
    }

    public <T> void registerSingletonFactory(String name, Class<T> type, Factory<T> factory) {
        put(name, type, factory, true);
    }

    private void put(String name, Class<?> type, Factory<?> factory, boolean singleton) {
        factories.put(key(name, type), factory);
        singletons.put(key(name, type), singleton);
    }

    static String key(String name, Class<?> type) {
        return name == null ? type.getName() : name + "/" + type.getName();
    }
}
