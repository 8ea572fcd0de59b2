package optionals;

import java.util.Optional;

/** Stands in for kotlin.jvm.optionals.OptionalsKt under the name optionals.OptionalExt: orNull is getOrNull. */
public final class OptionalExt {
    private OptionalExt() {
    }

    public static Object orNull(Optional optional) {
        return kotlin.jvm.optionals.OptionalsKt.getOrNull(optional);
    }
}
