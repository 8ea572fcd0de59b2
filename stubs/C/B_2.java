package C;

/** Stand-in for Jetpack Compose's LazyListState under the short name C.B_2 (no scrolling of its own). */
public class B_2 {
}
