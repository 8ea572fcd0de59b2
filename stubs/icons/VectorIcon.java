package icons;

/** Stand-in for Jetpack Compose's ImageVector under the name icons.VectorIcon: the last class of the chain that starts at o0.e_2 (every icon made here is one). */
public class VectorIcon extends o0.e_2 {
    public VectorIcon(String name) {
        super(name);
    }
}
