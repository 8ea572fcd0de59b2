// Stands in for Jetpack Compose's default lazy-grid item span lambda under its short name D.h_2: C gives each cell
// the default span (one cell).
package D;

public final class h_2 {
    public static final kotlin.jvm.functions.Function2 C = (scope, index) -> null;
}
