package app.ui.menu;

/**
 * Exposes emptyComposable, a Z.a_2 built at class load around ComposeSingletons.blankContent with
 * a fixed key.
 */
public abstract class EmptyComposables {
    public static final Z.a_2 emptyComposable;

    static {
        new Z.a_2(72580629, ComposeSingletons.spacerContent, false);
        emptyComposable = new Z.a_2(-1266097883, ComposeSingletons.blankContent, false);
    }
}
