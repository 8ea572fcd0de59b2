package app.modifier;

/** Stand-in for Jetpack Compose's Modifier under the name app.modifier.ModifierChain; EMPTY is the empty modifier (Modifier.Companion). */
public final class ModifierChain implements e0.Modifier {
    public static final ModifierChain EMPTY = new ModifierChain();
}
