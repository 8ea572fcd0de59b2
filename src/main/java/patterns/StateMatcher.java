package patterns;

/**
 * The type ParseContinuation gives the match of the suspended IndentRulesSpan.onNodeOpen call (a
 * regex.Matcher); it declares no members.
 */
public interface StateMatcher {
}
