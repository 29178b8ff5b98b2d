// Stand-in for MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.*;
import java.util.function.*;

/**
 * Plain maps and no DataResult, unlike the real MapCodec.
 */
public record MapCodec<A>(Function<Map<String, Object>, A> decoder, BiConsumer<Map<String, Object>, A> encoder) {
    public A decode(Map<String, Object> map) { return decoder.apply(map); }

    public Map<String, Object> encode(A value) {
        Map<String, Object> map = new HashMap<>();
        encoder.accept(map, value);
        return map;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
