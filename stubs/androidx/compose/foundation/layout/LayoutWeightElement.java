package androidx.compose.foundation.layout;

/** Stand-in for Jetpack Compose's LayoutWeightElement (RowScope / ColumnScope weight) on the Java side: kept, not used for layout. */
public class LayoutWeightElement implements e0.Modifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
