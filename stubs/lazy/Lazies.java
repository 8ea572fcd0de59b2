package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.LazyKt.lazy under the name lazy.Lazies: of(initializer) is lazy(initializer). */
public final class Lazies {
    private Lazies() {
    }

    public static Lazy of(Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
