// Stand-in for Forge's ForgeConfigSpec: a builder of named values that hold their default until set.
package net.minecraftforge.common;

import java.util.*;

/**
 * Builder defines only boolean values and drops comments; values never load from a file.
 */
public record ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new LinkedHashMap<>();
        public Builder comment(String... comment) { return this; }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(defaultValue);
            values.put(name, value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private T value;
        ConfigValue(T defaultValue) { this.value = defaultValue; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) { super(defaultValue); }
    }
}
