package androidx.compose.runtime.snapshots;

/** Stand-in for Jetpack Compose's SnapshotStateList (its Java-side name c0.q_2 holds the behaviour). */
public class SnapshotStateList<T> extends c0.q_2<T> {
}
