package androidx.lifecycle;

/** Stand-in for AndroidX lifecycle-viewmodel's ViewModel: a holder of screen state kept in a ViewModelStore. */
public abstract class ViewModel {
    /** Called when the owning ViewModelStore is cleared. */
    protected void onCleared() {
    }
}
