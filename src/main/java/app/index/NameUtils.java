package app.index;

/**
 * Splits a qualified name at its last dot.
 */
public final class NameUtils {
    private NameUtils() {
    }

    /**
     * "java.util.List" gives "java.util"; a name without a dot lies in "<default>", the parent
     * insertEntry stores for such classes.
     */
    public static String parentName(String qualifiedName) {
        int dot = qualifiedName.lastIndexOf('.');
        return dot < 0 ? "<default>" : qualifiedName.substring(0, dot);
    }

    public static String simpleName(String qualifiedName) {
        return qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1);
    }
}
