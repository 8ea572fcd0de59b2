/*
 * Checks the prompt that saves the Java indent width. A JavaIndentEvaluator over the activity's
 * session gets text through n. For a non-number it returns false and shows a toast; for a number
 * it returns true and stores it under the Java indent preference key.
 */
package app.lang.jvm;

import static org.junit.Assert.assertEquals;

import app.lang.settings.LanguageProvider;

import com.daltalin.app.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Java indent setting's prompt (the evaluator LanguageProvider.drawIndentSettings gives it). */
@RunWith(RobolectricTestRunner.class)
public class JavaIndentEvaluatorTest {
    @Test
    public void aNumberIsSavedAnythingElseIsRefused() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        JavaIndentEvaluator evaluator = new JavaIndentEvaluator(new LanguageProvider(activity.session, 5), 0);
        assertEquals(false, evaluator.n("x"));
        assertEquals(activity.getString(2131886341), ShadowToast.getTextOfLatestToast());
        // The default passed to getInt is also 4, so this shows only that nothing other than 4 was
        // stored.
        assertEquals(4, a.a_2.z(activity).getInt("com.daltalin.lang.java.pref.indent", 4));
        assertEquals(true, evaluator.n("3"));
        assertEquals(3, a.a_2.z(activity).getInt("com.daltalin.lang.java.pref.indent", 4));
    }
}
