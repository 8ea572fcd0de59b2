package app.filebrowser.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The flow block of a name search: emits the nodes under the controller's current node whose name matches.
 */
public final class FindMatchesTask implements g7.e_2 {
    public final SearchController controller;
    public final q7.h_2 pattern;

    public FindMatchesTask(SearchController controller, q7.h_2 pattern, X6.d_2 completion) {
        this.controller = controller;
        this.pattern = pattern;
    }

    @Override
    public final Object g(Object collector, Object completion) {
        return FindMatchesTaskKt.FindMatchesTask((FlowCollector) collector, this.controller, new kotlin.text.Regex(this.pattern.toPattern()), (Continuation) completion);
    }
}
