package androidx.lifecycle;

/**
 * Stand-in for AndroidX lifecycle-viewmodel's HasDefaultViewModelProviderFactory; its CreationExtras appear in the
 * tree as extras.CreationParams.
 */
public interface HasDefaultViewModelProviderFactory {
    extras.CreationParams getDefaultViewModelCreationExtras();
}
