package h4;

import java.util.Optional;

/** Stands in for kotlin.jvm.optionals.OptionalsKt under its short name h4.a_2: c is getOrNull. */
public final class a_2 {
    private a_2() {
    }

    public static Object c(Optional optional) {
        return kotlin.jvm.optionals.OptionalsKt.getOrNull(optional);
    }
}
