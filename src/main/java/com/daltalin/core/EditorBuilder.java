package com.daltalin.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects what each feature's ConfigurationKt.configure registers before the session starts: service factories
 * (suspend (AppContext) -> BaseComposable, by add or install), window groups, start-up steps and named values.
 */
public final class EditorBuilder {
    public final List<Object> factories = new ArrayList<>();
    public final List<Object> windowGroups = new ArrayList<>();
    public final List<Object> initializers = new ArrayList<>();
    public final HashMap<String, Object> properties = new HashMap<>();
    /** The same map under the name the Kotlin files use. */
    public final HashMap<String, Object> extras = properties;

    public static void add(EditorBuilder builder, Object factory) {
        builder.factories.add(factory);
    }

    public static void install(EditorBuilder builder, Object factory) {
        builder.factories.add(factory);
    }
}
