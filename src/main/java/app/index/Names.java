package app.index;

/** Names of the class index. */
public final class Names {
    /** The last part of a dotted name: "android.widget.TextView" gives "TextView". */
    public static String simpleName(String qualifiedName) {
        return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }
}
