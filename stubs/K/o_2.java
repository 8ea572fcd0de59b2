package K;

/** Stand-in for the Compose lambda under the short name K.o_2: the anchor a moved handle snaps to (here its own offset). */
public class o_2 implements kotlin.jvm.functions.Function0<l_2> {
    private final k_2 info;
    private final int offset;

    public o_2(k_2 info, int offset, int otherOffset, H_2 layout, kotlin.Lazy<?> line) {
        this.info = info;
        this.offset = offset;
    }

    @Override
    public l_2 invoke() {
        return info.a(offset);
    }
}
