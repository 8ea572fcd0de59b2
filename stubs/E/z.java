package E;

/** Stand-in for Jetpack Compose's LazyLayoutPinnableItem under the short name E.z: a its index, c.d() its key. */
public class z {
    public int a;
    public Key c;

    public interface Key {
        Object d();
    }
}
