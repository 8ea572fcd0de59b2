package androidx.lifecycle;

/** Stand-in for AndroidX lifecycle-livedata-core's Observer. */
public interface Observer<T> {
    void onChanged(T value);
}
