package R;

/** Stand-in for Jetpack Compose's DisposableEffectScope under the short name R.G_2 (androidx.compose.runtime.DisposableEffectScope extends it). */
public class G_2 {
    /** onDispose: the result whose dispose() runs onDispose. */
    public androidx.compose.runtime.DisposableEffectResult onDispose(kotlin.jvm.functions.Function0<?> onDispose) {
        return onDispose::invoke;
    }
}
