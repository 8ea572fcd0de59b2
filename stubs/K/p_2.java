package K;

/** Stand-in for the Compose lambda under the short name K.p_2: the line of an offset in a selectable's text layout. */
public class p_2 implements kotlin.jvm.functions.Function0<Integer> {
    private final k_2 info;
    private final int offset;

    public p_2(k_2 info, int offset) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Integer invoke() {
        return ((H0.x_2) info.e).f(offset);
    }
}
