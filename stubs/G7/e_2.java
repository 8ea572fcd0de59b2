package G7;

/** Stands in for kotlinx.coroutines.sync.MutexKt under its short name G7.e_2: a() is Mutex(). */
public final class e_2 {
    private e_2() {
    }

    public static d_2 a() {
        return new d_2(false);
    }
}
