package app.text;

import static org.junit.Assert.assertEquals;

import app.editor.action.EditListener;
import app.editor.action.SpanChangeListener;
import app.editor.action.TextSource;
import app.editor.action.TextSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EditableText2Test {
    /** A plain span; flags' low 4 bits: 1 start inclusive, 2 both, 3 neither, 4 end inclusive; priority in the upper 16. */
    static class Mark extends TextSpan {
        final String name;

        Mark(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static String range(EditableText2 text, TextSpan span) {
        return text.getSpanStart(span) + ".." + text.getSpanEnd(span);
    }

    @Test
    public void spanTypesDecideWhereBoundsGoOnInsertAndDelete() {
        EditableText2 text = new EditableText2("0123456789");
        Mark startIncl = new Mark("1"), both = new Mark("2"), neither = new Mark("3"), endIncl = new Mark("4");
        text.setSpan(startIncl, 2, 5, 1);
        text.setSpan(both, 2, 5, 2);
        text.setSpan(neither, 2, 5, 3);
        text.setSpan(endIncl, 2, 5, 4);
        text.insert(2, "ab");
        assertEquals("2..7", range(text, startIncl));
        assertEquals("2..7", range(text, both));
        assertEquals("4..7", range(text, neither));
        assertEquals("4..7", range(text, endIncl));
        text.insert(7, "cd");
        assertEquals("2..7", range(text, startIncl));
        assertEquals("2..9", range(text, both));
        assertEquals("4..7", range(text, neither));
        assertEquals("4..9", range(text, endIncl));

        // A point without a type (type 4) goes after text typed at it, like a caret.
        Mark point = new Mark("p");
        text.setSpan(point, 1, 1, 0);
        text.insert(1, "xy");
        assertEquals("3..3", range(text, point));

        // Deleting across a bound pulls it to the deletion's start; deleting a span whole drops an
        // exclusive one and leaves an inclusive one empty.
        EditableText2 digits = new EditableText2("0123456789");
        Mark cut = new Mark("cut"), kept = new Mark("kept");
        digits.setSpan(cut, 3, 6, 3);
        digits.setSpan(kept, 3, 6, 2);
        digits.delete(1, 4);
        assertEquals("1..3", range(digits, cut));
        digits.delete(0, 5);
        assertEquals("-1..-1", range(digits, cut));
        assertEquals("0..0", range(digits, kept));

        // An exclusive span (0x20) cuts an older one of its class where they overlap; a span that
        // can't be cloned keeps the piece before.
        EditableText2 line = new EditableText2("0123456789");
        Mark older = new Mark("older"), newer = new Mark("newer");
        line.setSpan(older, 0, 10, 0x20 | 3);
        line.setSpan(newer, 3, 6, 0x20 | 3);
        assertEquals("0..3", range(line, older));
        assertEquals("3..6", range(line, newer));
    }

    @Test
    public void getSpansListsHigherPriorityFirst() {
        EditableText2 text = new EditableText2("abc");
        Mark low = new Mark("low"), high = new Mark("high"), middle = new Mark("middle"), middle2 = new Mark("middle2");
        text.setSpan(low, 0, 1, (5 << 16) | 3);
        text.setSpan(high, 1, 2, (10 << 16) | 3);
        text.setSpan(middle, 0, 3, (7 << 16) | 3);
        text.setSpan(middle2, 2, 3, (7 << 16) | 3);
        List<Object> order = new ArrayList<>();
        for (Object span : kotlin.sequences.SequencesKt.asIterable(text.getSpans(0, 3, Mark.class))) {
            order.add(span);
        }
        assertEquals(Arrays.asList(high, middle, middle2, low), order);
    }

    @Test
    public void anExpandedRangeWidensToItsLinesOrToItsSection() {
        // Sections end at a vertical tab, lines at a line break too.
        EditableText2 text = new EditableText2("a\u000bb\nc");
        Mark b = new Mark("b");
        text.setSpan(b, 2, 3, 3);
        assertEquals(0, kotlin.sequences.SequencesKt.count((kotlin.sequences.Sequence<?>) spans.SpanUserActionsKt.getSpansInExpandedRange(text, 4, 4, 5, Mark.class)));
        assertEquals(1, kotlin.sequences.SequencesKt.count((kotlin.sequences.Sequence<?>) spans.SpanUserActionsKt.getSpansInExpandedRange(text, 4, 4, 6, Mark.class)));
    }

    /** Logs the edit and span callbacks it hears, each with the text as it is then. */
    static class Log extends TextSpan implements EditListener, SpanChangeListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onTextEdited(EditableText2 text, int start, int before, int after) {
            events.add("edited " + start + "," + before + "," + after + " " + text);
        }

        @Override
        public void onEditEnd(EditableText2 text, int start, int before, int after) {
            events.add("end " + text);
            try {
                text.insert(0, "!");
            } catch (IllegalStateException refused) {
                events.add("refused");
            }
        }

        @Override
        public void onEditBegin(EditableText2 text) {
            events.add("done");
        }

        @Override
        public void onSpanAttached(BatchEditable text, boolean edit) {
            events.add("before " + text);
        }

        @Override
        public void onSpanReplaced(BatchEditable text, TextSpan span, int start, int end, int flags, boolean edit) {
            events.add("added " + span + " " + start + ".." + end);
        }

        @Override
        public void onSpanInserted(BatchEditable text, TextSpan span, int start, int end, int flags, int newStart, int newEnd, int newFlags, boolean edit) {
            events.add("moved " + span + " " + start + ".." + end + "->" + newStart + ".." + newEnd + " " + text);
        }

        @Override
        public void onSpanRemoved(BatchEditable text, TextSpan span, int start, int end, int flags, boolean edit) {
            events.add("removed " + span + " " + start + ".." + end);
        }

        @Override
        public void onTextChanged(BatchEditable text, boolean edit) {
            events.add("reported");
        }

        @Override
        public String toString() {
            return "log";
        }
    }

    @Test
    public void watchersHearAnEditBeforeAndAfterAndSpanChangesBetween() {
        EditableText2 text = new EditableText2("abcd");
        Log log = new Log();
        text.setSpan(log, 0, 0, 8);
        Mark mark = new Mark("m");
        text.setSpan(mark, 2, 3, 3);
        text.insert(1, "X");
        text.removeSpan(mark);
        assertEquals(Arrays.asList(
                "before abcd", "added log 0..0", "reported",
                "before abcd", "added m 2..3", "reported",
                "edited 1,0,1 abcd", "before abcd", "moved m 2..3->3..4 aXbcd", "reported", "end aXbcd", "refused", "done",
                "before aXbcd", "removed m 3..4", "reported"), log.events);
    }

    /** An input filter: while its text is not null, it replaces whatever is inserted. */
    static class Filter extends TextSpan implements TextSource {
        CharSequence replacement;

        Filter(CharSequence replacement) {
            this.replacement = replacement;
        }

        @Override
        public CharSequence getText() {
            return replacement;
        }
    }

    @Test
    public void inputFiltersReplaceTheInsertedTextTheLastOneWinning() {
        EditableText2 text = new EditableText2("ab");
        Filter hash = new Filter("#"), star = new Filter(null);
        text.applySpanToAll(hash, 0);
        text.applySpanToAll(star, 0);
        text.insert(1, "xyz");
        assertEquals("a#b", text.toString());
        star.replacement = "*";
        text.replace(0, 1, "q");
        assertEquals("*#b", text.toString());
        text.removeSpan(hash);
        text.removeSpan(star);
        text.insert(0, "q");
        assertEquals("q*#b", text.toString());
    }

    @Test
    public void batchesHoldQueuedWorkAndSpanReportsToTheirEnd() {
        EditableText2 text = new EditableText2("abcd");
        Log log = new Log();
        text.setSpan(log, 0, 0, 8);
        log.events.clear();
        text.runInBatchEdit(() -> {
            text.runInBatchEdit(() -> {
                text.runWithoutChangeNotify(() -> log.events.add("queued"));
                text.delete(0, 1);
                return null;
            });
            log.events.add("inner batch over");
            return null;
        });
        assertEquals(Arrays.asList("edited 0,1,0 abcd", "before abcd", "reported", "end bcd", "refused", "done",
                "inner batch over", "queued"), log.events);

        // In batchEdit spans are only noted, then normalized and reported once at its end; the
        // text itself can't be edited there.
        log.events.clear();
        Mark a = new Mark("a"), b = new Mark("b");
        text.batchEdit(editable -> {
            BatchEditable batch = (BatchEditable) editable;
            batch.setSpan(a, 0, 1, 3);
            batch.setSpan(b, 1, 2, 3);
            try {
                text.insert(0, "x");
            } catch (IllegalStateException refused) {
                log.events.add("edit refused");
            }
            return null;
        });
        assertEquals(Arrays.asList("edit refused", "before bcd", "added a 0..1", "added b 1..2", "reported"), log.events);
    }
}
