package factories;

/** Stands in for AndroidX lifecycle-viewmodel's default ViewModel factory type (ViewModelProvider.Factory's
 * no-argument-constructor form). */
public interface DefaultModelFactory extends androidx.lifecycle.Y_2 {
}
