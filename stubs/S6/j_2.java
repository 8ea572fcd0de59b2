package S6;

/** Stands in for kotlin.Unit under its short name S6.j_2: a is kotlin.Unit.INSTANCE itself. */
public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
