package o0;

/** Stand-in for Jetpack Compose's ImageVector.Builder under the short name o0.d_2: a(builder, path, fill) addPath, b() build. */
public class d_2 {
    private final String name;

    public d_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    public static void a(d_2 builder, Object pathData, Object fill) {
    }

    public icons.VectorIcon b() {
        return new icons.VectorIcon(name);
    }
}
