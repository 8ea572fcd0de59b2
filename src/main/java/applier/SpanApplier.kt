package applier

import app.dispatch.RuleState2
import app.editor.action.TextSpan
import app.marking.MarkingRunner

/** Lets a rule callback put a span on the text being marked, over [start, end). */
object SpanApplier {
    @JvmStatic
    fun applySpan(state: RuleState2, span: TextSpan, start: Int, end: Int) {
        MarkingRunner.sinkOf(state).add(MarkingRunner.Placed(span, start, end))
    }
}
