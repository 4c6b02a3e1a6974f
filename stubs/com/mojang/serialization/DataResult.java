// Stand-in for Mojang DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final String message;
    private DataResult(R value, String message) { this.value = value; this.message = message; }
    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }
    public Optional<R> result() { return message == null ? Optional.ofNullable(value) : Optional.empty(); }
    public Optional<PartialResult<R>> error() { return message == null ? Optional.empty() : Optional.of(new PartialResult<>(message)); }

    public <U> DataResult<U> map(Function<? super R, ? extends U> function) {
        return message == null ? success(function.apply(value)) : new DataResult<>(null, message);
    }

    public <U> DataResult<U> flatMap(Function<? super R, DataResult<U>> function) {
        return message == null ? function.apply(value) : new DataResult<>(null, message);
    }

    /**
     * allowPartial is ignored: an error always throws, since this stub keeps no partial value,
     * unlike DataFixerUpper, which can return one.
     */
    public R getOrThrow(boolean allowPartial, Consumer<String> onError) {
        if (message == null) return value;
        onError.accept(message);
        throw new RuntimeException(message);
    }

    @Override
    public String toString() { return message == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + message + "']"; }
    public record PartialResult<R>(String message) {}
}
