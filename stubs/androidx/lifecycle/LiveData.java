package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX lifecycle-livedata-core's LiveData: a value that tells its observers of each new value (on
 * the main thread). mData and NOT_SET are public because the app reads them directly.
 */
public abstract class LiveData<T> {
    public static final Object NOT_SET = new Object();

    public volatile Object mData = NOT_SET;
    private final ArrayList<Observer<? super T>> observers = new ArrayList<>();

    public LiveData(T value) {
        mData = value;
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        Object data = mData;
        return data == NOT_SET ? null : (T) data;
    }

    public boolean isInitialized() {
        return mData != NOT_SET;
    }

    /** The owner's lifecycle is not followed: the observer stays until removed. */
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        observers.add(observer);
        if (isInitialized()) {
            observer.onChanged(getValue());
        }
    }

    public void removeObserver(Observer<? super T> observer) {
        observers.remove(observer);
    }

    protected void setValue(T value) {
        mData = value;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
