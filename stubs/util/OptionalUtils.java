package util;

import java.util.Optional;

/** Stands in for kotlin.jvm.optionals.OptionalsKt under the name util.OptionalUtils: getOrNull. */
public final class OptionalUtils {
    private OptionalUtils() {
    }

    public static Object getOrNull(Optional optional) {
        return kotlin.jvm.optionals.OptionalsKt.getOrNull(optional);
    }
}
