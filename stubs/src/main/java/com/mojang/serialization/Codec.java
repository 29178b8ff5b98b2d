// Stand-in for Codec.
package com.mojang.serialization;

import java.util.Objects;
import java.util.function.Function;

public record Codec<A>(Function<Object, A> decoder) {
    public static final Codec<Integer> INT = new Codec<>(value -> ((Number) value).intValue());
    public static final Codec<Float> FLOAT = new Codec<>(value -> ((Number) value).floatValue());

    public MapCodec<A> fieldOf(String name) {
        // A missing key throws NullPointerException here; DataFixerUpper's fieldOf returns an
        // error result instead.
        return new MapCodec<>(map -> decoder.apply(Objects.requireNonNull(map.get(name), () -> "No key " + name)), (map, value) -> map.put(name, value));
    }

    public MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return new MapCodec<>(map -> map.containsKey(name) ? decoder.apply(map.get(name)) : defaultValue, (map, value) -> map.put(name, value));
    }
}
