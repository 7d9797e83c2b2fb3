/*
 * Builds the adapter named by a type's @JsonAdapter annotation. create reads the annotation from
 * the raw type and, when it is present, calls getTypeAdapter. That method instantiates the
 * annotation's class through the ConstructorConstructor and adapts the result by kind: a
 * TypeAdapter is used directly, a TypeAdapterFactory is asked to create one, and a serializer or
 * deserializer is wrapped in a JsonAdapterTypeAdapter. Any other class is rejected with
 * IllegalArgumentException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class JsonAdapterAnnotationTypeAdapterFactory implements TypeAdapterFactory {
    public static final DummyTypeAdapterFactory NULL_SAFE_FACTORY = new DummyTypeAdapterFactory(0);
    public static final DummyTypeAdapterFactory FACTORY = new DummyTypeAdapterFactory(0);
    public final ConstructorConstructor constructorConstructor;
    /**
     * Maps a raw type to the first factory stored for it when cacheFactory is true; putIfAbsent
     * makes concurrent lookups settle on one shared factory instance.
     */
    public final ConcurrentHashMap adapters = new ConcurrentHashMap();

    public JsonAdapterAnnotationTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public final TypeAdapter getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken typeToken, JsonAdapter jsonAdapter, boolean cacheFactory) {
        TypeAdapter typeAdapter;
        Class value = jsonAdapter.value();
        Object instance = constructorConstructor.get(new TypeToken<>(value), true).construct();
        boolean nullSafe = jsonAdapter.nullSafe();
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            TypeAdapterFactory typeAdapterFactory = (TypeAdapterFactory) instance;
            if (cacheFactory) {
                Class rawType = typeToken.rawType;
                // If another thread already stored a factory for this raw type, the stored one
                // wins and the freshly constructed instance is dropped.
                TypeAdapterFactory existingFactory = (TypeAdapterFactory) this.adapters.putIfAbsent(rawType, typeAdapterFactory);
                if (existingFactory != null) {
                    typeAdapterFactory = existingFactory;
                }
            }
            typeAdapter = typeAdapterFactory.create(gson, typeToken);
        } else {
            boolean isSerializerOrDeserializer = instance instanceof JsonSerializerOrDeserializer;
            if (!isSerializerOrDeserializer) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + Types.typeName(typeToken.type) + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            JsonSerializerOrDeserializer jsonSerializerOrDeserializer = isSerializerOrDeserializer ? (JsonSerializerOrDeserializer) instance : null;
            typeAdapter = new JsonAdapterTypeAdapter(jsonSerializerOrDeserializer, gson, typeToken, cacheFactory ? NULL_SAFE_FACTORY : FACTORY, nullSafe);
            // The wrapper already received nullSafe, so clearing it here keeps the final return
            // from wrapping a second time.
            nullSafe = false;
        }
        // A factory may return null for the token; that null is passed through as it is, and
        // nullSafe is never called on it.
        return (typeAdapter == null || !nullSafe) ? typeAdapter : typeAdapter.nullSafe();
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        JsonAdapter jsonAdapter = (JsonAdapter) typeToken.rawType.getAnnotation(JsonAdapter.class);
        if (jsonAdapter == null) {
            return null;
        }
        return getTypeAdapter(this.constructorConstructor, gson, typeToken, jsonAdapter, true);
    }
}
