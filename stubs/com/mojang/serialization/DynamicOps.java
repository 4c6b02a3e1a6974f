// Stand-in for Mojang DataFixerUpper's DynamicOps: the few conversions the stand-in codecs use.
package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

public interface DynamicOps<T> {
    T createNumeric(Number value);
    T createString(String value);
    T createList(Stream<T> values);
    T createMap(Map<String, T> values);
    DataResult<Number> getNumberValue(T input);
    DataResult<String> getStringValue(T input);
    DataResult<Stream<T>> getStream(T input);
    DataResult<T> get(T input, String key);
    DataResult<T> mergeToMap(T map, String key, T value);
}
