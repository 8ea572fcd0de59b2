package Y6;

/** Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons: COROUTINE_SUSPENDED is kotlin's own marker. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
