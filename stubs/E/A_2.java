package E;

/** Stand-in for Jetpack Compose's LazyLayoutPinnedItemList under the short name E.A_2: f the pinned items (E.z). */
public class A_2 {
    public final java.util.ArrayList<Object> f = new java.util.ArrayList<>();

    public Object get(int index) {
        return f.get(index);
    }
}
