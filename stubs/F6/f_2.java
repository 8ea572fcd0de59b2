package F6;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Stand-in for AndroidX appcompat's TintTypedArray under the short name F6.f_2: C is the wrapped TypedArray. */
public final class f_2 {
    public final Context B;
    public final TypedArray C;

    public f_2(Context context, TypedArray array) {
        B = context;
        C = array;
    }

    /** getColorStateList. */
    public ColorStateList y(int index) {
        if (C.hasValue(index)) {
            int id = C.getResourceId(index, 0);
            if (id != 0) {
                ColorStateList list = h1.f_2.c(B, id);
                if (list != null) {
                    return list;
                }
            }
        }
        return C.getColorStateList(index);
    }
}
