package androidx.compose.foundation.layout;

/** Stand-in for Jetpack Compose's FillElement (fillMaxWidth / fillMaxSize) on the Java side: kept, not used for layout. */
public class FillElement implements e0.Modifier {
}
