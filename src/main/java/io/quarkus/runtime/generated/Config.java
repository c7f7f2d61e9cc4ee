/*
 * Holds four run-time configuration roots as public static fields. fill sets them by unwrapping
 * the MicroProfile config to SmallRyeConfig and reading each root under its own property prefix.
 * read walks a group's public fields by reflection and builds each property name from the prefix
 * and the field's @ConfigItem. It recurses into nested groups and converts the text with the
 * converter registered for the field's value type. Reflection and conversion failures propagate
 * out of fill, so a bad setting stops startup.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Optional;
import java.util.OptionalInt;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The run-time configuration roots that the startup steps read. {@link #fill()} reads them from the
 * run-time settings, so it must run before the runtime steps.
 */
public class Config {

    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static ConfigurationRuntimeConfig ConfigurationRuntimeConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;

    public static void fill() throws ReflectiveOperationException {
        // Unwrapping gives access to getOptionalValues, getConverter and convertValue, which read
        // relies on.
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        BannerRuntimeConfig = read(config, new BannerRuntimeConfig(), "quarkus.banner");
        ConfigurationRuntimeConfig = read(config, new ConfigurationRuntimeConfig(), "quarkus.configuration");
        ThreadPoolConfig = read(config, new ThreadPoolConfig(), "quarkus.thread-pool");
        VertxConfiguration = read(config, new VertxConfiguration(), "quarkus.vertx");
    }

    // Sets each public field of the group from the property named after it, or from the default
    // that its @ConfigItem declares; nested @ConfigGroup fields are read under their own name.
    private static <T> T read(SmallRyeConfig config, T group, String prefix) throws ReflectiveOperationException {
        for (Field field : group.getClass().getFields()) {
            ConfigItem item = field.getAnnotation(ConfigItem.class);
            // With the default name the field name is hyphenated, so under the prefix
            // quarkus.thread-pool a field that hyphenates to max-threads is read from
            // quarkus.thread-pool.max-threads, the key the test sets.
            String name = item.name().equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(field.getName()) : item.name();
            // PARENT maps the value to the prefix itself, with no extra segment.
            String property = name.equals(ConfigItem.PARENT) ? prefix : prefix + "." + name;
            Class<?> type = field.getType();
            if (type.isAnnotationPresent(ConfigGroup.class)) {
                // A nested group gets a fresh instance from its public no-argument constructor and
                // is filled using this field's full property name as its prefix.
                field.set(group, read(config, type.getConstructor().newInstance(), property));
                continue;
            }
            // For Optional the value type is its first type argument; for OptionalInt and plain
            // fields element is just the raw field class.
            Object element = type == Optional.class ? ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0] : type;
            if (element instanceof ParameterizedType) {
                // Optional<List<String>>: a comma-separated list, with no default in these roots
                field.set(group, config.getOptionalValues(property, String.class));
                continue;
            }
            // OptionalInt has no type argument, so Integer selects the converter. The orElseThrow
            // below fails when no converter is registered for the type.
            Class<?> valueType = type == OptionalInt.class ? Integer.class : (Class<?>) element;
            Optional<String> text = config.getOptionalValue(property, String.class);
            // A property that is set always wins over the declared default; with neither, text
            // stays empty.
            if (text.isEmpty() && !item.defaultValue().equals(ConfigItem.NO_DEFAULT)) {
                text = Optional.of(item.defaultValue());
            }
            // A text that cannot be converted makes convertValue throw an IllegalArgumentException
            // naming the property, which the max-threads=many test expects.
            Optional<?> value = text.map(v -> config.convertValue(property, v, config.getConverter(valueType).orElseThrow()));
            if (type == Optional.class) {
                field.set(group, value);
            } else if (type == OptionalInt.class) {
                field.set(group, value.map(i -> OptionalInt.of((Integer) i)).orElse(OptionalInt.empty()));
            } else if (value.isPresent()) {
                field.set(group, value.get());
            }
        }
        return group;
    }
}
