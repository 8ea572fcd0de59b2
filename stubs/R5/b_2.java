package R5;

/** Stand-in for Compose code merged under the short name R5.b_2: w = a material icon (its ImageVector, named), p findIndexByKey. */
public class b_2 {
    public static icons.VectorIcon w() {
        return new icons.VectorIcon("Icon.w");
    }

    /** kotlin CoroutineContext.plus (merged here by the shrinker): the first context with the second added. */
    public static kotlin.coroutines.CoroutineContext K(kotlin.coroutines.CoroutineContext context,
            kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** findIndexByKey (Compose's lazy layout): the item's last known index (the stand-in keeps no keys). */
    public static int p(Object key, E.s_2 itemProvider, int lastKnownIndex) {
        return lastKnownIndex;
    }
}
