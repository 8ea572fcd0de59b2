package androidx.lifecycle;

import java.util.HashMap;

/** Stand-in for AndroidX lifecycle-viewmodel's ViewModelStore: the ViewModels of one owner, by key. */
public class ViewModelStore {
    private final HashMap<String, ViewModel> map = new HashMap<>();

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        // Putting the same instance again is not cleared, unlike AndroidX.
        if (old != null && old != viewModel) {
            old.onCleared();
        }
    }

    public final void clear() {
        for (ViewModel vm : map.values()) {
            vm.onCleared();
        }
        map.clear();
    }
}
