/*
 * Checks how SearchAction turns a query and two flags into a search. Each run builds a fresh
 * SearchState, and the action does one of two things. It can hand a pattern to the collecting
 * callback and set dismissed. Otherwise it leaves a message in the state's placeholder. The
 * searched list and the dismissed flag are shared by every search call in one test, so later
 * results are read by index.
 */
package app.filebrowser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ui.menu.SearchState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchActionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<q7.h_2> searched = new ArrayList<>();
    private boolean dismissed;

    private SearchState search(String query, boolean caseSensitive, boolean regex) {
        SearchState state = new SearchState(query);
        // The flags are passed through R.r_2.N, case-sensitive first, then regex. d() runs the
        // action at once, and the callback casts what it receives so the tests can call toPattern.
        new SearchAction(state, context, pattern -> searched.add((q7.h_2) pattern), () -> dismissed = true,
                R.r_2.N(caseSensitive, R.T_2.E), R.r_2.N(regex, R.T_2.E)).d();
        return state;
    }

    @Test
    public void literalSearchIgnoresCaseUnlessAsked() {
        search("a.B", false, false);
        assertTrue(dismissed);
        // With both flags off, "a.B" is taken literally and without regard to case. So "A.b"
        // matches, and "axB" fails because the dot is no wildcard.
        java.util.regex.Pattern pattern = searched.get(0).toPattern();
        assertTrue(pattern.matcher("A.b").matches());
        assertFalse(pattern.matcher("axB").matches());

        // With both flags on, the dot is a wildcard and case counts, so "axB" matches and "A.b"
        // does not. This result is the second entry in searched.
        search("a.B", true, true);
        assertTrue(searched.get(1).toPattern().matcher("axB").matches());
        assertFalse(searched.get(1).toPattern().matcher("A.b").matches());
    }

    @Test
    public void emptyQueryAndBadRegexAreRefused() {
        SearchState empty = search("", false, false);
        // An empty query is refused: the same string is put in the placeholder and shown as a
        // toast.
        assertEquals(context.getString(2131886310), empty._placeholder.getValue());
        assertEquals(context.getString(2131886310), ShadowToast.getTextOfLatestToast());

        // "a(" has an unclosed group, so with regex on it is refused with another message. Neither
        // the callback nor the dismiss runs.
        SearchState bad = search("a(", false, true);
        assertEquals(context.getString(2131886333), bad._placeholder.getValue());
        assertTrue(searched.isEmpty());
        assertFalse(dismissed);
    }
}
