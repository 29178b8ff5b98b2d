// Stand-in for RecordCodecBuilder (group gives a function, not a product).
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    public static final class Instance<O> {
        /**
         * The instance passed to the returned function is ignored.
         */
        public <F1, F2> BiFunction<Instance<O>, BiFunction<F1, F2, O>, MapCodec<O>> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return (instance, constructor) -> new MapCodec<>(map -> constructor.apply(first.codec.decode(map), second.codec.decode(map)), (map, value) -> {
                first.codec.encoder().accept(map, first.getter.apply(value));
                second.codec.encoder().accept(map, second.getter.apply(value));
            });
        }
    }
}
