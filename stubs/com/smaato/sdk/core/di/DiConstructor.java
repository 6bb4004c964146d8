// Stand-in for the Smaato SDK's DI resolver (the SDK is not served): resolves what the registries
// registered (a later registry replaces an earlier one's entry), keeping one instance per
// singleton entry.
package com.smaato.sdk.core.di;

import java.util.HashMap;
import java.util.Map;

public final class DiConstructor {
    private final Map<String, DiRegistry.Factory<?>> factories = new HashMap<>();
    private final Map<String, Boolean> singletons = new HashMap<>();
    private final Map<String, Object> instances = new HashMap<>();

    public static DiConstructor create(DiRegistry... registries) {
        final DiConstructor constructor = new DiConstructor();
        for (DiRegistry registry : registries) {
            constructor.factories.putAll(registry.factories);
            constructor.singletons.putAll(registry.singletons);
        }
        return constructor;
    }

    public <T> T get(Class<T> type) {
        return get(null, type);
    }

    public synchronized <T> T get(String name, Class<T> type) {
        final String key = DiRegistry.key(name, type);
        final DiRegistry.Factory<?> factory = factories.get(key);
        if (factory == null) {
            throw new IllegalStateException("Nothing registered for " + key);
        }
        if (!singletons.get(key)) {
            return type.cast(factory.create(this));
        }
        Object instance = instances.get(key);
        if (instance == null) {
            instance = factory.create(this);
            instances.put(key, instance);
        }
        return type.cast(instance);
    }
}
