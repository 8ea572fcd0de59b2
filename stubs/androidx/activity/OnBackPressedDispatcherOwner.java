package androidx.activity;

/** Stand-in for androidx.activity's OnBackPressedDispatcherOwner: an Activity that has an OnBackPressedDispatcher. */
public interface OnBackPressedDispatcherOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
