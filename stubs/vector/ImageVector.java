package vector;

/** Stand-in for Jetpack Compose's ImageVector under the name vector.ImageVector: a link of the o0.e_2 icon (its name). */
public class ImageVector extends o0.e_2 {
    public ImageVector(String name) {
        super(name);
    }
}
