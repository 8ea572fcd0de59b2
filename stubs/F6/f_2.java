package F6;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Stand-in for AndroidX appcompat's TintTypedArray under the short name F6.f_2: C is the wrapped TypedArray. */
public final class f_2 {
    public TypedArray C;

    /** getColorStateList. */
    public ColorStateList y(int index) {
        return C.getColorStateList(index);
    }
}
