// Stand-in for Mojang DataFixerUpper's MapCodec: a codec for some fields of a map.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public abstract <T> DataResult<A> decode(DynamicOps<T> ops, T input);
    public abstract <T> DataResult<T> encode(A value, DynamicOps<T> ops, T map);
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }

    public Codec<A> codec() {
        MapCodec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return self.decode(ops, input); }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return self.encode(value, ops, ops.createMap(Map.of())); }
        };
    }
}
