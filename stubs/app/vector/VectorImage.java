package app.vector;

/** Stand-in for Compose's ImageVector under the name app.vector.VectorImage: only its name is kept (no drawing). */
public class VectorImage extends o0.e_2 {
    public VectorImage(String name) {
        super(name);
    }
}
