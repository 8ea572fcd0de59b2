package R;

import java.util.Objects;

/**
 * Stand-in for Jetpack Compose runtime functions merged under the short name R.r_2: W updateChangedFlags,
 * U Updater.set (composer, setter, value), I / invalidApplier, e LaunchedEffect (composer, block, key),
 * N mutableStateOf (value, policy), B rememberCoroutineScope's scope (kept in an R.z).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class r_2 {
    /** updateChangedFlags: nothing is skipped, so the flags go on as they are. */
    public static int W(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Updater.set: applies a node setter (z0.i.f measure policy, e locals, i key hash) to the node being built. */
    public static void U(q_2 composer, Object setter, Object value) {
        ((z0.h_2) setter).apply(composer, value);
    }

    /** invalidApplier. */
    public static void I() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void invalidApplier() {
        I();
    }

    /** A launched effect kept in its slot: cancelled when it leaves the composition or its key changes. */
    static final class Effect implements q_2.Forgettable {
        final Object key;
        final kotlinx.coroutines.Job job;

        Effect(Object key, kotlinx.coroutines.Job job) {
            this.key = key;
            this.job = job;
        }

        @Override
        public void forgotten() {
            job.cancel(null);
        }
    }

    /** LaunchedEffect(key, block): launches block (a suspend (CoroutineScope) -> Unit) on the main looper. */
    public static void e(q_2 composer, Object block, Object key) {
        composer.startGroup(1036442245);
        Object v = composer.rememberedValue();
        if (!(v instanceof Effect) || !Objects.equals(((Effect) v).key, key)) {
            kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(q_2.mainScope(),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (kotlin.jvm.functions.Function2) block);
            composer.updateRememberedValue(new Effect(key, job));
        }
        composer.endGroup();
    }

    /** mutableStateOf(value, policy). */
    public static androidx.compose.runtime.SnapshotMutableStateImpl N(Object value, Object policy) {
        return new androidx.compose.runtime.SnapshotMutableStateImpl(value, policy);
    }

    /** rememberCoroutineScope's scope: a new scope on the main looper with its own job. */
    public static D7.e_2 B(q_2 composer) {
        return new D7.e_2(q_2.mainDispatcher().plus(kotlinx.coroutines.JobKt.Job(null)));
    }
}
