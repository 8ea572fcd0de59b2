package app.vector;

/** Stand-in for Compose's ImageVector.Builder under the name app.vector.VectorImageBuilder: paths are dropped, build keeps the name. */
public class VectorImageBuilder {
    public final String name;

    public VectorImageBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void addPath(VectorImageBuilder builder, java.util.List pathNodes, Object fill) {
    }

    public VectorImage build() {
        return new VectorImage(name);
    }
}
