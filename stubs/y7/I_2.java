package y7;

/** Stands in for kotlinx.coroutines.Dispatchers under its short name y7.I_2: a is Dispatchers.Default. */
public final class I_2 {
    public static final F7.e_2 a = new F7.e_2();

    private I_2() {
    }
}
