package T6;

import java.util.Iterator;

/**
 * Stands in for the merged kotlin Sequence lambdas under the short name T6.n_2. Kind 5 (the only one the files
 * build) is CharSequence.asSequence(): the characters of the text.
 */
public final class n_2 implements kotlin.sequences.Sequence {
    private final int kind;
    private final Object source;

    public n_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        if (kind != 5) {
            throw new IllegalStateException("unknown sequence kind " + kind);
        }
        return kotlin.text.StringsKt.iterator((CharSequence) source);
    }
}
