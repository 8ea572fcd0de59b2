package files;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted under the name files.FileActions. */
public final class FileActions {
    private FileActions() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
