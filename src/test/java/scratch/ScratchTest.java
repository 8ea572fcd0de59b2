package scratch;

import app.lang.settings.LanguageEditor;
import app.editor.delimiter.*;
import com.daltalin.app.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        LanguageEditor editor = new LanguageEditor(activity, 4, "a.html", "");
        System.out.println("engine attached " + editor.text.getFirstSpanOfType(AutoCompletionEngine.class) + " state " + editor.text.getFirstSpanOfType(AutoCompletionState.class));
        editor.type(0, "<");
        AutoCompletionState st = AutoCompletionEngine.stateOf(editor.text);
        System.out.println("after type: engine=" + st.getEngine() + " pending=" + st.pendingTask + " all=" + st.allItems.size() + " cleaner=" + editor.text.getSpanStart(AutoCompletionSpanCleaner.INSTANCE));
        System.out.println("completions " + editor.completions());
        System.out.println("after: all=" + st.allItems.size() + " comps=" + st.getCompletions().size());
    }
}
