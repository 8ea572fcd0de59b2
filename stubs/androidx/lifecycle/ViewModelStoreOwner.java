package androidx.lifecycle;

/** Stand-in for AndroidX lifecycle-viewmodel's ViewModelStoreOwner. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
