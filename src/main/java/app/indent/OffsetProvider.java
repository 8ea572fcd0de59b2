/*
 * Zero-argument function that, each time it is called, reads where a mark currently starts in an
 * Indenter's text, adjusts that offset by an Affinity, and returns it wrapped in a TextIndex. Both
 * switch branches run the same steps and differ only in the labels used for the null checks, so
 * the result depends entirely on which mark and affinity were passed to the constructor. Reading
 * at call time rather than at construction means each call sees the mark's position at that
 * moment.
 */
package app.indent;

import app.editor.action.MarkSpan;
import app.text.Affinity;
import app.text.TextIndex;
import kotlin.jvm.functions.Function0;
import intrinsics.Intrinsics;

/**
 * Provides the current index of a mark in the range's text:
 * the end mark for kind 0, the start mark otherwise.
 */
public final class OffsetProvider implements Function0 {
    public final int kind;
    public final Indenter range;
    public final MarkSpan mark;
    public final Affinity affinity;

    /**
     * The kind argument comes last here but is stored first; it picks only which branch of invoke
     * runs.
     */
    public OffsetProvider(Indenter range, MarkSpan mark, Affinity affinity, int kind) {
        this.kind = kind;
        this.range = range;
        this.mark = mark;
        this.affinity = affinity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Indenter range = this.range;
                Intrinsics.checkNotNullParameter("this$0", range);
                MarkSpan endMark = this.mark;
                Intrinsics.checkNotNullParameter("$endMark", endMark);
                Affinity endAffinity = this.affinity;
                Intrinsics.checkNotNullParameter("$endAffinity", endAffinity);
                // The span start of the mark goes through applyAffinity before it is wrapped; the
                // default branch below does exactly the same with its own captured values.
                int offset = TextIndex.applyAffinity(range.text.getSpanStart(endMark), endAffinity);
                return new TextIndex(offset);
            }
            default: {
                Indenter range = this.range;
                Intrinsics.checkNotNullParameter("this$0", range);
                MarkSpan startMark = this.mark;
                Intrinsics.checkNotNullParameter("$startMark", startMark);
                Affinity startAffinity = this.affinity;
                Intrinsics.checkNotNullParameter("$startAffinity", startAffinity);
                int offset = TextIndex.applyAffinity(range.text.getSpanStart(startMark), startAffinity);
                return new TextIndex(offset);
            }
        }
    }
}
