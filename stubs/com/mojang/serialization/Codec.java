// Stand-in for Mojang DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Integer> INT = Codec.<Integer>number(Number::intValue);
    Codec<String> STRING = new Codec<>() {
        @Override
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) { return DataResult.success(ops.createString(value)); }
    };

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    private static <N extends Number> Codec<N> number(Function<Number, N> convert) {
        return new Codec<>() {
            @Override
            public <T> DataResult<N> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(convert); }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, N value) { return DataResult.success(ops.createNumeric(value)); }
        };
    }

    static Codec<Integer> intRange(int min, int max) {
        return INT.validate(value -> value >= min && value <= max ? DataResult.success(value)
                : DataResult.error(() -> "Value " + value + " outside of range [" + min + ":" + max + "]"));
    }

    // The check runs both ways, so an out-of-range value can neither be read nor written.
    default Codec<A> validate(Function<A, DataResult<A>> check) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(check); }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) {
                return check.apply(value).flatMap(checked -> self.encodeStart(ops, checked));
            }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).map(to); }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S value) { return self.encodeStart(ops, from.apply(value)); }
        };
    }

    default Codec<List<A>> listOf() {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<A> values = new ArrayList<>();
                    List<String> errors = new ArrayList<>();
                    stream.forEach(element -> self.parse(ops, element)
                            .map(values::add).error().ifPresent(e -> errors.add(e.message())));
                    // A failing element gives a bare error here, while DataFixerUpper's list codec
                    // keeps the parsed elements as a partial result.
                    return errors.isEmpty() ? DataResult.success(values) : DataResult.error(() -> String.join("; ", errors));
                });
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> value) {
                List<T> elements = new ArrayList<>();
                for (A element : value) {
                    DataResult<T> encoded = self.encodeStart(ops, element);
                    // Encoding stops at the first failing element; DataFixerUpper's list codec
                    // goes on and gathers every element's error.
                    if (encoded.error().isPresent()) return encoded;
                    elements.add(encoded.result().orElseThrow());
                }
                return DataResult.success(ops.createList(elements.stream()));
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, T input) { return ops.get(input, name).flatMap(value -> self.parse(ops, value)); }

            @Override
            public <T> DataResult<T> encode(A value, DynamicOps<T> ops, T map) {
                return self.encodeStart(ops, value).flatMap(encoded -> ops.mergeToMap(map, name, encoded));
            }
        };
    }
}
