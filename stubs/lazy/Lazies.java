package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.LazyKt.lazy under the name lazy.Lazies: of(initializer) hands on to a kotlin Lazy. */
public final class Lazies {
    private Lazies() {
    }

    public static Lazy of(Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
