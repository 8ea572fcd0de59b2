package y7;

/** Stands in for kotlinx.coroutines.CompletableJob (a JobImpl) under its short name y7.d0_2. */
public final class d0_2 extends kotlinx.coroutines.JobImpl {
    public d0_2(kotlinx.coroutines.Job parent) {
        super(parent);
    }
}
