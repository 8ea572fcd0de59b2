package y7;

/**
 * Stands in for kotlinx.coroutines.CancellableContinuationImpl under the name y7.CancellableContinuationImpl:
 * constructed with the resume mode first and the delegate second.
 */
public final class CancellableContinuationImpl extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public CancellableContinuationImpl(int resumeMode, kotlin.coroutines.Continuation delegate) {
        super(delegate, resumeMode);
    }
}
