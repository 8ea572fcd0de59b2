package E;

/** Stand-in for Jetpack Compose's LazyLayoutItemProvider under the short name E.s_2: c() the item count. */
public interface s_2 {
    int c();
}
