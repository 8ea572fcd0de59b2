package o0;

/** Stand-in for Jetpack Compose's ImageVector under the short name o0.e_2: only its name is kept (no drawing). icons.VectorIcon extends it. */
public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
