package span;

/**
 * Tags a span whose bounds count as span transitions (SpannedText2.nextSpanTransition).
 */
public interface TransitionSpan {
}
