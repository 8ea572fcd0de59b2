package androidx.lifecycle;

import android.os.Looper;

/** Stand-in for AndroidX lifecycle-livedata-core's MutableLiveData under its short name D_2; g sets the value. */
public class D_2<T> extends LiveData<T> {
    public D_2(T value) {
        super(value);
    }

    /** setValue on the main thread, postValue from any other. */
    public void g(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
