package app.indent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The completion filter's rule: a typed name abbreviates an item's name by prefixes of its words, in order. */
public class NameMatchTest {
    @Test
    public void typedNameTakesPrefixesOfTheWordsInOrder() {
        assertTrue(NameMatchKt.matchesAbbreviation("getValue", ""));
        assertTrue(NameMatchKt.matchesAbbreviation("getValue", "gv"));
        assertTrue(NameMatchKt.matchesAbbreviation("getValue", "GetVal"));
        assertTrue(NameMatchKt.matchesAbbreviation("background-color", "b_c"));
        assertTrue(NameMatchKt.matchesAbbreviation("MAX_SIZE", "msi"));
        assertFalse(NameMatchKt.matchesAbbreviation("getValue", "vg"));
        assertFalse(NameMatchKt.matchesAbbreviation("getValue", "gtv"));
        assertFalse(NameMatchKt.matchesAbbreviation("value", "values"));
        assertFalse(NameMatchKt.matchesAbbreviation("textarea", "ta"));
        // names ending in "ln" also take an unmatched trailing "l" or "ln"
        assertTrue(NameMatchKt.matchesAbbreviation("println", "pl"));
        assertTrue(NameMatchKt.matchesAbbreviation("println", "pln"));
        assertFalse(NameMatchKt.matchesAbbreviation("print", "pl"));
    }
}
