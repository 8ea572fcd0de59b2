/*
 * Predicate over SpanRuleMarker spans that is true when the marker's markerId2 equals the engine's
 * serial; RuleEngine.refreshMarkers uses kind 0 to pick out the marker it created on its previous
 * refresh. Both kinds perform the same comparison.
 */
package app.dispatch;

public final class MarkerIdPredicate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final RuleEngine engine;

    public MarkerIdPredicate(RuleEngine ruleEngine, int i) {
        this.kind = i;
        this.engine = ruleEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        RuleEngine engine = this.engine;
        // The argument is cast without a check, so only SpanRuleMarker values may be passed.
        SpanRuleMarker spanRuleMarker = (SpanRuleMarker) obj;
        switch (i) {
            case 0:
                h7.Intrinsics.f("this$0", engine);
                h7.Intrinsics.f("it", spanRuleMarker);
                long markerId = spanRuleMarker.markerId2;
                long serial = engine.getSerial();
                return markerId == serial;
            default:
                h7.Intrinsics.f("this$0", engine);
                h7.Intrinsics.f("it", spanRuleMarker);
                long markerId2 = spanRuleMarker.markerId2;
                long serial2 = engine.getSerial();
                return markerId2 == serial2;
        }
    }
}
